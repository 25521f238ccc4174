/*
 * Handles a command from a text-entry screen. When the command's label hash matches the submit
 * label's, the box text goes to the input target. Either way, display returns to the main canvas
 * in full-screen mode.
 */
package app.codec7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class CommandHandler implements CommandListener {

    private InputTarget form;
    private TextBox textBox;
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    CommandHandler(InputTarget target, TextBox box) {
        form = target;
        textBox = box;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        String s = command.getLabel();

        // s.hashCode() is autoboxed, so this compares the two int hashes, not the label strings.
        if (Integer.valueOf(Texts.submitLabel.hashCode()).equals(s.hashCode())) {
            form.submitText(textBox.getString());
        }
        Display.getDisplay(App.midlet).setCurrent(MainCanvas.instance);
        // constants[0] is " ".length(), which is 1, so both flags are true; clears() nulls the
        // array, after which this line throws.
        MainCanvas.instance.setFullScreenMode(constants[0] != 0);
        form.inputClosed = constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
    }

}
