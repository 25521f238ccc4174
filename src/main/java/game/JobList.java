package game;

import app.Callback;
import app.Fonts;
import app.MenuScreen;
import app.StreamCodec;
import app.StringCodec;
import app.codec2.Banner;
import app.codec2.SyncVector;
import app.codec5.ScaledGraphics;
import app.codec5.TextCodec;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec7.ValueMatcher;
import codec.CodecCore;
import codec.CodecWorker;
import codec.ScrollState;
import codec.TextInput;
import codec4.TokenSet;
import g.Screens;
import gui.BlockPainter;
import h.Texts;

/**
 * A row of the main screen: a scroll list of the UI jobs, each named by its class. Drag or fling
 * the list, tap a row or pick one with the arrow keys and fire; the right soft key goes back.
 */
public class JobList extends FullScreenHelper implements Callback {
    /** Commands: run the selected row, a dialog button (its number is shown), OK of a text dialog, close the menu. */
    static final int RUN = 1, BUTTON = 2, TEXT_OK = 3, CLOSE = 4, BACK = 5;
    private static JobList instance;
    /** The rows: the class of each job ("Banner" twice: the top banner, then the touch stick). */
    public String[] labels = { StreamCodec.class.getName(), StringCodec.class.getName(),
            ValueMatcher.class.getName(), Banner.class.getName(), Banner.class.getName() + ".update",
            TextCodec.class.getName(), CodecWorker.class.getName(), MenuScreen.class.getName(),
            TokenSet.class.getName() };
    /**
     * Holds labels.length rows, loaded in init(). run(row) switches on the same positions, so
     * labels and its cases must stay in step.
     */
    public CodecCore list = new CodecCore();
    public Banner stick;
    public TextCodec twoFields;
    public CodecWorker oneField;
    public TextInput systemBoxField;
    /** What the last button or text dialog handed back. */
    public String result = "";

    public static JobList getInstance() {
        if (instance == null) {
            instance = new JobList();
        }
        return instance;
    }

    public void init() {
        int row = Fonts.main.getHeight() + 6;
        // One row per label, at the font height plus 6. For example, a 320-pixel screen with a
        // 20-pixel key bar gives a list from 30 to 270, and the result line sits at 272.
        list.load(labels.length, row, 10, 30, Game.screenWidth - 20, Game.screenHeight - 60 - softKeyHeight, true, 1);
        // Its label is set every frame in update() to the name of the selected row.
        middleKey = new Base64Codec("", this, RUN, null);
        rightKey = new Base64Codec(Texts.back, this, BACK, null);
        super.init();
    }

    public void show() {
        // Laid out again on every show, so the list fits the current screen size.
        init();
        super.show();
    }

    public void update() {
        list.applyRound();
        // Shows an empty label when no valid row is selected.
        middleKey.text = list.offsetE >= 0 && list.offsetE < labels.length ? labels[list.offsetE] : "";
        // Polled each frame. The field is dropped after reading, so the result is set only once.
        if (systemBoxField != null && systemBoxField.inputDone) {
            result = "[" + systemBoxField.getText() + "]";
            systemBoxField = null;
        }
    }

    /** The input, taken only while no dialog is open. */
    public void handleSoftKeys() {
        if (stick != null) {
            stick.update();
        }
        ScrollState state = list.update();
        // A tap runs a row only when it lands on one of the labels.
        if (state.clicked && state.selection >= 0 && state.selection < labels.length) {
            run(state.selection);
        }
        if (Game.keyPressed[2] || Game.keyPressed[8]) {
            // Moves one row, clamped to 0..length-1, so down on the last row stays there. Up wins
            // when both are pressed.
            int selected = Math.max(0, Math.min(labels.length - 1, list.offsetE + (Game.keyPressed[2] ? -1 : 1)));
            list.offsetE = selected;
            list.adjust(selected * list.blockSize);
        }
        super.handleSoftKeys();
    }

