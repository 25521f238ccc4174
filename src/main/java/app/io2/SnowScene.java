/*
 * Moves and draws a set of falling particles over the camera view; the constructor's type picks
 * the cobay image (type 1) or the layered snow image (type 3). The constructor fills a SyncVector
 * with count Pair particles. update moves each one and hands it to respawn when it passes its
 * limits, and paint draws each one relative to Camera. Positions are stored in tenths of a pixel,
 * so every read divides by constants[1] (10). The images, the two lazily built ImageTiler
 * instances and constants are static and shared by all instances. Any other type creates particles
 * but neither moves nor draws them.
 */
package app.io2;

import javax.microedition.lcdui.Image;

import app.Pair;
import app.codec2.SyncVector;
import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import app.io.Utils;
import game.Camera;
import game.EffectBase;
import ui.Skin;

public class SnowScene extends EffectBase {
    private static Image snowImage;
    private static Image cobayImage;
    private static ImageTiler cobaySprite;
    private static ImageTiler snowSprite;
    /**
     * Type 1 selects the animated cobay particles and type 3 the layered snow; this initializer
     * reads constants, which the static block has filled before any instance exists.
     */
    private byte type = (byte) SnowScene.constants[0];
    private static int[] constants;
    /**
     * One Pair per particle: first and second are x and y in tenths of a pixel and extraValue is a
     * layer. For type 1, initial, spareValue and reservedValue also hold the cycle length, the
     * current step and the sideways drift.
     */
    private SyncVector particles;
    private int count = SnowScene.constants[0];

