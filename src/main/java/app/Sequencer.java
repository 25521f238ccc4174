package app;

public class Sequencer extends TaskBase {
    public Cursor cursor;

    /**
     * Lookup table filled by initConstants from the static block; Java finishes class
     * initialization before any instance is built, so the offset initializer below can read it.
     */
    private static int[] constants42;

    private String[] labels;

    /**
     * Left margin in pixels, used for the wrap width and the text x position; the constructor
     * replaces it on narrow displays.
     */
    private int offset = constants42[0];

    static {
        Static.regClass(123);
        cinitclone();
    }

    private static boolean notNull(Object a) {
        return a != null;
    }

    /**
     * Wraps args into labels and positions target, source and fundamental. Any exception returns
     * quietly, so Display.current only becomes this when every step succeeds.
     */
    public void process(String args, Source source, int tab) {
        try {
            cursor.prepare("");
            cursor.advance(tab);

            // Shifting left by constants42[5] (one) doubles offset, leaving a margin on both
            // sides: width 800 with offset 20 wraps at 760.
            labels = Fonts.renderer.split(args, Display.width - (offset << constants42[5]));
            target = new Source(Assets.font, Display.title(), constants42[6], null);
            super.source = source;

            // Lay out the elements relative to the bottom of the display
            if (notNull(target)) {
                target.x = Display.width / constants42[4] - constants42[7];
                target.y = Display.height - constants42[8];
            }

            if (notNull(super.source)) {
                super.source.x = Display.width / constants42[4] - constants42[9];
                super.source.y = Display.height - constants42[8];
            }

            if (notNull(super.fundamental)) {
                super.fundamental.x = Display.width / constants42[4] + constants42[10];
                super.fundamental.y = Display.height - constants42[8];
            }

            // Set last, so a failed layout never exposes a half-built screen.
            Display.current = this;
        } catch (Exception x) {
            return;
        }
        "".length();
        if (-(0x3a ^ 0x3e) >= 0) {
            return;
        }
    }

    @Override
    public void reset() {
        // Closes the cursor before the base reset runs.
        cursor.close();
        super.reset();
    }

    public Sequencer() {
        // Narrow displays get a fixed margin
        if (lessOrEqual(Display.width, constants42[1])) {
            offset = constants42[2];
        }

        cursor = new Cursor();
        // Left edge and width share offset + constants42[2], giving equal side margins: width 800
        // and a margin of 30 give left 30 and width 740.
        cursor.left = offset + constants42[2];
        cursor.height = Display.height - Layout.headerHeight - constants42[3];
        cursor.width = Display.width - constants42[4] * (offset + constants42[2]);
        cursor.top = Layout.headerHeight + constants42[4];
        cursor.enabled = constants42[5] != 0;

        // Sharing the cursor's scroller lets process(String, ...) position it as fundamental.
        super.fundamental = cursor.scroller;
    }

    @Override
    public void onEvent(int i) {
        // The cursor handles each event before the base class sees it.
        cursor.handle(i);
        "".length();
        super.onEvent(i);
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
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
        // Entries 4 and 5 are 2 and 1, used as the halving divisor and the doubling shift.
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
    public void process(RenderContext context) {
        // Same wrap width as process(String, ...), so the wrapped labels fit this box.
        TextRenderer.drawLines(context,
                offset,
                Display.height - constants42[11] - Layout.footerHeight,
                Display.width - (offset << constants42[5]), constants42[12],
                labels);
        cursor.draw(context);
        super.process(context);
    }

    /**
     * After this, creating a Sequencer or calling process throws NullPointerException on the
     * table.
     */
    public static void clears() {
        constants42 = null;
    }

}
