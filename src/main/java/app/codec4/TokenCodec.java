/*
 * Runs a two-row language picker on top of the CodecBase screen methods. decodeBody sizes and
 * centers the panel, creates the soft buttons and resets the highlighted row. encodeHeader turns
 * key and pointer input into a highlighted row and a confirm, and writeRow paints the panel, the
 * title and one row per language name. decodeHeader scrolls the backdrop. Confirming goes through
 * readRow with command 1000, which stores the choice and re-runs Main.previousScreen.decodeBody;
 * all layout numbers come from the shared constants12 table, which the static block fills.
 */
package app.codec4;

public class TokenCodec extends CodecBase implements CodecVisitor {

    /**
     * Highlighted row: -1 means none, which is where touch mode starts; 0 or 1 is a row.
     */
    private int lengthA = constants12[0];
    /**
     * Panel top edge. countE is its left edge, and widthC and depthD are its width and height;
     * decodeBody sets all four, and painting and hit tests read them.
     */
    private int offsetB;
    private int widthC;
    private static int[] constants12;
    private int depthD;
    private int countE;

    static {
        Static.regClass(72);
        // The table must be filled here because the lengthA initializer reads constants12[0] each
        // time an instance is built.
        cinitclone();
    }

    @Override
    public void encodeHeader() {
        // Tests Main.keys at indices 2, 6, 4 and 8. The toggle below maps 0 to 1 and any other
        // value, including the -1 start, to 0.
        if (!isZero(Main.keys[constants12[1]] ? 1 : 0)
                || !isZero(Main.keys[constants12[5]] ? 1 : 0)
                || !isZero(Main.keys[constants12[4]] ? 1 : 0)
                || isNonZero(Main.keys[constants12[31]] ? 1 : 0)) {
            // any direction key switches between the two entries
            lengthA = (isZero(lengthA) ? constants12[6] : constants12[2]);
        }
        // The hit area runs from x countE+10 with width widthC-10, and from y offsetB+45 with
        // height 70, so it spans two 35-pixel rows.
        if (isNonZero(Main.pointerReleased ? 1 : 0)
                && isNonZero(Main.pointerIn(countE + constants12[15], offsetB + constants12[33],
                        widthC - constants12[15], constants12[34]) ? 1 : 0)) {
            // The row is recomputed only when pointerActive is set: a pointerY 40 pixels below
            // offsetB+45 gives 40/35 = 1. Otherwise readRow confirms the row already highlighted.
            if (isNonZero(Main.pointerActive ? 1 : 0)) {
                // entries are 35 pixels apart
                lengthA = (Main.pointerY - (offsetB + constants12[33])) / constants12[19];
            }
            // Confirms the same way as the left soft button, whose command is also 1000.
            readRow(constants12[16], null);
        }
        super.encodeHeader();
        Main.resetInput();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    @Override
    public void writeRow(Sink sink) {
        // This first writeInt/writeLong pair covers the full screen from 0,0 before the backdrop
        // and panel are drawn over it.
        sink.writeInt(constants12[2]);
        sink.writeLong(constants12[2], constants12[2], Main.screenWidth, Main.screenHeight);
        Main.paintBackground(sink);
        Painter.drawPanel(countE, offsetB, widthC, depthD, sink);
        sink.writeInt(Painter.panelColor);
        // The title box is centered on centerX with left edge centerX - titleWidth/2 - 12, width
        // titleWidth+22, height 24, top offsetB+7 and corner size 6. The same rectangle is filled
        // and then outlined.
        sink.fillRoundRect(Main.centerX - Text.titleFont.stringWidth(Lang.languageTitle) / constants12[1] - constants12[22],
                offsetB + constants12[23],
                Text.titleFont.stringWidth(Lang.languageTitle) + constants12[24], constants12[25], constants12[4], constants12[4]);
        sink.writeInt(Painter.accentColor);
        sink.drawRoundRect(Main.centerX - Text.titleFont.stringWidth(Lang.languageTitle) / constants12[1] - constants12[22],
                offsetB + constants12[23],
                Text.titleFont.stringWidth(Lang.languageTitle) + constants12[24], constants12[25], constants12[4], constants12[4]);
        Text.titleFont.drawString(sink, Lang.languageTitle, Main.centerX, offsetB + constants12[22], constants12[1]);
        String[] names = Lang.languageNames;
        // Rows start 50 below the panel top and step down by 35, each widthC-20 wide and 28 high
        // at x countE+10. On a panel at y 73, row 1 sits at 158.
        int top = offsetB + constants12[26];
        int i = constants12[2];
        while (lessThan(i, names.length)) {
            sink.writeInt(Painter.panelColor);
            sink.writeLong(countE + constants12[15], top + i * constants12[19], widthC - constants12[27], constants12[28]);
            sink.writeInt(constants12[29]);
            sink.drawRect(countE + constants12[15], top + i * constants12[19], widthC - constants12[27], constants12[28]);
            // The highlighted row is painted again in the accent color with a second outline
            // color. When lengthA is -1, no row matches.
            if (equal(i, lengthA)) {
                sink.writeInt(Painter.accentColor);
                sink.writeLong(countE + constants12[15], top + i * constants12[19], widthC - constants12[27], constants12[28]);
                sink.writeInt(constants12[30]);
                sink.drawRect(countE + constants12[15], top + i * constants12[19], widthC - constants12[27], constants12[28]);
            }
            // Each name is centered on the panel's middle, 8 pixels below its row top.
            Text.itemFont.drawString(sink, names[i], countE + widthC / constants12[1],
                    top + i * constants12[19] + constants12[31], constants12[1]);
            i++;
        }
        super.writeRow(sink);
        Painter.drawButtons(sink, super.middleButton, super.leftButton, super.rightButton);
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    @Override
    public void decodeHeader() {
        // Each call advances the scroll by 1, and it wraps to 100 once it passes
        // screenWidth*3+100, e.g. past 820 on a 240-wide screen.
        if (greaterThan(Backdrop.scroll += constants12[6], Main.screenWidth * constants12[32] + constants12[7])) {
            Backdrop.scroll = constants12[7];
        }
        super.decodeHeader();
    }

    @Override
    public void decodeBody() {
        Backdrop.height = Main.screenHeight;
        // A displayMode of 2 forces scenery 0. Otherwise the variant chosen on the previous entry
        // is applied before a new one is drawn below.
        if (equal(Main.displayMode, constants12[1])) {
            Main.setScenery(constants12[2]);
        } else {
            Main.setScenery(Scenery.variant);
        }
        super.decodeBody();
        if (nonNull(Backdrop.cache)) {
            Backdrop.cache = null;
        }
        // random variant from 0 to 8, with 5 and 6 replaced by 4
        if (!notEqual(Scenery.variant = (byte) (System.currentTimeMillis() % 9L), constants12[3])
                || equal(Scenery.variant, constants12[4])) {
            Scenery.variant = (byte) constants12[5];
        }
        Backdrop.setVisible(constants12[6] != 0);
        Backdrop.scroll = constants12[7];
        // The default panel is 170 by 175. A screen exactly 128 wide, or one at most 208 high,
        // gets 126 by 160.
        widthC = constants12[8];
        depthD = constants12[9];
        if (!notEqual(Main.screenWidth, constants12[10]) || lessOrEqual(Main.screenHeight, constants12[11])) {
            widthC = constants12[12];
            depthD = constants12[13];
        }
        // Centers the panel using integer halves, so a 240 by 320 screen gives countE 35 and
        // offsetB 73.
        countE = Main.screenWidth / constants12[1] - widthC / constants12[1];
        offsetB = Main.screenHeight / constants12[1] - depthD / constants12[1];
        // On screens up to 250 high, the panel moves 10 pixels up.
        if (lessOrEqual(Main.screenHeight, constants12[14])) {
            offsetB -= constants12[15];
        }
        String s;
        if (isNonZero(Main.touchMode ? 1 : 0)) {
            s = "";
        } else {
            s = Lang.selectLabel;
        }
        super.leftButton = new SoftButton(s, this, constants12[16], null);
        // The back button uses command 8885 with Main.defaultListener, so readRow here never
        // receives it.
        super.rightButton = new SoftButton(Lang.backLabel, Main.defaultListener, constants12[17], null);
        lengthA = constants12[0];
        // Key mode starts on row 0 instead of the -1 set just above.
        if (isZero(Main.touchMode ? 1 : 0)) {
            lengthA = constants12[2];
        }
        if (isNonZero(Main.touchMode ? 1 : 0) && greaterOrEqual(Main.screenWidth, constants12[18])) {
            super.leftButton.x = Main.screenWidth / constants12[1] - constants12[19];
            super.rightButton.x = Main.screenWidth / constants12[1] + constants12[20];
            super.leftButton.y = super.rightButton.y = Main.screenHeight - constants12[21];
        }
    }

    /**
     * Holds the sizes, offsets, colors and command codes, which are read by index throughout. It
     * must run before any instance is built or any method runs.
     */
    private static void initConstants() {
        constants12 = new int[35];
        constants12[0] = -1;
        constants12[1] = 2;
        constants12[2] = 0;
        constants12[3] = 5;
        constants12[4] = 6;
        constants12[5] = 4;
        constants12[6] = 1;
        constants12[7] = 100;
        constants12[8] = 170;
        constants12[9] = 175;
        constants12[10] = 128;
        constants12[11] = 208;
        constants12[12] = 126;
        constants12[13] = 160;
        constants12[14] = 250;
        constants12[15] = 10;
        constants12[16] = 1000;
        constants12[17] = 8885;
        constants12[18] = 320;
        constants12[19] = 35;
        constants12[20] = 88;
        constants12[21] = 26;
        constants12[22] = 12;
        constants12[23] = 7;
        constants12[24] = 22;
        constants12[25] = 24;
        constants12[26] = 50;
        constants12[27] = 20;
        constants12[28] = 28;
        constants12[29] = 0x574949;
        constants12[30] = 0xA8A8A8;
        constants12[31] = 8;
        constants12[32] = 3;
        constants12[33] = 45;
        constants12[34] = 70;
    }

    /**
     * After clears sets the table to null, each method and each new instance fails with
     * NullPointerException until this is called again.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean nonNull(Object value) {
        return value != null;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    @Override
    public void readRow(int index, Object source) {
        // Every command other than 1000 is ignored.
        if (notEqual(index, 1000)) {
            return;
        }
        Main.cachedScreen = null;
        // Row 0 selects language 0. Any other value, including -1, selects language 1.
        int a = isZero(lengthA) ? constants12[2] : constants12[6];
        Lang.languageIndex = a;
        int b = a;
        // The index is stored under "indLanguage" before Lang.load and Config.save. Main.refresh
        // and the previous screen's decodeBody then run after cachedScreen was cleared above.
        Config.putInt("indLanguage", b);
        Lang.load();
        Config.save();
        Main.refresh();
        Main.previousScreen.decodeBody();
    }

    public static void clears() {
        constants12 = null;
    }
}
