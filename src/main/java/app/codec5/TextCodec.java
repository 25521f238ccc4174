/*
 * A two-field text-entry dialog that shows a wrapped message above two labelled TextInput fields
 * stacked near the bottom of the screen. setLabels lays out the fields and resets the selection,
 * and open clears them, wraps the message and makes the dialog Game.currentDialog; open needs
 * setLabels to have run first, since its wrap width uses margin. On each update processSoftKeys
 * picks the active field from keys or a pointer press, gives it focus and routes rightAction to
 * its button, then places the buttons along the bottom edge. keyPressed sends keys to the same
 * active field, and paintSoftKeys draws the message block, both labels and both fields.
 */
package app.codec5;

import app.Callback;
import app.Fonts;
import app.codec4.AbstractCodec;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import codec.TextInput;
import game.FullScreenHelper;
import gui.BlockPainter;

public class TextCodec
        extends AbstractCodec
        implements Callback {
    /**
     * The lower field, active whenever selectedField is nonzero; setLabels gives it its position
     * and size.
     */
    public TextInput secondField;
    /**
     * Horizontal inset set by setLabels: constants[1], or constants[4] on narrow screens; open and
     * paintSoftKeys derive text widths from it.
     */
    private int margin;
    /**
     * Shared layout and key table, filled once by the static initializer; every method here reads
     * from it.
     */
    private static int[] constants;
    /**
     * Number of wrapped message lines, which sets both the height and the upward reach of the text
     * block.
     */
    private int lineCount;
    /**
     * Width of the wider label; both fields start after it, so their left edges line up.
     */
    private int labelWidth;
    /**
     * Zero routes keys, focus and rightAction to firstField, and any other value routes them to
     * secondField.
     */
    private int selectedField;
    public TextInput firstField;
    /**
     * The message as wrapped by open and drawn by paintSoftKeys.
     */
    private String[] lines;

    static {
        Static.regClass(131);
        cinitclone();
    }

    @Override
    public void onEvent(int code,
            Object payload) {}

    private static boolean isNonZero(int code) {
        return code != 0;
    }

    private static boolean isGreater(int first,
            int second) {
        return first > second;
    }

    @Override
    public void keyPressed(int code) {
        // The key goes to the active field first, and the base class then sees it as well.
        if (isZero(selectedField)) {
            firstField.keyPressed(code);
            "".length();
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else {
            secondField.keyPressed(code);
            "".length();
        }
        super.keyPressed(code);
    }

    private static boolean isNotNull(Object reference) {
        return reference != null;
    }

    private static boolean isZero(int code) {
        return code == 0;
    }

    @Override
    public void processSoftKeys() {
        // Game.keyPressed[2] (constants[5]) picks the first field and constants[15] picks the
        // second; both are tested, so if both keys are down the second test wins.
        if (isNonZero(Game.keyPressed[constants[5]]
                ? 1 : 0)) {
            selectedField = constants[2];
        }
        if (isNonZero(Game.keyPressed[constants[15]]
                ? 1 : 0)) {
            selectedField = constants[8];
        }
        // Only the active field is updated and focused, and its button becomes rightAction, so the
        // soft key always acts on the field being edited.
        if (isZero(selectedField)) {
            firstField.focused = constants[8]
                    != 0;
            secondField.focused = constants[2]
                    != 0;
            super.rightAction = firstField.button;
            firstField.update();
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        } else {
            firstField.focused = constants[2]
                    != 0;
            secondField.focused = constants[8]
                    != 0;
            super.rightAction = secondField.button;
            secondField.update();
        }
        // a pointer press inside a field selects it
        if (isNonZero(Game.touchEnabled
                ? 1 : 0)
                && isNonZero(Game.pointerDown
                ? 1 : 0)
                && isNonZero(Game.pointerPressed
                ? 1 : 0)) {
            // The second field is tested after the first, so a press lying in both selects the
            // second.
            if (isNonZero(Game.isPointerIn(firstField.x,
                    firstField.y,
                    firstField.width,
                    firstField.height)
                    ? 1 : 0)) {
                selectedField = constants[2];
            }
            if (isNonZero(Game.isPointerIn(secondField.x,
                    secondField.y,
                    secondField.width,
                    secondField.height)
                    ? 1 : 0)) {
                selectedField = constants[8];
            }
        }
        // buttons are laid out along the bottom edge
        if (isNotNull(super.leftAction)) {
            // Positions are recomputed on every update from Game.screenWidth and Game.screenHeight, so the
            // buttons follow a size change without reopening the dialog.
            super.leftAction.x = Game.screenWidth
                    / constants[5] - constants[16];
            super.leftAction.y = Game.screenHeight
                    - constants[17];
        }
        if (isNotNull(super.centerAction)) {
            super.centerAction.x = Game.screenWidth
                    / constants[5] - constants[18];
            super.centerAction.y = Game.screenHeight
                    - constants[17];
        }
        if (isNotNull(super.rightAction)) {
            super.rightAction.x = Game.screenWidth
                    / constants[5] + constants[19];
            super.rightAction.y = Game.screenHeight
                    - constants[17];
        }
        super.processSoftKeys();
    }

    public void setLabels(String firstLabel,
            String secondLabel) {
        int i;
        // On equal widths secondLabel is measured, which yields the same width.
        if (isGreater(Fonts.main.stringWidth(firstLabel),
                Fonts.main.stringWidth(secondLabel))) {
            i = Fonts.main.stringWidth(firstLabel);
            "".length();
            if ((0x52 ^ 0x56) != (0x60 ^ 0x64)) {
                return;
            }
        } else {
            i = Fonts.main.stringWidth(secondLabel);
        }
        labelWidth = i;
        margin = constants[1];
        selectedField = constants[2];
        // When Game.screenWidth is at most constants[3], the smaller inset constants[4] is used.
        if (isLessOrEqual(Game.screenWidth,
                constants[3])) {
            margin = constants[4];
        }
        // Both fields share x and width, so they form one column; the width removes the margin
        // from both sides (constants[5] is 2), plus the label width and constants[7].
        firstField.x = margin
                + labelWidth
                + constants[4];
        // The first field sits two font heights above the bottom and the second sits one, so the
        // first is always drawn higher; each field is one font height plus 2 tall, e.g. 14 for a
        // 12-pixel font.
        firstField.y = Game.screenHeight
                - constants[5]
                * Fonts.main.getHeight()
                - constants[6];
        firstField.width = Game.screenWidth
                - constants[5]
                * margin
                - labelWidth
                - constants[7];
        firstField.height = Fonts.main.getHeight()
                + constants[5];
        firstField.focused = constants[8]
                != 0;
        firstField.label = firstLabel;
        secondField.x = margin
                + labelWidth
                + constants[4];
        secondField.y = Game.screenHeight
                - Fonts.main.getHeight()
                - constants[9];
        secondField.width = Game.screenWidth
                - constants[5]
                * margin
                - labelWidth
                - constants[7];
        secondField.height = Fonts.main.getHeight()
                + constants[5];
        secondField.label = secondLabel;
        // This matches the selection reset above, so the first field's button is live until the
        // selection changes.
        super.rightAction = firstField.button;
    }

    public TextCodec() {
        new Base64Codec("",
                constants[0], null);
        "".length();
        // The fields keep default geometry until setLabels positions them.
        firstField = new TextInput();
        secondField = new TextInput();
    }

    public void open(String message,
            Base64Codec leftAction,
            Base64Codec middleAction,
            int firstMaxLength, int secondMaxLength) {
        // Clearing both fields keeps text from an earlier opening out of the new prompt.
        firstField.setText("");
        firstField.setMaxLength(firstMaxLength);
        secondField.setText("");
        secondField.setMaxLength(secondMaxLength);
        // The wrap width leaves three margins, e.g. 240 - 10 * 3 = 210 for a margin of 10;
        // lineCount is computed with the same width so it follows the same wrapping.
        lines = Fonts.main.split(message,
                Game.screenWidth
                - margin
                * constants[10]);
        lineCount = Fonts.main.splitToList(message,
                Game.screenWidth
                - margin
                * constants[10]).size();
        // rightAction is not set here, because processSoftKeys replaces it with the active field's
        // button on every update.
        super.leftAction = leftAction;
        super.centerAction = middleAction;
        // Becoming Game.currentDialog is the last step, after all state is ready.
        Game.currentDialog = this;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    @Override
    public void paintSoftKeys(ScaledGraphics renderer) {
        // The text block's top edge moves up as lineCount grows, so longer messages extend upward,
        // away from the fields. Its width shifts margin left by one, which doubles it: a margin of
        // 10 leaves Game.screenWidth - 20.
        BlockPainter.writeStrings(renderer,
                margin,
                Game.screenHeight
                - constants[11]
                - FullScreenHelper.softKeyHeight
                - lineCount
                * constants[12],
                Game.screenWidth
                - (margin
                << constants[8]),
                constants[13]
                + lineCount
                * constants[12],
                lines);
        // Each label is drawn with ": " appended, to the left of its field, starting labelWidth
        // plus constants[14] before the field's x.
        Fonts.main.drawString(renderer,
                String.valueOf(new StringBuilder()
                .append(firstField.label)
                .append(": ")),
                firstField.x
                - labelWidth
                - constants[14],
                firstField.y
                + constants[14], constants[2]);
        firstField.paint(renderer);
        // The clip is reset to the whole screen before the second label and field are drawn.
        renderer.setClip(constants[2],
                constants[2],
                Game.screenWidth,
                Game.screenHeight);
        Fonts.main.drawString(renderer,
                String.valueOf(new StringBuilder()
                .append(secondField.label)
                .append(": ")),
                secondField.x
                - labelWidth
                - constants[14],
                secondField.y
                + constants[14], constants[2]);
        secondField.paint(renderer);
        super.paintSoftKeys(renderer);
    }

    private static void initConstants() {
        // Twenty slots, indexed 0 to 19 by the code above.
        constants = new int[20];
        constants[0] = ~0x4c16 & 0x4ffe;
        constants[1] = 0x92 ^ 0xba;
        constants[2] = (0x3b ^ 0x19 ^ (0xa9 ^ 0x82)) & (21 + 163 - 48 + 41 ^ 138 + 33 - 119 + 132 ^ -" ".length());
        constants[3] = 119 + 162 - 209 + 104;
        constants[4] = 0x76 ^ 0x7c;
        constants[5] = "  ".length();
        constants[6] = 119 + 45 - 74 + 54 ^ 103 + 123 - 142 + 78;
        constants[7] = 0xb1 ^ 0xa5;
        constants[8] = " ".length();
        constants[9] = 0xed ^ 0xc6;
        constants[10] = "   ".length();
        constants[11] = 0x72 ^ 0x27;
        constants[12] = 0x69 ^ 0x64;
        constants[13] = 0xe0 ^ 0xb0;
        constants[14] = 18 + 96 - 65 + 82 ^ 17 + 0 - -37 + 80;
        constants[15] = 0xcb ^ 0x9b ^ (0xe3 ^ 0xbb);
        constants[16] = (0x1b ^ 0x22) + (0x6a ^ 0x31) - (0x10 ^ 0x4c) + (0x1e ^ 0x76);
        constants[17] = 0x68 ^ 0x72;
        constants[18] = 0xc6 ^ 0xb4 ^ (0xd2 ^ 0x83);
        constants[19] = 0x77 ^ 0x2f;
    }

    /**
     * Rebuilds the table; calling it again after clears makes the class usable once more.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this any method that indexes constants throws NullPointerException until cinitclone
     * runs.
     */
    public static void clears() {
        constants = null;
    }
}
