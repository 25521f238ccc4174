package app.codec2;

import app.Fonts;
import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import app.io.Utils;
import gui.BlockPainter;
import h.Texts;

/**
 * Two things share this class: a static timed message panel (showMessage, step, paint, reset) and,
 * per instance, an on-screen touch stick that turns pointer movement into direction keys.
 */
public class Banner {
    private static int[] table3;
    private int dy;
    private static int countB;
    private int distanceSq;
    private int touchY;
    private static String nameE;
    private int lastKnobY;
    private static String labelG;
    int centerY;
    /**
     * Instance field initializers read table3, so the static block must have filled it before any
     * TokenE is constructed.
     */
    private int radius = Banner.table3[0];
    public static boolean loading;
    private int angle;
    int knobY;
    private int distance;
    private int touchX;
    private boolean active = Banner.table3[1] != 0;
    int knobX;
    private int lastKnobX;
    int centerX;
    private int dx;
    static boolean visible;
    
    static {
        // Registration runs before cinitclone, so the table is built only after it.
        Static.regClass(0);
        cinitclone();
    }
    
    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    // Rejects input when consecutive trail points moved more than 2 pixels on both axes.
    private static boolean checkRange() {
        if (isNotEqual(Game.mode, Banner.table3[2])) {
            int n = Banner.table3[3];
            // Each trail point from index 2 down to 1 is compared with the one before it. The
            // whole check is skipped when the session mode equals table3[2].
            while (isPositive(n)) {
                int deltaY;
                try {
                    if (isLessOrEqual(Utils.abs(Game.trailX[n] - Game.trailX[n - Banner.table3[4]]), Banner.table3[3])) {
                        --n;
                        continue;
                    }
                    deltaY = Utils.abs(Game.trailY[n] - Game.trailY[n - Banner.table3[4]]);
                }
                catch (Exception ex) {
                    // Any exception while reading the trail, such as a short array or a null
                    // entry, counts as passing the check.
                    return Banner.table3[4] != 0;
                }
                if (isGreater(deltaY, Banner.table3[3])) {
                    return Banner.table3[1] != 0;
                }
                --n;
            }
        }
        // Input passes unless some consecutive pair moved too far on both axes.
        return Banner.table3[4] != 0;
    }
    
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    public static void cinitclone() {
        init();
    }
    
