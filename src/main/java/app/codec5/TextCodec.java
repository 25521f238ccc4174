package app.codec5;

public class TextCodec
        extends Dialog
        implements Listener {
    public TextField secondField;
    private int margin;
    private static int[] constants;
    private int lineCount;
    private int labelWidth;
    private int selectedField;
    public TextField firstField;
    private String[] lines;

    static {
        // The constants table is filled here, so every instance method can index it; after
        // clears() nulls it, update, paint, setLabels and open would throw until cinitclone() runs
        // again.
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
    public void handleKey(int code) {
        // Only the selected field receives the key; the dialog's own handling in super runs after
        // it.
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
        super.handleKey(code);
    }

    private static boolean isNotNull(Object reference) {
        return reference != null;
    }

    private static boolean isZero(int code) {
        return code == 0;
    }

    @Override
    public void update() {
        // Keys can change the selection before focus is applied below, so a key press shows on the
        // same frame.
        if (isNonZero(App.keys[constants[5]]
                ? 1 : 0)) {
            selectedField = constants[2];
        }
        if (isNonZero(App.keys[constants[15]]
                ? 1 : 0)) {
            selectedField = constants[8];
        }
        // Focus flags and the right button are set from selectedField on every update, so the
        // right button always belongs to whichever field is selected.
        if (isZero(selectedField)) {
            firstField.focused = constants[8]
                    != 0;
            secondField.focused = constants[2]
                    != 0;
            super.rightButton = firstField.button;
            firstField.onFocus();
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        } else {
            firstField.focused = constants[2]
                    != 0;
            secondField.focused = constants[8]
                    != 0;
            super.rightButton = secondField.button;
            secondField.onFocus();
        }
        // a pointer press inside a field selects it
        if (isNonZero(App.pointerEnabled
                ? 1 : 0)
                && isNonZero(App.pointerDown
                ? 1 : 0)
                && isNonZero(App.pointerPressed
                ? 1 : 0)) {
            // This runs after focus was applied, so a pointer selection shows focus only on the
            // next update; if the press falls inside both fields, the second one wins.
            if (isNonZero(App.isPointerIn(firstField.x,
                    firstField.y,
                    firstField.width,
                    firstField.height)
                    ? 1 : 0)) {
                selectedField = constants[2];
            }
            if (isNonZero(App.isPointerIn(secondField.x,
                    secondField.y,
                    secondField.width,
                    secondField.height)
                    ? 1 : 0)) {
                selectedField = constants[8];
            }
        }
        // buttons are laid out along the bottom edge
        if (isNotNull(super.leftButton)) {
            // Positions are recomputed on every update from App.width and App.height, so the
            // buttons follow a size change without reopening the dialog.
            super.leftButton.x = App.width
                    / constants[5] - constants[16];
            super.leftButton.y = App.height
                    - constants[17];
        }
        if (isNotNull(super.middleButton)) {
            super.middleButton.x = App.width
                    / constants[5] - constants[18];
            super.middleButton.y = App.height
                    - constants[17];
        }
        if (isNotNull(super.rightButton)) {
            super.rightButton.x = App.width
                    / constants[5] + constants[19];
            super.rightButton.y = App.height
                    - constants[17];
        }
        // The base update runs last so it sees the button positions set above.
        super.update();
    }

    /**
     * Call this before open(): open reads margin to set the wrap width, and margin is assigned
     * only here.
     */
    public void setLabels(String firstLabel,
            String secondLabel) {
        int i;
        // The wider label sets labelWidth, so both fields start at the same x and both labels fit
        // to their left.
        if (isGreater(Res.font.stringWidth(firstLabel),
                Res.font.stringWidth(secondLabel))) {
            i = Res.font.stringWidth(firstLabel);
            "".length();
            if ((0x52 ^ 0x56) != (0x60 ^ 0x64)) {
                return;
            }
        } else {
            i = Res.font.stringWidth(secondLabel);
        }
        labelWidth = i;
        margin = constants[1];
        // Each call resets the selection to the first field's index.
        selectedField = constants[2];
        // On narrow screens the outer margin is replaced by a different value, which also widens
        // both fields.
        if (isLessOrEqual(App.width,
                constants[3])) {
            margin = constants[4];
        }
        firstField.x = margin
                + labelWidth
                + constants[4];
        firstField.y = App.height
                - constants[5]
                * Metrics.lineHeight
                - constants[6];
        // Field width subtracts a margin on both sides plus the label column, so the field's right
        // edge stays inside the screen whatever the label length.
        firstField.width = App.width
                - constants[5]
                * margin
                - labelWidth
                - constants[7];
        firstField.height = Metrics.lineHeight
                + constants[5];
        firstField.focused = constants[8]
                != 0;
        firstField.label = firstLabel;
        secondField.x = margin
                + labelWidth
                + constants[4];
        secondField.y = App.height
                - Metrics.lineHeight
                - constants[9];
        secondField.width = App.width
                - constants[5]
                * margin
                - labelWidth
                - constants[7];
        secondField.height = Metrics.lineHeight
                + constants[5];
        secondField.label = secondLabel;
        super.rightButton = firstField.button;
    }

    public TextCodec() {
        // This button is created and not stored.
        new Button("",
                constants[0], null);
        "".length();
        firstField = new TextField();
        secondField = new TextField();
    }

    /**
     * Both fields are emptied on every open, so text from a previous use never carries over.
     */
    public void open(String message,
            Button leftAction,
            Button middleAction,
            int firstMaxLength, int secondMaxLength) {
        firstField.setText("");
        firstField.setMaxLength(firstMaxLength);
        secondField.setText("");
        secondField.setMaxLength(secondMaxLength);
        // lines and lineCount use the same width expression; if one is changed, the other must
        // match or paint sizes the block for a different line count.
        lines = Res.font.wrapLines(message,
                App.width
                - margin
                * constants[10]);
        lineCount = Res.font.wrapLineList(message,
                App.width
                - margin
                * constants[10]).size();
        super.leftButton = leftAction;
        super.middleButton = middleAction;
        // Becoming App.currentDialog is the last step, after all state is ready.
        App.currentDialog = this;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    @Override
    public void paint(Renderer renderer) {
        // The text block's top edge moves up as lineCount grows, so longer messages extend upward,
        // away from the fields. Its width shifts margin left by one, which doubles it: a margin of
        // 10 leaves App.width - 20.
        TextBlock.drawLines(renderer,
                margin,
                App.height
                - constants[11]
                - Metrics.bottomInset
                - lineCount
                * constants[12],
                App.width
                - (margin
                << constants[8]),
                constants[13]
                + lineCount
                * constants[12],
                lines);
        Res.font.drawString(renderer,
                String.valueOf(new StringBuilder()
                .append(firstField.label)
                .append(": ")),
                firstField.x
                - labelWidth
                - constants[14],
                firstField.y
                + constants[14], constants[2]);
        firstField.draw(renderer);
        // The clip is reset to the full screen after the first field draws, so the second label
        // and field are not cut off by that clip.
        renderer.setClip(constants[2],
                constants[2],
                App.width,
                App.height);
        Res.font.drawString(renderer,
                String.valueOf(new StringBuilder()
                .append(secondField.label)
                .append(": ")),
                secondField.x
                - labelWidth
                - constants[14],
                secondField.y
                + constants[14], constants[2]);
        secondField.draw(renderer);
        super.paint(renderer);
    }

    private static void initConstants() {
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

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Frees the table; nothing here rebuilds it except cinitclone().
     */
    public static void clears() {
        constants = null;
    }
}
