/*
 * Shows a panel listing the names in Texts.languageNames and lets the user pick one with direction
 * keys or a tap, then applies it. init sizes and centres the panel from the screen size, picks the
 * backdrop and builds the soft keys. handleSoftKeys changes selectedIndex and, for a tap inside
 * the list, calls onEvent. paint draws the title, rows and soft keys from the same x, y, width and
 * row pitch. onEvent, given the select id, stores the chosen language, reloads the texts and
 * rebuilds the main screen. Every number comes from the static constants table, which the static
 * initializer fills before any instance exists.
 */
package h;

import g.Screens;

import gui.BlockPainter;

import game.FullScreenHelper;

import app.codec6.Game;

import app.codec6.Base64Codec;

import app.codec5.ScaledGraphics;

import app.Fonts;

import app.Callback;

import app.codec6.Static;

/**
 * Screen for choosing the interface language.
 */
public class LanguageScreen extends FullScreenHelper implements Callback {
    /**
     * paint highlights a row only when its index equals selectedIndex, so a starting value that
     * matches no drawn row shows no highlight.
     */
    private int selectedIndex = LanguageScreen.constants[0];
    private int y;
    private int width;
    /**
     * Shared numeric table read by every method here; initConstants fills it and clears sets it to
     * null.
     */
    private static int[] constants;
    private int height;
    private int x;

    static {
        // The table is built here, before any instance exists, so the selectedIndex field
        // initializer can read it.
        Static.regClass(72);
        cinitclone();
    }

    // Fills the table of numeric constants used throughout this class.
    private static void initConstants() {
        // Every index read elsewhere in the class is below 35, the array's length.
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (0x11 ^ 0x50 ^ (0xd0 ^ 0x9b)) & (0x15 ^ 0x3e ^ (0x6b ^ 0x4a) ^ -" ".length());
        constants[3] = 4 ^ 1;
        constants[4] = 145 + 19 - 56 + 89 ^ 137 + 103 - 52 + 7;
        constants[5] = 0x11 ^ 0x55 ^ (9 ^ 0x49);
        constants[6] = " ".length();
        constants[7] = 239 + 124 - 185 + 69 ^ 10 + 54 - 33 + 116;
        constants[8] = 61 + 164 - 184 + 129;
        constants[9] = (0xc4 ^ 0x9f) + (0x1c ^ 0x45) - (0xb7 ^ 0xa8) + (0x50 ^ 0x4a);
        constants[10] = (0x54 ^ 0x46) + (0xb6 ^ 0xac) - -(0x5b ^ 0x17) + (0x66 ^ 0x6e);
        constants[11] = 10 + 128 - 136 + 206;
        constants[12] = 0xc0 ^ 0xb0 ^ (0xbc ^ 0xb2);
        constants[13] = (0xd6 ^ 0xb4) + (0x50 ^ 0x26) - (168 + 0 - 29 + 47) + (60 + 20 - 18 + 68);
        constants[14] = (0 ^ 0x38) + (0xfc ^ 0x82) - (0xd9 ^ 0x9b) + (52 + 58 - 75 + 99);
        constants[15] = 0xb0 ^ 0xb6 ^ (0xae ^ 0xa2);
        constants[16] = ~0x10 & 0x3f8;
        constants[17] = ~0x150a & 0x37bf;
        constants[18] = ~0x143a & 0x157a;
        constants[19] = 0x77 ^ 0x54;
        constants[20] = 6 + 169 - -22 + 31 ^ 172 + 29 - 98 + 85;
        constants[21] = 0x96 ^ 0x9e ^ (0x99 ^ 0x8b);
        constants[22] = 0x93 ^ 0x9f;
        constants[23] = 96 + 137 - 96 + 3 ^ 70 + 115 - 59 + 13;
        constants[24] = 0x36 ^ 0x20;
        constants[25] = 0x7e ^ 0x66;
        constants[26] = 0x38 ^ 0xa;
        constants[27] = 103 + 137 - 86 + 3 ^ 42 + 114 - 66 + 47;
        constants[28] = 0x17 ^ 0xd ^ (0x29 ^ 0x2f);
        constants[29] = ~0x3202 & 0x577b4b;
        constants[30] = -(~0x2968 & 0x7d7b) & (~0x305 & 0xa8ffbf);
        constants[31] = 6 + 11 - -54 + 135 ^ 21 + 136 - 69 + 110;
        constants[32] = "   ".length();
        constants[33] = " ".length() ^ (0x63 ^ 0x4f);
        constants[34] = 0x2c ^ 0x6a;
    }

