package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Helper class that receives the input of the command text box
 */
public class CommandScreen implements CommandListener {

    private AppMidlet owner;

    private TextBox textBox;

    /**
     * Null after clears(), so commandAction must not run until cinitclone() has refilled it.
     */
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    CommandScreen(AppMidlet owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        String commandName = command.getLabel();

        // labels are matched by their hash codes
        if (Labels.COMMAND_KEY.hashCode() == commandName.hashCode()) {
            owner.setTitle(textBox.getString());
        }

        // switch back to the canvas
        Display.getDisplay(Globals.midlet).setCurrent(Screens.canvas);
        // sets the canvas full screen mode
        Screens.canvas.setFullScreenMode(constants[0] != 0);
        // The flag is set from the same constant as the canvas call above so the owner's record of
        // full screen mode matches the canvas.
        owner.fullScreen = constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // The length of a one-character string makes the constant 1, so full screen mode is always
        // switched on.
        constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
    }
}
