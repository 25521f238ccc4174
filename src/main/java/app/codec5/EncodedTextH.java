/*
 * Plays a sprite animation as a world effect held in the shared Effect.effects list, either at a
 * fixed point or following an Actor. Static factory methods build an instance, take its animation
 * from World.animations and append it to that list. The game loop then calls update to advance
 * frames and decide removal, and render to draw the current frame. Lifetime is counted either in
 * full loops through the frames or, when endTime is set, by the wall clock. All behaviour reads
 * the static constants table, so the static initializer must fill it before any instance exists,
 * and it is unusable after clears.
 */
package app.codec5;

public class EncodedTextH
    extends Effect
{
    // remaining loops before the effect is removed
    private short                                repeats;
    /**
     * When set, render copies this actor's position into x and y before each draw, and update may
     * drop the effect once the actor leaves World.actors.
     */
    private Actor                                target;
    private Animation                            animation;
    /**
     * Multiplies each frame's dx offset and selects the draw transform; the default is
     * constants[0], which is one, and createDirected can set any other byte value.
     */
    private int                                  direction = EncodedTextH.constants[0];
    // absolute end time in milliseconds, 0 when the effect is loop-based
    private long                                 endTime;
    private static int[]                         constants;
    /**
     * Index into animation.frames; update keeps it below the frame count before render reads it.
     */
    private int                                  frameIndex;
    private int                                  y;
    private int                                  x;
    
    static
    {
        // The constants table is filled here because the direction field initializer and the
        // constructor both read it whenever an instance is made.
        Static.regClass(102);
        cinitclone();
    }
    
    private static boolean notSame(final Object first, final Object second)
    {
        return first != second;
    }
    
    private static boolean isNonPositive(final int value)
    {
        return value <= 0;
    }
    
    private static void initConstants()
    {
        (constants = new int[7])[0] = " ".length();
        EncodedTextH.constants[1] = (0x59 ^ 0x73 ^ (0xEB ^ 0x81)) & (17 + 101 - -69 + 30 ^ 63 + 46 - -33 + 11 ^ -" ".length());
        EncodedTextH.constants[2] = -(~0x39C & 0x6F9D) & (~0x1013 & 0x7FFB);
        EncodedTextH.constants[3] = "  ".length();
        EncodedTextH.constants[4] = "   ".length();
        EncodedTextH.constants[5] = 0xCB ^ 0xB3;
        EncodedTextH.constants[6] = 0x36 ^ 0x3D;
    }
    
    @Override
    public void render(final DrawTarget g) {
        if (isNotNull(this.target)) {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        final int drawX = this.x + this.animation.frames[this.frameIndex].dx * this.direction;
        final int drawY = this.y + this.animation.frames[this.frameIndex].dy;
        if (isNonZero(Screen.isOnScreen(drawX, drawY) ? 1 : 0)) {
            final int imageId = this.animation.frames[this.frameIndex].imageId;
            int transform;
            // A direction equal to constants[0] uses transform constants[1]; every other value
            // uses constants[3].
            if (isEqual(this.direction, constants[0])) {
                transform = constants[1];
                "".length();
                if (((164 + 219 - 254 + 111 ^ 166 + 71 - 99 + 30) & (0xfb ^ 0xb8 ^ (0xba ^ 0xa1) ^ -" ".length())) != 0) {
                    return;
                }
            }
            else {
                transform = constants[3];
            }
            Renderer.drawImage(g, imageId, drawX, drawY, transform, constants[4]);
        }
    }
    
    /**
     * Returns -1, 0 or 1; update compares against 0L to test the sign of a long.
     */
    private static int compareLong(final long first, final long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }
    
    private static boolean isZero(final int value)
    {
        return value == 0;
    }
    
    /**
     * Like create but with an explicit direction; the byte widens to int, so -1 mirrors the frame
     * offsets, and repeats above 32767 wrap when cast to short.
     */
    public static void createDirected(final int animationId, final int x, final int y, final int repeats, final byte direction) {
        EncodedTextH effect;
        (effect = new EncodedTextH()).animation = World.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.repeats = (short)repeats;
        effect.direction = direction;
        Effect.effects.addElement(effect);
    }
    
    private static boolean isEqual(final int first, final int second)
    {
        return first == second;
    }
    
    /**
     * Plays at a fixed point; a repeats of zero or less still gives one full loop, because the
     * count is only checked after the last frame.
     */
    public static void create(final int animationId, final int x, final int y, final int repeats) {
        EncodedTextH effect;
        (effect = new EncodedTextH()).animation = World.animations[animationId];
        effect.x = x;
        effect.y = y;
        effect.repeats = (short)repeats;
        Effect.effects.addElement(effect);
    }
    
    private static boolean isPositive(final int value)
    {
        return value > 0;
    }
    
    private static boolean isAtLeast(final int value, final int limit)
    {
        return value >= limit;
    }
    
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }
    
    /**
     * Sets no starting x or y; render takes them from the actor before the first draw.
     */
    public static void createOnActor(final int animationId, final Actor actor, final int repeats) {
        EncodedTextH effect;
        (effect = new EncodedTextH()).animation = World.animations[animationId];
        effect.target = actor;
        effect.repeats = (short)repeats;
        Effect.effects.addElement(effect);
    }
    
    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }
    
    /**
     * An endTime of 0 puts the instance in loop-counting mode; only createTimed sets it otherwise.
     */
    public EncodedTextH() {
        this.repeats = (short)constants[1];
        this.endTime = 0L;
    }
    
    public static void cinitclone()
    {
        initConstants();
    }
    
    /**
     * Switches update to time mode, with a deadline of the current clock plus seconds scaled by
     * constants[2]; repeats keeps the constructor default because loops are not counted.
     */
    public static void createTimed(final int animationId, final Actor actor, final int seconds) {
        EncodedTextH effect;
        (effect = new EncodedTextH()).animation = World.animations[animationId];
        effect.target = actor;
        effect.endTime = System.currentTimeMillis() + seconds * constants[2];
        Effect.effects.addElement(effect);
    }
    
    @Override
    public void update() {
        // A nonzero endTime means time mode: frames wrap without limit and removal waits until the
        // clock is strictly past endTime.
        if (isNonZero(compareLong(this.endTime, 0L))) {
            this.frameIndex += constants[0];
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.frameIndex = constants[1];
            }
            if (isPositive(compareLong(System.currentTimeMillis() - this.endTime, 0L))) {
                if (isEqual(this.animation.id, constants[5])) {
                    Screen.specialEffectActive = (constants[1] != 0);
                }
                Effect.effects.removeElement(this);
                "".length();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            this.frameIndex += constants[0];
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                // With three frames and repeats 2, the third step makes frameIndex 3, repeats
                // falls to 1 and the index resets; the next pass reaches 3 again, repeats falls to
                // 0 and the effect is removed.
                this.repeats -= constants[0];
                if (isNonPositive(this.repeats)) {
                    // Only this animation id writes the shared Screen.specialEffectActive flag,
                    // from constants[1], when the effect ends.
                    if (isEqual(this.animation.id, constants[5])) {
                        Screen.specialEffectActive = (constants[1] != 0);
                    }
                    Effect.effects.removeElement(this);
                    "".length();
                    "".length();
                    if (((0x46 ^ 2 ^ (0x35 ^ 0x3d)) & (0xc ^ 0x44 ^ (0x2c ^ 0x28) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                else {
                    this.frameIndex = constants[1];
                }
            }
        }
        // periodically drop effects attached to actors that are no longer present
        if (isZero(Screen.frameCount % constants[6])
                && isNotNull(this.target)
                && notSame(this.target, Actor.getPlayer())
                && isZero(World.actors.contains(this.target) ? 1 : 0)) {
            // The player is kept even when missing from World.actors, and effects without a target
            // are never dropped by this check.
            Effect.effects.removeElement(this);
            "".length();
        }
    }
    
    /**
     * Drops the constants table; afterwards, constructing an instance or calling update throws a
     * NullPointerException, since both index it.
     */
    public static void clears() {
        EncodedTextH.constants = null;
    }
}