    /**
     * Only keyHeld is touched here; keyPressed entries that update set stay as they were.
     */
    private static void releaseKeys() {
        Game.keyHeld[Banner.table3[4]] = (Banner.table3[1] != 0);
        Game.keyHeld[Banner.table3[3]] = (Banner.table3[1] != 0);
        Game.keyHeld[Banner.table3[2]] = (Banner.table3[1] != 0);
        Game.keyHeld[Banner.table3[5]] = (Banner.table3[1] != 0);
        Game.keyHeld[Banner.table3[6]] = (Banner.table3[1] != 0);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    public static void step() {
        if (isPositive(Banner.countB)) {
            // The count drops by 1 per step, and reset runs only when it lands exactly on zero. A
            // message shown with a duration of zero or less never expires on its own.
            Banner.countB -= Banner.table3[4];
            if (isZero(Banner.countB)) {
                reset();
            }
        }
    }
    
    /**
     * Every other member, including the instance field initializers, reads table3, so this must
     * run before any of them; clears undoes it.
     */
    private static void init() {
        Banner.table3 = new int[26];
        Banner.table3[0] = 0xd9 ^ 0xc5;
        Banner.table3[1] = (0xda ^ 0xaa ^ (0xf6 ^ 0x88)) & (0x24 ^ 0x17 ^ (0x2f ^ 0x12) ^ -" ".length());
        Banner.table3[2] = "   ".length();
        Banner.table3[3] = "  ".length();
        Banner.table3[4] = " ".length();
        Banner.table3[5] = 0x2d ^ 0x29;
        Banner.table3[6] = 0x1c ^ 0x1a;
        Banner.table3[7] = 0x12 ^ 0x76;
        Banner.table3[8] = ~0x4c81 & 0x4de9;
        Banner.table3[9] = ~0x6623 & 0x6777;
        Banner.table3[10] = 0x4b ^ 0x11;
        Banner.table3[11] = -(~0x4126 & 0x732f) & (~0xd1 & 0x33fb);
        Banner.table3[12] = (0x56 ^ 0x74) + (74 + 132 - 47 + 54) - (0x43 ^ 0x62) + (0x58 ^ 0x7c);
        Banner.table3[13] = 194 + 174 - 255 + 87;
        Banner.table3[14] = 0x49 ^ 8 ^ (0xb4 ^ 0xc7);
        Banner.table3[15] = -(~0x64b & 0x2e7f) & (~0x4444 & 0x7fff);
        Banner.table3[16] = ~0x2c80 & 0x3ffe;
        Banner.table3[17] = 0xff ^ 0xbf;
        Banner.table3[18] = 0x32 ^ 0x38;
        Banner.table3[19] = 104 + 31 - 50 + 43;
        Banner.table3[20] = 99 + 35 - -4 + 0 ^ 49 + 66 - 52 + 99;
        Banner.table3[21] = 0x56 ^ 0x48;
        Banner.table3[22] = 0x57 ^ 0x48 ^ (0xb8 ^ 0xa2);
        Banner.table3[23] = 0x4b ^ 0x5c;
        Banner.table3[24] = 52 + 149 - 102 + 56 ^ 24 + 64 - 85 + 134;
        Banner.table3[25] = 9 ^ 0x71 ^ (0x1e ^ 0x46);
    }
    
    public static void paint(final ScaledGraphics g) {
        // A non-null Game.overlayText replaces the stored message on screen without changing the
        // stored message.
        String s = Banner.nameE;
        if (isNotNull(Game.overlayText)) {
            s = Game.overlayText;
        }
        // While loading, the panel stays hidden until countB falls to table3[16] or below. This
        // delays its appearance rather than shortening it.
        if (Banner.visible
                && (!Banner.loading || isLessOrEqual(Banner.countB, Banner.table3[16]))
                && !Game.hideOverlay) {
            BlockPainter.drawPanel(Game.centerX - Banner.table3[17], Banner.table3[18], Banner.table3[19], Banner.table3[20], g);
            if (Banner.loading) {
                // The icon sits left of the centred text: half the text width, then a further
                // table3[18] pixels.
                Game.drawIcon(Game.centerX - Fonts.main.stringWidth(s) / Banner.table3[3] - Banner.table3[18], Banner.table3[21], g);
                Fonts.main.drawString(g, s, Game.centerX + Banner.table3[22], Banner.table3[23], Banner.table3[3]);
                return;
            }
            // With a subtext, the message and subtext take two rows. Without one, the message
            // alone sits at table3[23], the same row the loading branch uses.
            if (isNotNull(Banner.labelG)) {
                Fonts.main.drawString(g, s, Game.centerX, Banner.table3[24], Banner.table3[3]);
                Fonts.secondary.drawString(g, Banner.labelG, Game.centerX, Banner.table3[25], Banner.table3[3]);
                return;
            }
            Fonts.main.drawString(g, s, Game.centerX, Banner.table3[23], Banner.table3[3]);
        }
    }
    
    public static void reset() {
        // Clears the message and stops loading. countB is set so that step no longer counts down.
        Banner.nameE = "";
        Banner.labelG = null;
        Banner.loading = (Banner.table3[1] != 0);
        Banner.countB = Banner.table3[1];
        Banner.visible = (Banner.table3[1] != 0);
    }
    
    public static void showLoading(final String text) {
        // The loading flag is set after showMessage because showMessage never touches it. With
        // null text, nothing is shown, yet loading is still set.
        showMessage(text, (String) null, Banner.table3[15]);
        Banner.loading = (Banner.table3[4] != 0);
    }
    
    public void update() {
        if (Game.pointerDown) {
            // touchX and touchY are the press position, so the region test uses where the touch
            // began, while dx and dy follow the current pointer.
            this.touchX = Game.pressX;
            this.touchY = Game.pressY;
            // The stick only reacts to touches starting in the lower left part of the screen.
            if (isLessOrEqual(this.touchX, (Game.screenWidth >> Banner.table3[4]) - Banner.table3[7])
                    && isGreaterOrEqual(this.touchY, Game.screenHeight >> Banner.table3[4])) {
                // The stick centre is anchored only on the first frame of a touch. Later frames
                // keep that centre while the pointer moves.
                if (!this.active) {
                    this.centerX = this.knobX = this.touchX;
                    this.centerY = this.knobY = this.touchY;
                }
                this.active = (Banner.table3[4] != 0);
                this.dx = Game.pointerX - this.centerX;
                this.dy = Game.pointerY - this.centerY;
                this.distanceSq = this.dx * this.dx + this.dy * this.dy;
                this.distance = Utils.sqrt(this.distanceSq);
                // Dead zone: the angle and keys update only when |dx| or |dy| exceeds table3[5].
                if (!isLessOrEqual(Math.abs(this.dx), Banner.table3[5]) || isGreater(Math.abs(this.dy), Banner.table3[5])) {
                    this.angle = Utils.angle(this.dx, this.dy);
                    // radius << 1 is the diameter, so this is the square box around the centre.
                    // Inside it the knob simply follows the pointer.
                    if (!Game.isPointerIn(this.centerX - this.radius, this.centerY - this.radius, this.radius << Banner.table3[4], this.radius << Banner.table3[4])) {
                        if (isNonZero(this.distance)) {
                            // Project the pointer onto the stick's radius.
                            this.knobY = this.dy * this.radius / this.distance;
                            this.knobX = this.dx * this.radius / this.distance;
                            this.knobX += this.centerX;
                            this.knobY += this.centerY;
                            // If rounding puts the knob outside the box, it falls back to the last
                            // position that was inside.
                            if (!Utils.inRect(this.knobX, this.knobY, this.centerX - this.radius, this.centerY - this.radius, this.radius << Banner.table3[4], this.radius << Banner.table3[4])) {
                                // Until some projected position has been inside the box once,
                                // lastKnobX and lastKnobY are still 0, so the knob goes to (0, 0).
                                this.knobX = this.lastKnobX;
                                this.knobY = this.lastKnobY;
                            } else {
                                this.lastKnobX = this.knobX;
                                this.lastKnobY = this.knobY;
                            }
                        } else {
                            // Zero distance would divide by zero, so the last knob position is
                            // reused.
                            this.knobX = this.lastKnobX;
                            this.knobY = this.lastKnobY;
                        }
                    } else {
                        this.knobX = Game.pointerX;
                        this.knobY = Game.pointerY;
                    }
                    // All five direction keys are cleared first, so at most one stays held after
                    // this update.
                    releaseKeys();
                    // After a failed check, every key stays released and the angle is not mapped.
                    if (!checkRange()) {
                        releaseKeys();
                        return;
                    }
                    // Map the stick angle to a direction key.
                    if (isLessOrEqual(this.angle, Banner.table3[8]) && !isLessOrEqual(this.angle, Banner.table3[9])
                            || isPositive(this.angle) && isLessOrEqual(this.angle, Banner.table3[10])) {
                        // Any stick direction counts as activity and resets the idle timer.
                        Game.idleTime = Banner.table3[1];
                        Game.keyHeld[Banner.table3[6]] = (Banner.table3[4] != 0);
                        Game.keyPressed[Banner.table3[6]] = (Banner.table3[4] != 0);
                        return;
                    }
                    if (isGreater(this.angle, Banner.table3[11]) && isLessOrEqual(this.angle, Banner.table3[9])) {
                        Game.idleTime = Banner.table3[1];
                        Game.keyHeld[Banner.table3[2]] = (Banner.table3[4] != 0);
                        Game.keyPressed[Banner.table3[2]] = (Banner.table3[4] != 0);
                        return;
                    }
                    if (isGreater(this.angle, Banner.table3[12]) && isLessOrEqual(this.angle, Banner.table3[11])) {
                        Game.idleTime = Banner.table3[1];
                        Game.keyHeld[Banner.table3[3]] = (Banner.table3[4] != 0);
                        Game.keyPressed[Banner.table3[3]] = (Banner.table3[4] != 0);
                        return;
                    }
                    if (isGreater(this.angle, Banner.table3[13]) && isLessOrEqual(this.angle, Banner.table3[12])) {
                        Game.idleTime = Banner.table3[1];
                        Game.keyHeld[Banner.table3[4]] = (Banner.table3[4] != 0);
                        Game.keyPressed[Banner.table3[4]] = (Banner.table3[4] != 0);
                        return;
                    }
                    if (isGreater(this.angle, Banner.table3[10]) && isLessOrEqual(this.angle, Banner.table3[13])) {
                        Game.idleTime = Banner.table3[1];
                        Game.keyHeld[Banner.table3[5]] = (Banner.table3[4] != 0);
                        Game.keyPressed[Banner.table3[5]] = (Banner.table3[4] != 0);
                        return;
                    }
                }
            }
        } else {
            // With no touch, the stick is parked table3[14] pixels in from the bottom-left corner
            // and all direction keys are released.
            this.centerX = this.knobX = Banner.table3[14];
            this.centerY = this.knobY = Game.screenHeight - Banner.table3[14];
            // Clearing active makes the next touch anchor a new centre.
            this.active = (Banner.table3[1] != 0);
            releaseKeys();
        }
    }
    
    public static void showLoadingDefault() {
        // Same as showLoading, with the default loading text.
        showMessage(Texts.loading, (String) null, Banner.table3[15]);
        Banner.loading = (Banner.table3[4] != 0);
    }
    
    public static void showMessage(final String text, final String subText, final int duration) {
        // Null text is ignored, and the previous message, subtext and timer stay as they were.
        if (isNotNull(text)) {
            Banner.visible = (Banner.table3[4] != 0);
            Banner.nameE = text;
            // A null subText draws the message as a single row.
            Banner.labelG = subText;
            Banner.countB = duration;
        }
    }
    
    public static void clears() {
        // After this, table3 is null, so any method or constructor that reads it throws until init
        // runs again.
        Banner.table3 = null;
        Banner.countB = 0;
        Banner.nameE = null;
        Banner.labelG = null;
        Banner.loading = false;
        Banner.visible = false;
    }
}
