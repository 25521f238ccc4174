/*
 * Animates and draws a screen-wide particle effect of one of two kinds: type 1 drifting cobay
 * sprites and type 3 layered snow. The constructor seeds particles at random spots around the
 * camera, and update() moves each one every tick, putting it back near the camera once it leaves
 * its zone. paint() then draws the particles relative to the camera. Images load when the class
 * initialises, and sprite sheets are built lazily and shared by all instances until clears() drops
 * them.
 */
package game;

import javax.microedition.lcdui.Image;

public class Snowflake extends Effect {
    private static Image snowImage;
    private static Image cobayImage;
    private static SpriteSheet cobaySheet;
    private static SpriteSheet snowSheet;
    /**
     * Only 1 and 3 have behaviour; any other type still builds particles but never moves or draws
     * them.
     */
    private byte type = 0;
    private ObjectVector particles;
    private int count = 0;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone() {
        snowImage = Screen.loadImage("/u/tuyet.png");
        cobayImage = Screen.loadImage("/u/cobay.png");
    }

    // Positions are kept in tenths of a pixel.
    private void respawn(Particle p) {
        // X is picked on a 5-pixel grid starting 20 px left of the camera and spanning
        // screenWidth+40 px, then scaled by 10; the depth range matches the one the constructor
        // uses for the same type.
        p.x = (Camera.x - 20 + RandomUtil.nextInt((Screen.screenWidth + 40) / 5) * 5) * 10;
        p.y = (Camera.y - Screen.viewTop + RandomUtil.nextInt(Screen.screenHeight / 5) * 5) * 10;
        if (type == 3) {
            p.depth = RandomUtil.nextInt(3);
        } else {
            p.depth = RandomUtil.nextInt(4);
        }
    }

    @Override
    public void update() {
        if (type == 1) {
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) particles.elementAt(i);
                p.y += 10;
                p.x += p.dx * 10;
                // animTick cycles from 0 to animLength-1, and paint splits that cycle into four
                // frames.
                if ((p.animTick += 1) >= p.animLength) {
                    p.animTick = 0;
                }
                // Deeper particles travel further before respawning: depth 3 reaches the screen
                // bottom, while depth 0 stops 120 px above it.
                if (p.y / 10 > Camera.y + Screen.screenHeight - (3 - p.depth) * 40
                        || p.x / 10 < Camera.x - Screen.margin
                        || p.x / 10 > Camera.x + Screen.screenWidth + Screen.margin) {
                    respawn(p);
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) particles.elementAt(i);
                // Nearer layers fall faster: depth 2 moves 15 tenths down and 6 tenths right per
                // tick, depth 0 only 5 and 2.
                p.y += (p.depth + 1) * 5;
                p.x += (p.depth + 1) << 1;
                if (p.y / 10 > Camera.y + Screen.screenHeight - (3 - p.depth) * 30) {
                    respawn(p);
                }
                // Parallax shift depends on the flake's depth layer
                int offset = Camera.x * (2 - p.depth) * 20 / 120;
                // With Camera.x at 600, depth 0 gets an offset of 200 and depth 2 none; a flake
                // more than 10 px past either side is shifted by screenWidth+20 px so the band
                // wraps.
                if (p.x / 10 + offset < Camera.x - 10) {
                    p.x += (Screen.screenWidth + 20) * 10;
                }
                if (p.x / 10 + offset > Camera.x + Screen.screenWidth + 10) {
                    p.x -= (Screen.screenWidth + 20) * 10;
                }
            }
        }
    }

    public Snowflake(byte type, int count) {
        particles = new ObjectVector();
        this.type = type;
        this.count = count;
        if (type == 1) {
            // The cobay effect always creates a fixed batch of ten particles
            this.count = count = 10;
            // Sheets are static and built once, so later instances reuse them.
            if (cobaySheet == null) {
                cobaySheet = new SpriteSheet(cobayImage, 16, 10);
            }
        } else if (type == 3) {
            if (snowSheet == null) {
                snowSheet = new SpriteSheet(snowImage, 5, 5);
            }
        }
        for (int i = 0; i < count; i++) {
            Particle p = new Particle(
                    (Camera.x - 20 + RandomUtil.nextInt((Screen.screenWidth + 40) / 5) * 5) * 10,
                    (Camera.y - 20 + RandomUtil.nextInt(Screen.screenHeight / 5) * 5) * 10);
            if (type == 3) {
                p.depth = RandomUtil.nextInt(3);
            } else {
                p.depth = RandomUtil.nextInt(4);
            }
            // Lengths are 16 plus a multiple of 4; for example, 20 gives paint a span of 5 ticks
            // per frame, so frames stay within 0 to 3.
            p.animLength = 16 + (RandomUtil.nextInt(3) << 2);
            p.dx = RandomUtil.between(-1, 1);
            p.animTick = RandomUtil.nextInt(p.animLength);
            particles.addElement(p);
        }
    }

    @Override
    public void paint(GameGraphics g) {
        // Clears any translation the caller left so coordinates are screen pixels; the clip
        // reaches 200 px above the top so flakes partly off-screen still show.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, -200, Screen.screenWidth, 200 + Screen.screenHeight);
        if (type == 1) {
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) particles.elementAt(i);
                cobaySheet.drawFrame(p.animTick / (p.animLength / 4),
                        p.x / 10 - Camera.x,
                        p.y / 10 - Camera.y,
                        0, 3, g);
            }
        } else if (type == 3) {
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) particles.elementAt(i);
                // Depth-0 flakes are moved in update but never drawn.
                if (p.depth > 0) {
                    if (GameView.instance == null) {
                        GameView.instance = new GameView();
                    }
                    // The parallax part comes from GameView's cameraX, and subtracting Camera.x
                    // converts to screen space; the depth doubles as frame index, so each layer
                    // has its own sprite.
                    int offset = GameView.instance.cameraX * (2 - p.depth) * 20 / 120 - Camera.x;
                    snowSheet.drawFrame(p.depth,
                            offset + p.x / 10,
                            p.y / 10 - Camera.y,
                            2, 0, g);
                }
            }
        }
    }

    /**
     * The images go too, so cinitclone() must run again before a new instance rebuilds a sheet.
     */
    public static void clears() {
        snowImage = null;
        cobayImage = null;
        cobaySheet = null;
        snowSheet = null;
    }
}