    static {
        // cinitclone must run before any instance is made, because the field initializers and
        // every method index into constants.
        Static.regClass(164);
        cinitclone();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Calling it again after clears restores the table and images; the tilers are then rebuilt on
     * demand by the constructor.
     */
    public static void cinitclone() {
        initConstants();
        snowImage = Skin.load("/u/tuyet.png");
        cobayImage = Skin.load("/u/cobay.png");
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    // Puts the particle back at a random position around the visible area.
    private void respawn(Pair p) {
        // x is Camera.x - 20 plus a multiple of 5, times 10; with screenWidth 240 the draw is
        // Utils.randomInt((240 + 40) / 5) = randomInt(56), giving a column on a 5-pixel grid.
        p.first = (Camera.x
                - constants[4]
                + Utils.randomInt((Game.screenWidth
                + constants[5]) / constants[3]) * constants[3]) * constants[1];
        // Unlike the first spawn, y starts from Game.topOffset and lies on a 5-pixel grid over the
        // screen height.
        p.second = (Camera.y
                - Game.topOffset
                + Utils.randomInt(Game.screenHeight
                / constants[3]) * constants[3]) * constants[1];
        // Only extraValue is redrawn here; initial, reservedValue and spareValue keep their
        // constructor values, so a type 1 particle keeps its drift and cycle length across
        // respawns.
        if (isEqual(type,
                constants[6])) {
            p.extraValue = Utils.randomInt(constants[6]);
            "".length();
            if ("  ".length() < -" ".length()) {
                return;
            }
        } else {
            p.extraValue = Utils.randomInt(constants[7]);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    @Override
    public void update() {
        // Type 3 moves snow in layers and type 1 falls at a fixed rate with drift; any other type
        // returns without moving anything.
        byte b = type;
        if (isNotEqual(b, " ".length())) {
            if (isNotEqual(b, "  ".length())) {
                if (!isNotEqual(b, "   ".length())) {
                    SnowScene scene = this;
                    int i = constants[0];
                    while (isLess(i,
                            scene.count)) {
                        // Each step adds (extraValue + 1) * 5 to y and (extraValue + 1) << 1 to x,
                        // since + binds tighter than <<. Layer 0 moves 0.5 px down and 0.2 px
                        // right; layer 2 moves 1.5 px down and 0.6 px right.
                        Pair p;
                        (p = (Pair) scene.particles.elementAt(i)).second += (p.extraValue
                                + constants[10]) * constants[3];
                        p.first += p.extraValue
                                + constants[10] << constants[10];
                        // The bottom limit is (3 - extraValue) * 30 px above the screen bottom: 90
                        // px for layer 0 and 30 px for layer 2.
                        if (isGreater(p.second
                                / constants[1],
                                Camera.y
                                + Game.screenHeight
                                - (constants[6]
                                - p.extraValue)
                                * constants[14])) {
                            scene.respawn(p);
                        }
                        // Parallax shift: deeper layers move less with the camera.
                        int offsetX = Camera.x
                                * (constants[8]
                                - p.extraValue)
                                * constants[4] / constants[13];
                        // For layer 0, offsetX is Camera.x * 2 * 20 / 120, a third of Camera.x;
                        // for layer 2 it is 0. These checks wrap x by screenWidth + 20 px once the
                        // shifted position leaves the view by more than 10 px, so snow is recycled
                        // sideways rather than respawned.
                        if (isLess(p.first
                                / constants[1] + offsetX,
                                Camera.x
                                - constants[1])) {
                            p.first += (Game.screenWidth
                                    + constants[4]) * constants[1];
                        }
                        if (isGreater(p.first
                                / constants[1] + offsetX,
                                Camera.x
                                + Game.screenWidth
                                + constants[1])) {
                            p.first -= (Game.screenWidth
                                    + constants[4]) * constants[1];
                        }
                        i++;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                    return;
                }
                "".length();
                if ("   ".length() > (0x13 ^ 0x5d ^ (0x8d ^ 0xc7))) {
                    return;
                }
            }
            return;
        }
        SnowScene scene = this;
        int i = constants[0];
        while (isLess(i,
                scene.count)) {
            // Each update drops the particle 1 px and shifts it reservedValue pixels sideways,
            // where reservedValue came from Utils.randomRange(-1, 1).
            Pair p;
            (p = (Pair) scene.particles.elementAt(i)).second += constants[1];
            p.first += p.reservedValue
                    * constants[1];
            // spareValue counts updates until it reaches initial and then restarts at 0; paint
            // turns it into the frame index.
            if (isAtLeast(p.spareValue += constants[10],
                    p.initial)) {
                p.spareValue = constants[0];
            }
            // The particle respawns once it passes the bottom limit or leaves the view by more
            // than Game.sideMargin on either side.
            if (!isAtMost(p.second
                    / constants[1],
                    Camera.y
                    + Game.screenHeight
                    - (constants[6]
                    - p.extraValue)
                    * constants[5])
                    || !isAtLeast(p.first
                    / constants[1],
                    Camera.x
                    - Game.sideMargin)
                    || isGreater(p.first
                    / constants[1],
                    Camera.x
                    + Game.screenWidth
                    + Game.sideMargin)) {
                scene.respawn(p);
            }
            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * For type 1 the count argument is replaced by 10. Type 3 builds snowSprite from snowImage
     * with 5 and 5 on first use, and later instances reuse it.
     */
    public SnowScene(byte type,
            int count) {
        particles = new SyncVector();
        this.type = type;
        this.count = count;
        byte kind = type;
        l1: {
            if (isNotEqual(kind, " ".length())) {
                if (isNotEqual(kind, "  ".length())) {
                    if (!isNotEqual(kind, "   ".length())) {
                        if (isNull(snowSprite)) {
                            snowSprite = new ImageTiler(snowImage,
                                    constants[3], constants[3]);
                        }
                        break l1;
                    }
                    "".length();
                    if ((0xad ^ 0xb6 ^ (0xac ^ 0xb2)) <= 0) {
                        throw null;
                    }
                }
            } else {
                // The parameter is assigned as well as the field because the spawn loop below is
                // bounded by the parameter.
                this.count = count = constants[1];
                if (isNull(cobaySprite)) {
                    cobaySprite = new ImageTiler(cobayImage,
                            constants[2], constants[1]);
                }
            }
            "".length();
            if (-" ".length() >= 0) {
                throw null;
            }
        }
        int i1 = constants[0];
        while (isLess(i1, count)) {
            // The first spawn matches respawn, except that y starts 20 pixels above the camera
            // rather than using Game.topOffset.
            Pair p = new Pair((Camera.x
                    - constants[4]
                    + Utils.randomInt((Game.screenWidth
                    + constants[5]) / constants[3]) * constants[3]) * constants[1],
                    (Camera.y
                    - constants[4]
                    + Utils.randomInt(Game.screenHeight
                    / constants[3]) * constants[3]) * constants[1]);
            if (isEqual(type, constants[6])) {
                p.extraValue = Utils.randomInt(constants[6]);
                "".length();
                if (((0xef ^ 0xb0) & ~(0x77 ^ 0x28)) != 0) {
                    throw null;
                }
            } else {
                p.extraValue = Utils.randomInt(constants[7]);
            }
            // initial is 16 plus 4 times Utils.randomInt(3), so a draw of 0, 1 or 2 gives 16, 20
            // or 24. spareValue starts at a random step within it, so particles animate out of
            // phase.
            p.initial = constants[2]
                    + (Utils.randomInt(constants[6])
                    << constants[8]);
            p.reservedValue = Utils.randomRange(constants[9],
                    constants[10]);
            p.spareValue = Utils.randomInt(p.initial);
            particles.addElement(p);
            i1++;
            "".length();
            if (" ".length() == 0) {
                throw null;
            }
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    @Override
    public void paint(ScaledGraphics g) {
        // Removes any translation so drawing uses screen coordinates, then sets a clip running
        // from 200 px above y 0 down to screenHeight.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants[0],
                constants[11],
                Game.screenWidth,
                constants[12]
                + Game.screenHeight);
        byte b = type;
        if (isNotEqual(b, " ".length())) {
            if (isNotEqual(b, "  ".length())) {
                if (!isNotEqual(b, "   ".length())) {
                    int i = constants[0];
                    while (isLess(i,
                            count)) {
                        Pair p;
                        // Layer 0 snow is moved but never drawn, and the layer doubles as the tile
                        // index. Here offsetX already subtracts Camera.x: with layer 1 and
                        // Camera.x 120 it is 120 * 1 * 20 / 120 - 120 = -100.
                        if (isPositive((p = (Pair) particles.elementAt(i)).extraValue)) {
                            // The parallax offset, as in update: deeper layers move less with the
                            // camera.
                            int offsetX = Camera.x
                                    * (constants[8]
                                    - p.extraValue)
                                    * constants[4] / constants[13]
                                    - Camera.x;
                            snowSprite.drawTile(p.extraValue,
                                    offsetX
                                    + p.first
                                    / constants[1],
                                    p.second
                                    / constants[1]
                                    - Camera.y,
                                    constants[8], constants[0], g);
                        }
                        i++;
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    return;
                }
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            return;
        }
        int i = constants[0];
        while (isLess(i,
                count)) {
            Pair p = (Pair) particles.elementAt(i);
            // The frame is spareValue / (initial / 4); with initial 20 the divisor is 5, so
            // spareValue 12 shows frame 2.
            cobaySprite.drawTile(p.spareValue
                    / (p.initial
                    / constants[7]),
                    p.first
                    / constants[1]
                    - Camera.x,
                    p.second
                    / constants[1]
                    - Camera.y,
                    constants[0], constants[6], g);
            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Values are read by index throughout, so changing one entry changes every use of it; for
     * example constants[3] is both the spawn grid step and the snow tiler size.
     */
    private static void initConstants() {
        constants = new int[15];
        constants[0] = 0;
        constants[1] = 10;
        constants[2] = 16;
        constants[3] = 5;
        constants[4] = 20;
        constants[5] = 40;
        constants[6] = 3;
        constants[7] = 4;
        constants[8] = 2;
        constants[9] = -1;
        constants[10] = 1;
        constants[11] = -200;
        constants[12] = 200;
        constants[13] = 120;
        constants[14] = 30;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Nulls every static, including constants, so cinitclone has to run again before another
     * SnowScene is built or an existing one is updated or painted.
     */
    public static void clears() {
        snowImage = null;
        cobayImage = null;
        cobaySprite = null;
        snowSprite = null;
        constants = null;
    }
}
