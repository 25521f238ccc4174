/*
 * Runs a camera-relative particle effect in one of two active modes, chosen by the type byte given
 * to the constructor. The constructor fills a list with randomly placed particles and, on first
 * use of a mode, builds a shared sprite sheet from a statically loaded image. Each update moves
 * every particle and respawns or wraps those that leave the view, and paint draws them relative to
 * the camera. Positions are stored multiplied by constants[1] and divided back to pixels whenever
 * they are compared or drawn. The instance field initializers index the static table, so
 * cinitclone must have filled it before any instance is built.
 */
import javax.microedition.lcdui.Image;

public class Particles extends Effect {
    private static Image image1;
    private static Image image2;
    /**
     * Built lazily by the constructor for type 1 and then shared by every type 1 instance.
     */
    private static SpriteSheet image3;
    /**
     * Built lazily by the constructor for type 3 and shared by every type 3 instance.
     */
    private static SpriteSheet mainStrip;
    /**
     * Overwritten by the constructor; only types 1 and 3 make update and paint do any work.
     */
    private byte type = (byte) constants[0];
    // lookup table of numeric values, filled by initConstants()
    private static int[] constants;
    /**
     * Holds the particles; update and paint walk indices 0 up to count - 1.
     */
    private ObjectList ctx;
    private int count = constants[0];