    @Override
    public void handleSoftKeys() {
        // With two languages, any direction key toggles the selection.
        if (!isZero(Game.keyPressed[constants[1]]
                ? 1 : 0)
                || !isZero(Game.keyPressed[constants[5]]
                ? 1 : 0)
                || !isZero(Game.keyPressed[constants[4]]
                ? 1 : 0)
                || isNonZero(Game.keyPressed[constants[31]]
                ? 1 : 0)) {
            int i;
            // From 0 the index becomes constants[6], which is one; any other value, including the
            // unselected start, becomes constants[2], the first row the paint loop draws.
            if (isZero(selectedIndex)) {
                i = constants[6];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                i = constants[2];
            }
            selectedIndex = i;
        }
        // A click counts only inside the strip that starts constants[15] right of the panel edge
        // and constants[33] below its top and is constants[34] high; taps elsewhere leave the
        // selection unchanged.
        if (isNonZero(Game.pointerClicked
                ? 1 : 0)
                && isNonZero(Game.isPointerIn(x
                + constants[15],
                y
                + constants[33],
                width
                - constants[15], constants[34]) ? 1 : 0)) {
            // The tapped row is the pointer's distance below the list top divided by the row
            // pitch (a tap ends with the pointer up, so the click is tested). The same pitch places
            // rows in paint, so both must change together.
            if (isNonZero(Game.pointerClicked
                    ? 1 : 0)) {
                // Integer division truncates, so a pointer two and a half row pitches below the
                // list top selects row 2.
                selectedIndex = (Game.pointerY
                        - (y
                        + constants[33])) / constants[19];
            }
            // A tap confirms at once by calling onEvent with constants[16], the id also given to
            // the left soft key, and no source.
            onEvent(constants[16],
                    null);
        }
        // The base class reads the key flags after this screen does, and only then does
        // Game.resetKeys run.
        super.handleSoftKeys();
        Game.resetKeys();
    }

