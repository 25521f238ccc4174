package codec;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import app.Callback;
import app.Fonts;
import app.MainMIDlet;
import app.MenuScreen;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import h.Texts;

/**
 * A one-line text field. Keys type into it; its own button, or a tap on the field, opens the
 * system text box, whose OK hands the typed text back (onTextEntered).
 */
public class TextInput implements Callback {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    public String label;
    /** Opens the system text box; dialogs show it as their right soft key. */
    public Base64Codec button = new Base64Codec(Texts.edit, this, 1, null);
    /** Set when the system text box closes. */
    public boolean inputDone;
    private String text = "";
    private int maxLength;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /** A character key appends its character, the clear key (-8) or backspace deletes the last one. */
    public void keyPressed(int code) {
        // maxLength starts at 0, so no key types anything until setMaxLength is called. Codes
        // below 32 never type.
        if ((code == -8 || code == 8) && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        } else if (code >= 32 && text.length() < maxLength) {
            text = text + (char) code;
        }
    }

    /** Each frame while focused: a tap on the field opens the system text box. */
    public void update() {
        if (focused && Game.touchEnabled && Game.pointerClicked && Game.isPointerIn(x, y, width, height)) {
            // The click is consumed so nothing under the field also reacts to it.
            Game.pointerClicked = false;
            openTextBox();
        }
    }

    public void paint(ScaledGraphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        g.setColor(focused ? 0xffffff : 0x808080);
        g.drawRect(x, y, width, height);
        // Clipped to the inside of the border, so long text doesn't spill over it.
        g.setClip(x + 1, y + 1, width - 1, height - 1);
        // The cursor blinks in steps of 8 ticks: ticks 0 to 7 show it and ticks 8 to 15 hide it.
        String shown = focused && Game.tick / 8 % 2 == 0 ? text + "|" : text;
        Fonts.main.drawString(g, shown, x + 2, y + 1, 0);
    }

    /** The field's button: edit the text in the system text box. */
    public void onEvent(int type, Object data) {
        openTextBox();
    }

    public void openTextBox() {
        // maxLength must be above 0 and at least the length of the current text, or the TextBox
        // constructor throws IllegalArgumentException.
        TextBox box = new TextBox(label, text, maxLength, TextField.ANY);
        box.addCommand(new Command(Texts.confirm, Command.OK, 1));
        box.setCommandListener(new MenuScreen(this, box));
        // Cleared here, so a caller polling inputDone waits for this box to close.
        inputDone = false;
        Display.getDisplay(MainMIDlet.app).setCurrent(box);
    }

    /** OK in the system text box. */
    public void onTextEntered(String text) {
        this.text = text;
    }
}
