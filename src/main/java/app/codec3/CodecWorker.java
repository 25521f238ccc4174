/*
 * Shows a message screen with a text field. The constructor places the field inside a side margin.
 * show() clears the field, wraps the message, places the footer buttons and makes this screen
 * current. update, onInput and render pass to the field before the base screen. Layout numbers
 * come from a static table that must be filled before any instance exists.
 */
package app.codec3;

public class CodecWorker extends BaseScreen {
    public TextInput input;
    private static int[] constants42;
    private String[] lines;
    /**
     * This works because the static block has already filled the table; after clears() the table
     * is null and this initializer throws.
     */
    private int margin = CodecWorker.constants42[0];

    static {
        Static.regClass(123);
        cinitclone();
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    public void show(String message, Button backButton, int maxLength) {
        try {
            input.setText("");
            input.setMaxLength(maxLength);
            // Shifting by constants42[5], which is 1, doubles the margin, so on a screen of width
            // w with margin m the text wraps at w - 2m.
            lines = Fonts.main.wrapText(message, Client.width - (margin << constants42[5]));
            leftButton = new Button(Styles.standard, Client.instance(), constants42[6], null);
            super.centerButton = backButton;
            // Footer buttons: left, center and right of the screen's middle
            if (notNull(leftButton)) {
                leftButton.x = Client.width / constants42[4] - constants42[7];
                leftButton.y = Client.height - constants42[8];
            }
            if (notNull(super.centerButton)) {
                super.centerButton.x = Client.width / constants42[4] - constants42[9];
                super.centerButton.y = Client.height - constants42[8];
            }
            if (notNull(super.rightButton)) {
                super.rightButton.x = Client.width / constants42[4] + constants42[10];
                super.rightButton.y = Client.height - constants42[8];
            }
            // Only reached when every step above succeeds; any exception returns early and leaves
            // the previous screen current.
            Client.currentScreen = this;
        } catch (Exception e) {
            return;
        }
        "".length();
        if (-(0x3a ^ 0x3e) >= 0) {
            return;
        }
    }

    @Override
    public void update() {
        input.tick();
        super.update();
    }

    public CodecWorker() {
        // Narrow screens get a smaller side margin
        if (lessOrEqual(Client.width, constants42[1])) {
            margin = constants42[2];
        }
        input = new TextInput();
        input.x = margin + constants42[2];
        input.y = Client.height - Metrics.fieldHeight - constants42[3];
        // constants42[4] is 2, so the field keeps the same gap, margin plus constants42[2], on
        // both sides.
        input.width = Client.width - constants42[4] * (margin + constants42[2]);
        input.height = Metrics.fieldHeight + constants42[4];
        input.focused = constants42[5] != 0;
        // The field's own button becomes the right footer button, which show() then positions.
        super.rightButton = input.attachedButton;
    }

    @Override
    public void onInput(int i) {
        // The field handles each input before the base screen does.
        input.handleInput(i);
        "".length();
        super.onInput(i);
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants42 = new int[13];
        constants42[0] = 0x4e ^ 0x19 ^ 44 + 102 - 110 + 91;
        constants42[1] = 149 + 106 - 237 + 158;
        constants42[2] = 24 + 12 - -115 + 3 ^ 39 + 63 - -10 + 32;
        constants42[3] = 23 + 69 - 32 + 109 ^ 108 + 80 - 89 + 31;
        constants42[4] = "  ".length();
        constants42[5] = " ".length();
        constants42[6] = -(~0x6394 & 0x6bde) & (~0x5404 & 0x7eff);
        constants42[7] = 73 + 73 - 84 + 98;
        constants42[8] = 0x6c ^ 0x76;
        constants42[9] = 108 + 87 - 28 + 19 ^ 20 + 110 - 10 + 33;
        constants42[10] = 0x6c ^ 0x34;
        constants42[11] = 103 + 115 - 169 + 194 ^ 127 + 43 - 120 + 140;
        constants42[12] = 0xcc ^ 0x89;
    }

    @Override
    public void render(RenderContext context) {
        // Text starts at the left margin and uses the same doubled-margin width as the wrap in
        // show(), so each wrapped line fits.
        TextBlock.drawLines(context,
                margin,
                Client.height
                        - constants42[11]
                        - Metrics.footerOffset,
                Client.width
                        - (margin
                        << constants42[5]), constants42[12],
                lines);
        input.draw(context);
        super.render(context);
    }

    /**
     * After this, building an instance or calling show() or render() fails on the null table, so
     * call it only once the screen is out of use.
     */
    public static void clears() {
        constants42 = null;
    }
}