    static {
        Static.regClass(164);
        // Runs at class load, so the table exists before the first instance's field initializers
        // read it.
        cinitclone();
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    public static void cinitclone() {
        // The table is filled before the images load; after clears, this must run again before a
        // new instance is made.
        initConstants();
        image1 = GameScreen.loadImage("/u/tuyet.png");
        image2 = GameScreen.loadImage("/u/cobay.png");
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    // moves a particle to a random spot around the visible area and picks a new layer
    private void respawn(Particle particle) {
        // Picks a column on a grid of constants[3] pixels across the view width plus constants[5],
        // shifted left by constants[4], then multiplies by constants[1] to get stored units.
        particle.x = (Camera.x
                - constants[4]
                + RandomUtil.random((GameScreen.width + constants[5]) / constants[3]) * constants[3]) * constants[1];
        particle.y = (Camera.y
                - GameScreen.marginY
                + RandomUtil.random(GameScreen.height / constants[3]) * constants[3]) * constants[1];
        if (isEqual(type, constants[6])) {
            particle.layer = RandomUtil.random(constants[6]);
        } else {
            particle.layer = RandomUtil.random(constants[7]);
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    @Override
    public void update() {
        // Only type 3 (first branch) and type 1 (the loop further down) move particles; any other
        // type returns at once.
        byte b = type;
        if (isNotEqual(b, 1)) {
            if (isNotEqual(b, 2)) {
                if (!isNotEqual(b, 3)) {
                    for (int i = constants[0]; isLess(i, count); i++) {
                        Particle particle;
                        (particle = (Particle) ctx.elementAt(i)).y += (particle.layer + constants[10]) * constants[3];
                        particle.x += particle.layer + constants[10] << constants[10];
                        // The bottom line rises by constants[14] for each layer below
                        // constants[6], so each layer respawns at its own depth.
                        if (isGreater(particle.y / constants[1],
                                Camera.y + GameScreen.height - (constants[6] - particle.layer) * constants[14])) {
                            respawn(particle);
                        }
                        // parallax shift, smaller for deeper layers
                        int offset = Camera.x * (constants[8] - particle.layer) * constants[4] / constants[13];
                        // Instead of respawning, particles that drift off one side are shifted by
                        // the view width plus constants[4] to re-enter from the other side.
                        if (isLess(particle.x / constants[1] + offset, Camera.x - constants[1])) {
                            particle.x += (GameScreen.width + constants[4]) * constants[1];
                        }
                        if (isGreater(particle.x / constants[1] + offset,
                                Camera.x + GameScreen.width + constants[1])) {
                            particle.x -= (GameScreen.width + constants[4]) * constants[1];
                        }
                    }
                    return;
                }
            }
            return;
        }
        // Type 1 falls at a fixed rate per step and drifts sideways by its own driftX.
        for (int i = constants[0]; isLess(i, count); i++) {
            Particle particle;
            (particle = (Particle) ctx.elementAt(i)).y += constants[1];
            particle.x += particle.driftX * constants[1];
            // tick counts up to period and restarts at zero; paint uses it as the animation phase.
            if (isGreaterOrEqual(particle.tick += constants[10], particle.period)) {
                particle.tick = constants[0];
            }
            // Respawns when the particle sinks past its layer's bottom line or moves beyond the
            // horizontal margins on either side.
            if (!isLessOrEqual(particle.y / constants[1],
                    Camera.y + GameScreen.height - (constants[6] - particle.layer) * constants[5])
                    || !isGreaterOrEqual(particle.x / constants[1], Camera.x - GameScreen.marginX)
                    || isGreater(particle.x / constants[1], Camera.x + GameScreen.width + GameScreen.marginX)) {
                respawn(particle);
            }
        }
    }

    public Particles(byte b, int i) {
        ctx = new ObjectList();
        type = b;
        count = i;
        byte b1 = b;
        // Type 2 still creates particles but builds no sheet, and update and paint leave them
        // untouched.
        if (isNotEqual(b1, 1)) {
            if (isNotEqual(b1, 2)) {
                if (!isNotEqual(b1, 3)) {
                    if (isNull(mainStrip)) {
                        mainStrip = new SpriteSheet(image1, constants[3], constants[3]);
                    }
                }
            }
        } else {
            // Type 1 ignores the requested count; i is reassigned too, so the loop below creates
            // exactly count particles.
            i = constants[1];
            count = i;
            if (isNull(image3)) {
                image3 = new SpriteSheet(image2, constants[2], constants[1]);
            }
        }
        for (int i1 = constants[0]; isLess(i1, i); i1++) {
            Particle particle = new Particle(
                    (Camera.x - constants[4]
                            + RandomUtil.random((GameScreen.width + constants[5]) / constants[3]) * constants[3]) * constants[1],
                    (Camera.y - constants[4]
                            + RandomUtil.random(GameScreen.height / constants[3]) * constants[3]) * constants[1]);
            if (isEqual(b, constants[6])) {
                particle.layer = RandomUtil.random(constants[6]);
            } else {
                particle.layer = RandomUtil.random(constants[7]);
            }
            // Each particle gets its own period, and tick starts at a random point within it, so
            // particles do not animate in step.
            particle.period = constants[2] + (RandomUtil.random(constants[6]) << constants[8]);
            particle.driftX = RandomUtil.randomRange(constants[9], constants[10]);
            particle.tick = RandomUtil.random(particle.period);
            ctx.addElement(particle);
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    @Override
    public void paint(GameGraphics g) {
        // Cancels any existing translation so the following coordinates are screen positions.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(constants[0], constants[11], GameScreen.width, constants[12] + GameScreen.height);
        byte b = type;
        if (isNotEqual(b, 1)) {
            if (isNotEqual(b, 2)) {
                if (!isNotEqual(b, 3)) {
                    for (int i = constants[0]; isLess(i, count); i++) {
                        Particle particle;
                        // Layer 0 particles are moved by update but never drawn.
                        if (isPositive((particle = (Particle) ctx.elementAt(i)).layer)) {
                            if (isNull(ViewState.instance)) {
                                ViewState.instance = new ViewState();
                            }
                            // Parallax here is taken from ViewState.instance.x, which is created
                            // on first use, while update measures its wrap offset from Camera.x.
                            int offset = ViewState.instance.x
                                    * (constants[8] - particle.layer)
                                    * constants[4] / constants[13]
                                    - Camera.x;
                            mainStrip.drawFrame(particle.layer,
                                    offset + particle.x / constants[1],
                                    particle.y / constants[1] - Camera.y,
                                    constants[8], constants[0], g);
                        }
                    }
                    return;
                }
            }
            return;
        }
        for (int i = constants[0]; isLess(i, count); i++) {
            Particle particle = (Particle) ctx.elementAt(i);
            // The period is cut into constants[7] equal slices and the slice that tick falls in is
            // the frame; if period were 40 and constants[7] were 4, tick 25 would give 25 / 10 =
            // frame 2.
            image3.drawFrame(particle.tick / (particle.period / constants[7]),
                    particle.x / constants[1] - Camera.x,
                    particle.y / constants[1] - Camera.y,
                    constants[0], constants[6], g);
        }
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = (148 + 21 - 55 + 36 ^ 45 + 8 - -24 + 76) & (0xe3 ^ 0xbd ^ (0x3a ^ 0x6b) ^ -" ".length());
        constants[1] = 0x4b ^ 0x41;
        constants[2] = 1 ^ 0x11;
        constants[3] = 32 + 197 - 140 + 110 ^ 4 + 67 - -52 + 71;
        constants[4] = 0x67 ^ 0x23 ^ (0x5c ^ 0xc);
        constants[5] = 0x7b ^ 0x53;
        constants[6] = "   ".length();
        constants[7] = 0x10 ^ 0xe ^ (5 ^ 0x1f);
        constants[8] = "  ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -((7 ^ 0x33) + (39 + 108 - 62 + 42) - (15 + 132 - 53 + 53) + (164 + 45 - 78 + 37));
        constants[12] = 25 + 181 - 107 + 101;
        constants[13] = 0x61 ^ 0x19;
        constants[14] = 0xa2 ^ 0xbc;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Releases the shared images, sheets and table; creating or drawing an instance afterwards
     * needs cinitclone first, or the field initializers and sheet draws fail on null.
     */
    public static void clears() {
        image1 = null;
        image2 = null;
        image3 = null;
        mainStrip = null;
        constants = null;
    }
}
