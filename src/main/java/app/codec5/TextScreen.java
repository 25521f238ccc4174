/*
 * Handles text-box commands: if the command label's hash equals the OK label's hash, the box text
 * goes to the editor; any command then restores the main screen, setting its and the editor's
 * full-screen state from the shared flag.
 */
package app.codec5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class TextScreen implements CommandListener {

	private Editor editor;
	private TextBox textBox;

	private static int[] flags;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		initFlags();
	}

	@Override
	public void commandAction(
			Command command,
			Displayable displayable) {

		String label = command.getLabel();
		if (isSet(Integer.valueOf(Labels.OK.hashCode())
				.equals(label.hashCode()) ? 1 : 0)) {

			editor.setText(textBox.getString());
		}

		Display.getDisplay(Midlets.MAIN)
				.setCurrent(
						MainScreen.instance);

		MainScreen.instance.setFullScreenMode(
				flags[0] != 0);

		editor.fullScreen = flags[0] != 0;
	}

	private static boolean isSet(int i) {
		return i != 0;
	}

	TextScreen(Editor editor, TextBox textBox) {
		this.editor = editor;
		this.textBox = textBox;
	}

	private static void initFlags() {
		flags = new int[1];
		// The string has one character, so the flag is 1 and commandAction turns full-screen on.
		flags[0] = " ".length();
	}

	public static void clears() {
		flags = null;
	}
}