    public void paint(ScaledGraphics g) {
        BlockPainter.drawPanel(list.offsetA, list.offsetB, list.offsetC, list.offsetD, g);
        list.transform(g, list.offsetA, list.offsetB, list.offsetC, list.offsetD);
        for (int i = 0; i < labels.length; i++) {
            int y = list.offsetB + i * list.blockSize;
            if (i == list.offsetE) {
                g.setColor(0x923200);
                g.fillRect(list.offsetA, y, list.offsetC, list.blockSize);
            }
            Fonts.main.drawString(g, labels[i], list.offsetA + 4, y + 3, 0);
        }
        // Undoes the list's translation and clip before the result line is drawn.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Fonts.secondary.drawString(g, result, Game.centerX, Game.screenHeight - softKeyHeight - 28, 2);
        if (stick != null) {
            String held = "";
            // Lists the digit keys held now, for example "28".
            for (int i = 0; i < 10; i++) {
                held += Game.keyHeld[i] ? String.valueOf(i) : "";
            }
            Fonts.secondary.drawString(g, held, 4, Game.screenHeight - softKeyHeight - 28, 0);
        }
        super.paint(g);
    }

    /** Opens the job of a row. */
    public void run(int row) {
        switch (row) {
        case 0: {
            StreamCodec popup = new StreamCodec();
            popup.init(labels[0], new Base64Codec("1", this, BUTTON, "1"), new Base64Codec("2", this, BUTTON, "2"),
                    new Base64Codec("3", this, BUTTON, "3"));
            popup.offset = 100;
            Game.currentDialog = popup;
            break;
        }
        case 1:
            StringCodec.addMessage(labels[1] + " " + Game.tick, 40, Fonts.main);
            break;
        case 2:
            ValueMatcher.append(labels[2] + " " + Game.tick, 40, Fonts.main);
            break;
        case 3:
            Banner.showMessage(labels[3], String.valueOf(Game.tick), 60);
            break;
        case 4:
            // Toggles the stick: a second pick of this row removes it.
            stick = stick == null ? new Banner() : null;
            break;
        case 5:
            twoFields = new TextCodec();
            twoFields.setLabels("1", "2");
            twoFields.open(labels[5], new Base64Codec("", this, CLOSE, null), new Base64Codec("", this, TEXT_OK, null), 10, 10);
            break;
        case 6:
            oneField = new CodecWorker();
            // This dialog has only OK. TEXT_OK tells it apart because twoFields is not then the
            // open dialog.
            oneField.open(labels[6], new Base64Codec("", this, TEXT_OK, null), 10);
            break;
        case 7:
            systemBoxField = new TextInput();
            systemBoxField.setMaxLength(20);
            systemBoxField.openTextBox();
            break;
        case 8: {
            SyncVector items = new SyncVector();
            items.addElement(new Base64Codec(labels[8], this, BUTTON, "8"));
            Game.popup.scan(items);
            Game.popup.m_Node.listener = this;
            Game.popup.m_Node.commandId = BUTTON;
            // The popup's buttons are pointed at this screen. A second button, if there is one,
            // sends CLOSE.
            Game.popup.m_Node.commandArg = "m_Node";
            if (Game.popup.secondNode != null) {
                Game.popup.secondNode.listener = this;
                Game.popup.secondNode.commandId = CLOSE;
            }
            break;
        }
        }
    }

    public void onEvent(int type, Object data) {
        if (type == RUN) {
            // Fire runs the highlighted row, the same as a tap.
            run(list.offsetE);
        } else if (type == BACK) {
            Screens.mainScreen.show();
        } else if (type == BUTTON) {
            result = String.valueOf(data);
            Game.closeDialog();
        } else if (type == TEXT_OK) {
            // twoFields may still hold an older dialog. Comparing it with the open dialog tells
            // which text dialog sent OK.
            if (Game.currentDialog == twoFields && twoFields != null) {
                result = "[" + twoFields.firstField.getText() + "|" + twoFields.secondField.getText() + "]";
                Game.closeDialog();
            } else {
                result = "[" + oneField.input.getText() + "]";
                // show() makes this screen current again after the one-field dialog.
                show();
            }
        } else if (type == CLOSE) {
            // CLOSE can come from the popup menu or from a dialog, so both are closed.
            Game.popup.visible = false;
            Game.closeDialog();
        }
    }
}
