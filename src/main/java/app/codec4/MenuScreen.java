/*
 * Handles input-screen commands: a command whose label matches the OK label stores the text box
 * contents in the Screen, and every command then shows Screens.nextScreen, applying and recording
 * full-screen mode from l.
 */
package app.codec4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class MenuScreen implements CommandListener {


    private Screen screen;
    private TextBox inputBox;

    MenuScreen(Screen screen, TextBox inputBox) {
        this.screen = screen;
        this.inputBox = inputBox;
    }

    private static boolean toBoolean(int i) {
        return i != 0;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        String label = command.getLabel();

        // labels are matched by hash code only
        if (toBoolean(Integer.valueOf(Labels.okLabel.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
            screen.setValue(inputBox.getString());
        }
        // Reached for every command, matched or not.
        Display.getDisplay(Main.midlet).setCurrent(Screens.nextScreen);
        Screens.nextScreen.setFullScreenMode(l[0] != 0);
        screen.fullScreen = l[0] != 0;

    }


    static {
        Static.regClass(52);
        cinitclone();
    }

    /**
     * Filled by the static block; clears() nulls it, after which commandAction throws at l[0].
     */
    private static int[] l;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        l = new int[]{" ".length()};
    }

    public static void clears() {
        l = null;
    }
}
