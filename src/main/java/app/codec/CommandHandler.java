/*
 * Handles commands from a text box screen. A confirm command passes the entered text to the
 * screen's process method, and every command then returns the display to the shared canvas and
 * reapplies full-screen mode from a static flag.
 */
package app.codec;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public class CommandHandler implements CommandListener {

    private AppScreen screen;
    private TextBox inputBox;
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }
    
    CommandHandler(AppScreen screen, TextBox inputBox) {
        this.screen = screen;
        this.inputBox = inputBox;
    }
    
    public void commandAction(Command cmd, Displayable d) {
        // labels are matched by hash code only
        if (Labels.CONFIRM.hashCode() == cmd.getLabel().hashCode()) {
            screen.process(inputBox.getString());
        }
        Display.getDisplay(Host.midlet).setCurrent(Views.canvas);
        // The constants array must be set by cinitclone after any clears call, since it is read
        // here; its value 1 turns full-screen mode on.
        Views.canvas.setFullScreenMode(constants[0] != 0);
        screen.fullScreen = constants[0] != 0;
    }

    // (re)initialises the static state
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    // releases the static state
    public static void clears() {
        constants = null;
    }

}
