/*
 * Routes a text box's commands back to the game canvas. When the pressed command matches the OK
 * label, the typed text goes to the panel first. Every command then shows the canvas in full
 * screen and marks the panel active.
 */
package f;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class CommandHandler implements CommandListener {
   private Panel panel;
   private TextBox textBox;
   private static int[] flags;

   static {
      Static.regClass(52);
      cinitclone();
   }

   CommandHandler(Panel panel, TextBox textBox) {
      this.panel = panel;
      this.textBox = textBox;
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      String label = command.getLabel();
      // Matches by hash code alone, so any label whose hash equals the OK label's also submits the
      // text.
      if (isSet(Integer.valueOf(Commands.LABEL_OK.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
         this.panel.handleInput(this.textBox.getString());
      }

      Display.getDisplay(App.midlet).setCurrent(Screens.canvas);
      // flags[0] is 1 after static init, so both settings become true; clears() must not run
      // before this.
      Screens.canvas.setFullScreenMode(flags[0] != 0);
      this.panel.active = flags[0] != 0;
   }

   public static void cinitclone() {
      initFlags();
   }

   private static boolean isSet(int value) {
      return value != 0;
   }

   private static void initFlags() {
      flags = new int[1];
      // evaluates to 1
      flags[0] = " ".length();
   }

   public static void clears() {
      flags = null;
   }
}
