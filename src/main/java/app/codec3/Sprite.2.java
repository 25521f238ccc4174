/*
 * Animates a screen-wide particle effect in one of two styles chosen by the type byte. Style 1
 * drifts animated cobay frames downward with a sideways drift, and style 3 drops tuyet frames in
 * depth layers with parallax and horizontal wrap-around. The constructor seeds a particle list
 * around the camera, update moves each particle and calls respawn when it leaves its band, and
 * draw paints the particles relative to the camera. Images and the constant table are static and
 * loaded by cinitclone; the frame sheets are built lazily by the first matching constructor,
 * shared by all instances, and dropped by clears.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class Sprite extends Effect
{
    /**
     * Effect style; only 1 and 3 have behaviour, so with any other value the particles are created
     * but update and draw do nothing.
     */
    private byte                type          = 0;
    /**
     * Number of particles walked by update and draw; it matches the list size because the
     * constructor adds exactly count particles.
     */
    private int                 count         = 0;
    private static ImageFrames  cobaySheet;
    private static ImageFrames  tuyetSheet;
    private static Image        tuyetImage;
    private static Image        cobayImage;
    private ObjectList          particles;
    // table of numeric constants, filled by initConstants()
    private static int          constants19[];

    static
    {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Constants are filled first because every coordinate, size and loop bound below reads
        // them.
        initConstants();
        tuyetImage = GameCanvas.loadImage("/u/tuyet.png");
        cobayImage = GameCanvas.loadImage("/u/cobay.png");
    }

    public Sprite(final byte effectType, int amount)
    {
        particles = new ObjectList();
        type = effectType;
        count = amount;

        switch (effectType)
        {
        case 1:
            // ten particles are made and counted
            count = amount = constants19[1];
            if (isNull(cobaySheet))
            {
                // Built once and shared; later style-1 instances reuse this sheet until clears
                // resets it.
                cobaySheet = new ImageFrames(cobayImage, constants19[2], constants19[1]);
            }
            break;
        case 3:
            if (isNull(tuyetSheet))
            {
                tuyetSheet = new ImageFrames(tuyetImage, constants19[3], constants19[3]);
            }
            break;
        }

        // Positions are kept in tenths of a pixel. x starts 20 pixels left of the camera, in steps
        // of 5, across width+40, and y starts marginY above the camera, across the screen height.
        for (int n = constants19[0]; isLess(n, amount); n++)
        {
            final Particle p = new Particle(
                    (Camera.x - constants19[4] + MathUtils.random((GameCanvas.width + constants19[5]) / constants19[3]) * constants19[3]) * constants19[1],
                    (Camera.y - GameCanvas.marginY + MathUtils.random(GameCanvas.height / constants19[3]) * constants19[3]) * constants19[1]);
            if (isEqual(effectType, constants19[6]))
            {
                // Style 3 draws its layer from random(3) and other styles from random(4).
                p.layer = MathUtils.random(constants19[6]);
            }
            else
            {
                p.layer = MathUtils.random(constants19[7]);
            }
            // period is 16 plus a multiple of 4, e.g. random giving 2 yields 16+8=24; tick starts
            // at a random phase so particles animate out of step.
            p.period = constants19[2] + (MathUtils.random(constants19[6]) << constants19[8]);
            p.dx = MathUtils.randomRange(constants19[9], constants19[10]);
            p.tick = MathUtils.random(p.period);
            particles.addElement(p);
        }
    }

    @Override
    public void update()
    {
        switch (type)
        {
        case 1:
            for (int n = constants19[0]; isLess(n, count); n++)
            {
                final Particle p = (Particle) particles.elementAt(n);
                // Style 1 falls one pixel per update and moves dx pixels sideways, dx coming from
                // randomRange(-1, 1).
                p.y += constants19[1];
                p.x += p.dx * constants19[1];
                if (isGreaterOrEqual(p.tick += constants19[10], p.period))
                {
                    p.tick = constants19[0];
                }

                // Respawn below a floor that rises for lower layers: layer 3 may reach the screen
                // bottom, layer 0 stops (3-0)*40=120 pixels above it; also when x passes marginX
                // beyond either screen edge.
                if (!isLessOrEqual(p.y / constants19[1], Camera.y + GameCanvas.height - (constants19[6] - p.layer) * constants19[5])
                        || !isGreaterOrEqual(p.x / constants19[1], Camera.x - GameCanvas.marginX)
                        || isGreater(p.x / constants19[1], Camera.x + GameCanvas.width + GameCanvas.marginX))
                {
                    respawn(p);
                }
            }
            break;
        case 3:
            for (int n = constants19[0]; isLess(n, count); n++)
            {
                final Particle p = (Particle) particles.elementAt(n);
                // Higher layers fall faster: layer 0 moves 5 tenths (half a pixel) per update,
                // layer 2 moves 15. The shift binds looser than +, so x grows by (layer+1)*2
                // tenths.
                p.y += (p.layer + constants19[10]) * constants19[3];
                p.x += p.layer + constants19[10] << constants19[10];
                // The floor sits (3-layer)*30 pixels above the screen bottom.
                if (isGreater(p.y / constants19[1], Camera.y + GameCanvas.height - (constants19[6] - p.layer) * constants19[14]))
                {
                    respawn(p);
                }
                // parallax shift of the particle's layer
                final int offset = Camera.x * (constants19[8] - p.layer) * constants19[4] / constants19[13];
                // With Camera.x=300, layer 0 shifts by 300*2*20/120=100 and layer 2 by 0. Past 10
                // pixels beyond an edge the particle wraps by width+20 pixels instead of
                // respawning.
                if (isLess(p.x / constants19[1] + offset, Camera.x - constants19[1]))
                {
                    p.x += (GameCanvas.width + constants19[4]) * constants19[1];
                }
                if (isGreater(p.x / constants19[1] + offset, Camera.x + GameCanvas.width + constants19[1]))
                {
                    p.x -= (GameCanvas.width + constants19[4]) * constants19[1];
                }
            }
            break;
        }
    }

    @Override
    public void draw(final GameGraphics g)
    {
        // Drawing uses absolute screen coordinates, clipped from 200 pixels above the top down to
        // the screen bottom.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(constants19[0], constants19[11], GameCanvas.width, constants19[12] + GameCanvas.height);

        switch (type)
        {
        case 1:
            for (int n = constants19[0]; isLess(n, count); n++)
            {
                final Particle p = (Particle) particles.elementAt(n);
                // Frame tick/(period/4) runs 0..3: with period 24, ticks 0-5 show frame 0 and
                // ticks 18-23 show frame 3.
                cobaySheet.drawFrame(p.tick / (p.period / constants19[7]),
                        p.x / constants19[1] - Camera.x,
                        p.y / constants19[1] - Camera.y,
                        constants19[0], constants19[6], g);
            }
            break;
        case 3:
            for (int n = constants19[0]; isLess(n, count); n++)
            {
                final Particle p = (Particle) particles.elementAt(n);
                // Layer-0 particles of style 3 are moved by update but never painted.
                if (isPositive(p.layer))
                {
                    // Created on demand because the parallax offset below reads its x.
                    if (isNull(Scene.instance))
                    {
                        Scene.instance = new Scene();
                    }
                    // Same layer factor as in update, but applied to Scene.instance.x rather than
                    // Camera.x.
                    final int offset = Scene.instance.x * (constants19[8] - p.layer) * constants19[4] / constants19[13] - Camera.x;
                    // The particle's layer selects its frame in the tuyet sheet.
                    tuyetSheet.drawFrame(p.layer,
                            offset + p.x / constants19[1],
                            p.y / constants19[1] - Camera.y,
                            constants19[8], constants19[0], g);
                }
            }
            break;
        }
    }

    private static void initConstants()
    {
        constants19 = new int[15];
        constants19[0] = 0;
        constants19[1] = 10;
        constants19[2] = 16;
        constants19[3] = 5;
        constants19[4] = 20;
        constants19[5] = 40;
        constants19[6] = 3;
        constants19[7] = 4;
        constants19[8] = 2;
        constants19[9] = -1;
        constants19[10] = 1;
        constants19[11] = -200;
        constants19[12] = 200;
        constants19[13] = 120;
        constants19[14] = 30;
    }

    /**
     * After this, cinitclone must run again before another Sprite is constructed, updated or
     * drawn, since all three read the static table.
     */
    public static void clears()
    {
        cobaySheet = null;
        tuyetSheet = null;
        tuyetImage = null;
        cobayImage = null;
        constants19 = null;
    }

    private static boolean isLessOrEqual(final int paramInt1, final int paramInt2)
    {
        return paramInt1 <= paramInt2;
    }

    private static boolean isGreaterOrEqual(final int paramInt1, final int paramInt2)
    {
        return paramInt1 >= paramInt2;
    }

    private static boolean isGreater(final int paramInt1, final int paramInt2)
    {
        return paramInt1 > paramInt2;
    }

    private static boolean isNull(final Object object)
    {
        return object == null;
    }

    private static boolean isPositive(final int paramInt)
    {
        return paramInt > 0;
    }

    private static boolean isEqual(final int paramInt1, final int paramInt2)
    {
        return paramInt1 == paramInt2;
    }

    /**
     * Re-rolls position and layer exactly as the constructor does; period, dx and tick are kept.
     */
    private void respawn(final Particle p)
    {
        p.x = (Camera.x - constants19[4] + MathUtils.random((GameCanvas.width + constants19[5]) / constants19[3]) * constants19[3]) * constants19[1];
        p.y = (Camera.y - GameCanvas.marginY + MathUtils.random(GameCanvas.height / constants19[3]) * constants19[3]) * constants19[1];

        if (isEqual(type, constants19[6]))
        {
            p.layer = MathUtils.random(constants19[6]);
        }
        else
        {
            p.layer = MathUtils.random(constants19[7]);
        }
    }

    private static boolean isLess(final int paramInt1, final int paramInt2)
    {
        return paramInt1 < paramInt2;
    }

}
