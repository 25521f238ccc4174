/*
 * A singleton screen that reveals a text one character at a time inside a panel. It also slides an
 * image down toward the panel and scrolls a backdrop. The static block builds the constants34
 * table before any instance exists, and initialize must run before update because update reads
 * fullText, which initialize loads. When the public timeStamp is set, update waits five seconds,
 * then clears the overlay, resets the stored language if needed and opens the menu screen.
 * clears() drops all static state, so cinitclone must run again before the screen is reused.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public class Codec
extends CodecBase {
    private static String fullText;
    private static Codec instance;
    private static int[] constants34;
    private int boxY;
    public static long timeStamp;
    private int imageY;
    private int boxX;
    private int boxWidth;
    private int boxHeight;
    private long lastCharTime;
    public static Image codecImage;
    private int charIndex;
    private String encodedText;
    

    public Codec() {
        // Starting with an empty encodedText and lastCharTime of zero makes the first character
        // due at once, since the current time minus zero is far above 100 ms.
        this.charIndex = constants34[0];
        this.encodedText = "";
        this.lastCharTime = 0L;
        // A new Progress.values array replaces any existing one whenever the selected index
        // differs from constants34[1].
        if (Screens.selectedIndex != constants34[1]) {
            Progress.values = new int[constants34[2]];
        }
        // Each construction starts a new DelayedTask with a 3000 ms delay.
        schedule(3000L, constants34[3] != 0);
    }

    @Override
    public void initialize() {
        Backdrop.height = Game.screenHeight;
        if (Game.mode == constants34[4]) {
            Game.setBackground(constants34[0]);
        } else {
            Game.setBackground(Theme.current);
        }
        super.initialize();
        if (Backdrop.cache != null) {
            Backdrop.cache = null;
        }
        // pick a random theme, avoiding 5 and 6
        if ((Theme.current = (byte) (int) (System.currentTimeMillis() % 9L)) == constants34[5]
                || Theme.current == constants34[6]) {
            Theme.current = (byte) constants34[7];
        }
        Backdrop.offset = constants34[8];
        this.boxWidth = constants34[9];
        this.boxHeight = constants34[10];
        // Both terms use integer division, so odd sizes round down separately.
        this.boxX = Game.screenWidth / constants34[4] - this.boxWidth / constants34[4];
        this.boxY = Game.screenHeight / constants34[4] - this.boxHeight / constants34[4] + constants34[11];
        this.imageY = constants34[0];
        leftSoftKey = new SoftKey(Texts.get(constants34[4]), Screens.current(), constants34[8],
                Texts.get(constants34[12]));
        rightSoftKey = new SoftKey(Lang.softKeyLabel, Game.exitScreen, constants34[13], null);
        // The text is loaded only once and then kept until clears() or cinitclone resets it to
        // null.
        if (isNull(fullText)) {
            fullText = Texts.get(constants34[3]);
        }
    }

    /**
     * The first call constructs the screen, and later calls return the same object until clears()
     * nulls it.
     */
    public static Codec getInstance() {
        if (isNull(instance)) {
            instance = new Codec();
        }
        return instance;
    }

    public static void schedule(long delay, boolean flag) {
        new DelayedTask(delay, flag).begin();
    }

    @Override
    public void paint(Painter painter) {
        painter.setColor(constants34[0]);
        painter.fillRect(constants34[0], constants34[0], Game.screenWidth, Game.screenHeight);
        Game.drawBackground(painter);
        if (codecImage != null) {
            painter.drawImage(codecImage, Game.centerX, this.imageY, constants34[12]);
        }
        Ui.drawPanel(this.boxX, this.boxY, this.boxWidth, this.boxHeight, painter);
        painter.setColor(Ui.fillColor);
        // The fill and the outline below share the same geometry, taken from the title's width
        // each frame, so the border always matches the fill.
        painter.fillRoundRect(Game.centerX - Fonts.regular.stringWidth(Lang.title) / constants34[4] - constants34[11],
                this.boxY + constants34[14],
                Fonts.regular.stringWidth(Lang.title) + constants34[15], constants34[16], constants34[6], constants34[6]);
        painter.setColor(Ui.borderColor);
        painter.drawRoundRect(Game.centerX - Fonts.regular.stringWidth(Lang.title) / constants34[4] - constants34[11],
                this.boxY + constants34[14],
                Fonts.regular.stringWidth(Lang.title) + constants34[15], constants34[16], constants34[6], constants34[6]);
        Fonts.regular.drawString(painter, this.encodedText, Game.centerX, this.boxY + constants34[17], constants34[4]);
        super.paint(painter);
        // Soft keys stay hidden while an overlay is shown, and update clears that overlay when the
        // timer fires.
        if (isNull(Game.overlay)) {
            Ui.drawSoftKeys(painter, leftSoftKey, centerSoftKey, rightSoftKey);
        }
    }

    @Override
    public void update() {
        // reveal the text one character every 100 ms
        if (this.charIndex < fullText.length()
                && System.currentTimeMillis() - this.lastCharTime >= 100L) {
            this.encodedText = this.encodedText + fullText.charAt(this.charIndex);
            this.charIndex += constants34[3];
            this.lastCharTime = System.currentTimeMillis();
        }
        // The image moves down on each update and is held at a fixed distance above the panel.
        if ((this.imageY += constants34[4]) > this.boxY - constants34[18]) {
            this.imageY = this.boxY - constants34[18];
        }
        // The test is strict, so with timeStamp 1000 it fires at 6001, not at 6000, and resetting
        // timeStamp to zero stops it from firing again.
        if (timeStamp > 0L && System.currentTimeMillis() - timeStamp > 5000L) {
            timeStamp = 0L;
            Game.overlay = null;
            // The stored language is only rewritten when it is non-zero, and it is saved right
            // after so that the reset persists.
            if (Prefs.getInt("indLanguage") != 0) {
                Lang.current = constants34[0];
                Prefs.putInt("indLanguage", constants34[0]);
                Lang.load();
                Prefs.save();
            }
            Game.refresh();
            Game.menuScreen.initialize();
        }
        // The backdrop offset wraps back to the same start value that initialize sets.
        if ((Backdrop.offset += constants34[3]) > Game.screenWidth * constants34[12] + constants34[8]) {
            Backdrop.offset = constants34[8];
        }
        super.update();
    }

    /**
     * constants34 becomes null here, so the constructor and every instance method would fail until
     * cinitclone rebuilds it.
     */
    public static void clears() {
        timeStamp = 0L;
        codecImage = null;
        instance = null;
        constants34 = null;
        fullText = null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Fills the 19-entry table that the class uses in place of literal numbers, so existing
     * indices must keep their meaning.
     */
    private static void initConstants() {
        constants34 = new int[19];
        Codec.constants34[0] = (0x9A ^ 0xB5) & ~(0x8D ^ 0xA2);
        Codec.constants34[1] = -" ".length();
        Codec.constants34[2] = 0xD4 ^ 0xC5;
        Codec.constants34[3] = " ".length();
        Codec.constants34[4] = "  ".length();
        Codec.constants34[5] = 0x27 ^ 0x75 ^ (0xFD ^ 0xAA);
        Codec.constants34[6] = 0xA ^ 0x47 ^ (0xDA ^ 0x91);
        Codec.constants34[7] = 0x80 ^ 0x84;
        Codec.constants34[8] = 0x12 ^ 0x76;
        Codec.constants34[9] = 0xED ^ 0x95;
        Codec.constants34[10] = 0xD7 ^ 0x8E ^ 20 + 110 - 20 + 17;
        Codec.constants34[11] = 0xA9 ^ 0xBF;
        Codec.constants34[12] = "   ".length();
        Codec.constants34[13] = -(~0x288 & 0x5EC9) & (~0x102 & 0x7FF7);
        Codec.constants34[14] = 0xC ^ 0xB;
        Codec.constants34[15] = 0x1C ^ 0x34;
        Codec.constants34[16] = 0x30 ^ 0x34 ^ (0xB3 ^ 0xAF);
        Codec.constants34[17] = 0xC2 ^ 0xA6 ^ (0x11 ^ 0x79);
        Codec.constants34[18] = 0x5A ^ 0x64 ^ "  ".length();
    }

    public static void cinitclone() {
        initConstants();
        fullText = null;
        timeStamp = 0L;
    }

    static {
        // Registers the class and builds the constants at load time, before any constructor can
        // read them.
        Static.regClass(105);
        Codec.cinitclone();
    }
}
