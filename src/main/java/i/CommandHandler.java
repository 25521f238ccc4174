/*
 * Handles commands from a text-entry box. If the chosen command's label hash equals the confirm
 * label's, the box's text goes to the screen. Every command then returns the display to
 * Screens.screen with the full-screen setting from the shared flags array, which the static
 * initializer sets up and clears() nulls.
 */
package i;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class CommandHandler implements CommandListener {

	private Screen screen;
	private TextBox textBox;

	private static int[] flags;

	static {
		Static.regClass(52);
		CommandHandler.cinitclone();
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		String label = c.getLabel();
		// Compares hash values only: the label's int hash is autoboxed for Integer.equals.
		if (CommandHandler.isTrue(Integer.valueOf(Texts.confirmLabel.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
			this.screen.showText(this.textBox.getString());
		}
		Display.getDisplay(Holder.midlet).setCurrent(Screens.screen);
		Screens.screen.setFullScreenMode(CommandHandler.flags[0] != 0);
		this.screen.fullScreen = (CommandHandler.flags[0] != 0);
	}

	public static void cinitclone() {
		CommandHandler.initFlags();
	}

	private static boolean isTrue(int i) {
		return i != 0;
	}

	CommandHandler(Screen curScreen, TextBox textBptr) {
		this.screen = curScreen;
		this.textBox = textBptr;
	}

	private static void initFlags() {
		CommandHandler.flags = new int[" ".length()];
		CommandHandler.flags[0] = " ".length();
	}

	public static void clears() {
		CommandHandler.flags = null;
	}
}