    /**
     * These helpers each wrap one operator; boolean tests are passed to them as 1 or 0.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public void paint(ScaledGraphics g) {
        // Clears the whole screen with colour constants[2] before the backdrop and panel are drawn
        // over it.
        g.setColor(constants[2]);
        g.fillRect(constants[2],
                constants[2],
                Game.screenWidth,
                Game.screenHeight);
        Game.drawBackground(g);
        BlockPainter.drawPanel(x,
                y,
                width,
                height,
                g);
        g.setColor(BlockPainter.fillMode);
        // The title badge sits half the title width plus constants[22] left of centerX and is the
        // title width plus constants[24] wide; the outline drawn next must use the same rectangle.
        g.fillRoundRect(Game.centerX
                - Fonts.secondary.stringWidth(Texts.languageTitle)
                / constants[1] - constants[22],
                y
                + constants[23],
                Fonts.secondary.stringWidth(Texts.languageTitle)
                + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(BlockPainter.baseColor);
        g.drawRoundRect(Game.centerX
                - Fonts.secondary.stringWidth(Texts.languageTitle)
                / constants[1] - constants[22],
                y
                + constants[23],
                Fonts.secondary.stringWidth(Texts.languageTitle)
                + constants[24], constants[25], constants[4], constants[4]);
        Fonts.secondary.drawString(g,
                Texts.languageTitle,
                Game.centerX,
                y
                + constants[22], constants[1]);
        String[] names = Texts.languageNames;
        // Rows start constants[26] below the panel top and step by constants[19], the pitch
        // handleSoftKeys divides by, so row i's top is listTop + i * constants[19].
        int listTop = y
                + constants[26];
        int i = constants[2];
        while (isLess(i, names.length)) {
            g.setColor(BlockPainter.fillMode);
            g.fillRect(x
                    + constants[15], listTop + i * constants[19],
                    width
                    - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(x
                    + constants[15], listTop + i * constants[19],
                    width
                    - constants[27], constants[28]);
            // The selected row is filled again over its plain fill in the base colour with outline
            // colour constants[30].
            if (isEqual(i,
                    selectedIndex)) {
                g.setColor(BlockPainter.baseColor);
                g.fillRect(x
                        + constants[15], listTop + i * constants[19],
                        width
                        - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(x
                        + constants[15], listTop + i * constants[19],
                        width
                        - constants[27], constants[28]);
            }
            // Each name is drawn at the panel's horizontal middle, constants[31] below its row
            // top.
            Fonts.main.drawString(g,
                    names[i],
                    x
                    + width
                    / constants[1], listTop + i * constants[19] + constants[31], constants[1]);
            i++;
            "".length();
            if (-" ".length() >= "   ".length()) {
                return;
            }
        }
        // super.paint draws after the list and the soft keys after both, so they lie on top.
        super.paint(g);
        BlockPainter.drawSoftKeys(g,
                super.leftKey,
                super.middleKey,
                super.rightKey);
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    @Override
    public void update() {
        // The offset grows by constants[6] on each update and, once past screenWidth *
        // constants[32] + constants[7], returns to constants[7], the value init also sets, so the
        // scroll loops.
        if (isGreater(Backdrop.offset += constants[6],
                Game.screenWidth
                * constants[32] + constants[7])) {
            Backdrop.offset = constants[7];
        }
        super.update();
    }

    @Override
    public void init() {
        // Backdrop.height follows the screen height each time the screen opens.
        Backdrop.height = Game.screenHeight;
        // In mode constants[1] the background is fixed at constants[2]; otherwise it uses the
        // nextIndex picked on the previous visit, before a new one is picked below.
        if (isEqual(Game.mode,
                constants[1])) {
            Game.setBackground(constants[2]);
            "".length();
            if (((0xe0 ^ 0x89 ^ (0xca ^ 0x8e)) & (0xc8 ^ 0xab ^ (0x70 ^ 0x3e) ^ -" ".length())) > 0) {
                return;
            }
        } else {
            Game.setBackground(Backdrop.nextIndex);
        }
        super.init();
        // Any built scenery is dropped each time this screen opens.
        if (isNotNull(Backdrop.cache)) {
            Backdrop.cache = null;
        }
        // Pick the backdrop for the next visit, replacing 5 and 6 with 4.
        if (!isNotEqual(Backdrop.nextIndex = (byte) (int) (System.currentTimeMillis()
                % 9L), constants[3])
                || isEqual(Backdrop.nextIndex,
                constants[4])) {
            Backdrop.nextIndex = (byte) constants[5];
        }
        // constants[6] is one, so setActive always receives true here.
        Backdrop.setActive(constants[6]
                != 0);
        Backdrop.offset = constants[7];
        // Default panel size, replaced by the constants[12] by constants[13] pair when the width
        // equals constants[10] or the height is at most constants[11].
        width = constants[8];
        height = constants[9];
        if (!isNotEqual(Game.screenWidth,
                constants[10])
                || isLessOrEqual(Game.screenHeight,
                constants[11])) {
            width = constants[12];
            height = constants[13];
        }
        // Each half is truncated before subtracting (constants[1] is two), so with odd sizes the
        // panel can sit a pixel off centre.
        x = Game.screenWidth
                / constants[1]
                - width
                / constants[1];
        y = Game.screenHeight
                / constants[1]
                - height
                / constants[1];
        // On screens no taller than constants[14] the panel moves up by constants[15].
        if (isLessOrEqual(Game.screenHeight,
                constants[14])) {
            y -= constants[15];
        }
        String s;
        // Touch devices get an empty left label, because a tap selects and confirms directly;
        // other devices show Texts.select.
        if (isNonZero(Game.touchEnabled
                ? 1 : 0)) {
            s = "";
            "".length();
            if (null != null) {
                return;
            }
        } else {
            s = Texts.select;
        }
        // The left key is built with this screen and id constants[16], the right key with
        // Game.handler and id constants[17].
        super.leftKey = new Base64Codec(s,
                this, constants[16], null);
        super.rightKey = new Base64Codec(Texts.back,
                Game.handler,
                constants[17], null);
        // Touch devices start with no row chosen, so the first tap decides; keypad devices start
        // on row constants[2], so one row is highlighted from the first frame.
        selectedIndex = constants[0];
        if (isZero(Game.touchEnabled
                ? 1 : 0)) {
            selectedIndex = constants[2];
        }
        // On touch screens at least constants[18] wide, the keys sit either side of the centre,
        // constants[21] above the bottom edge.
        if (isNonZero(Game.touchEnabled
                ? 1 : 0)
                && isGreaterOrEqual(Game.screenWidth,
                constants[18])) {
            super.leftKey.x = Game.screenWidth
                    / constants[1] - constants[19];
            super.rightKey.x = Game.screenWidth
                    / constants[1] + constants[20];
            super.leftKey.y = super.rightKey.y = Game.screenHeight
                    - constants[21];
        }
    }

    /**
     * Only the static initializer calls this here; calling it again after clears rebuilds the
     * table.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    @Override
    public void onEvent(int id,
            Object source) {
        // Ids other than the select id do nothing here.
        if (isNotEqual(id, ~0x3c05 & 0x3fed)) {
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Closes the popup, then maps row 0 to language constants[2] and any other index to
            // constants[6], so index 1, or an unselected value, gives constants[6].
            Game.popup.visible = false;
            int language;
            if (isZero(selectedIndex)) {
                language = constants[2];
                "".length();
                if ("  ".length() < -" ".length()) {
                    return;
                }
            } else {
                language = constants[6];
            }
            // The order matters. The index is set and stored, texts are reloaded in the new
            // language, settings are written, and then the screens are hidden and the main menu is
            // rebuilt so it picks up the new strings; the start task then opens it.
            Texts.languageIndex = language;
            int savedLanguage = language;
            // The value is stored under the key indLanguage before Settings.save writes the
            // settings.
            Settings.putInt("indLanguage",
                    savedLanguage);
            Texts.load();
            Settings.save();
            Screens.hideAll();
            Screens.mainScreen.init();
        }
    }

    /**
     * Sets the table to null; any method that then reads constants throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
