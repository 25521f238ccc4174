import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Handles the text box's commands. When the command's label hash matches the submit key, the box's
 * text is passed to the menu. Every command then returns to the root screen in full screen mode
 * and records that mode in the menu's flag.
 */
public class TextBoxCommandListener implements CommandListener {
	private Menu menu;
	private TextBox inputBox;
	private static int[] constants;

	static {
		Static.regClass(52);
		cinitclone();
	}

	@Override
	public void commandAction(Command command, Displayable d) {
		String label = command.getLabel();
		// labels are matched by their hash codes
		if ( Keys.SUBMIT.hashCode() == label.hashCode() )
			menu.submit(this.inputBox.getString());
		// This runs for every command, whether or not it was a submit.
		Display.getDisplay(MenuMIDlet.instance).setCurrent(Screens.root);
		// constants[0] is 1, so full screen mode is always switched on
		Screens.root.setFullScreenMode( constants[0] != 0 );
		menu.fullScreen = constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	TextBoxCommandListener(Menu menu, TextBox inputBox) {
		this.menu = menu;
		this.inputBox = inputBox;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	/**
	 * After this call, cinitclone must run again before any command arrives, because commandAction
	 * reads constants[0].
	 */
	public static void clears() {
		constants = null;
	}
}
