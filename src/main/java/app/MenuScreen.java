/*
 * Handles commands from a text entry box. On the confirm command it passes the typed text to the
 * owning input. For any command it then shows the game canvas again and sets full-screen mode and
 * inputDone from a static flag. The static initializer builds that flag through cinitclone, and
 * clears drops it, so commandAction needs cinitclone to run again after clears.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import app.codec6.GameCanvas;
import app.codec6.Static;
import codec.TextInput;
import h.Texts;

public class MenuScreen
implements CommandListener
{
    private TextBox textBox;
    private TextInput owner;
    private static int[] flags;
    
    public MenuScreen(final TextInput owner, final TextBox textBox) {
        super();
        this.owner = owner;
        this.textBox = textBox;
    }
    
    public void commandAction(final Command command, final Displayable displayable) {
        final String label = command.getLabel();
        // the confirm command is recognised by the hash code of its label
        if (toBoolean(Texts.confirm.hashCode() == label.hashCode() ? 1 : 0)) {
            this.owner.onTextEntered(this.textBox.getString());
        }
        // Runs for every command, not only confirm, so any command dismisses the box.
        Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.instance);
        // flags[0] starts at 1, so both this line and the next set true.
        GameCanvas.instance.setFullScreenMode(flags[0] != 0);
        this.owner.inputDone = flags[0] != 0;
    }
    
    private static void initFlags() {
        flags = new int[] { 1 };
    }
    
    public static void clears() {
        flags = null;
    }
    
    public static void cinitclone() {
        initFlags();
    }
    
    private static boolean toBoolean(final int n) {
        return n != 0;
    }
    
    static {
        Static.regClass(52);
        cinitclone();
    }
}
