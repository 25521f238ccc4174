/*
 * Handles a command from the text box screen: when the label's hash matches that of Keys.OK, the
 * box's text goes to the host; then the canvas is shown again, with full-screen mode set from a
 * static flag that is also copied into the host's field.
 */
package app.codec2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class CommandHandler implements CommandListener {
    private ScreenHost host;
    private TextBox textBox;
    private static int[] flags;

    static { Static.regClass(52); cinitclone(); }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        String label = command.getLabel();

        // Only hash codes are compared, so any label with the same hash also submits.
        if (isNonZero(Integer.valueOf(Keys.OK.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
            host.submit(textBox.getString());
        }

        Display.getDisplay(Globals.MIDLET).setCurrent(Screens.CANVAS);
        // After clears() the flag array is null and this line throws.
        Screens.CANVAS.setFullScreenMode(flags[0] != 0);
        host.fullScreen = flags[0] != 0;
    }

    public static void cinitclone() { initFlags(); }

    private static boolean isNonZero(int i) { return i != 0; }

    CommandHandler(ScreenHost screenHost, TextBox box) {
        host = screenHost;
        textBox = box;
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = 1;
    }

    public static void clears() { flags = null; }
}
