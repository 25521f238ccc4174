package game;

import app.codec5.ScaledGraphics;

/** A visual effect in World.effects; the play screen updates and paints each one every frame. */
public abstract class EffectBase {
    /**
     * May remove this effect from World.effects, which is why the play screen walks the list
     * backwards.
     */
    public abstract void update();

    public abstract void paint(ScaledGraphics g);
}
