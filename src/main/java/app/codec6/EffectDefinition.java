/*
 * Runs timed sprite effects that live in World.effects. Each update looks up a shared animation
 * definition and a shared sprite image for the effect id in static caches, puts placeholders in
 * and asks Service for anything missing, and re-asks after a timeout. Once both are present it
 * advances one frame per call and removes the effect when its deadline or loop count runs out.
 * Arriving data enters through loadAnimation, which parses the binary layout, and playEffect,
 * which decodes and stores the image; paint then draws the current frame. The two clearUnused
 * methods evict cache entries by age, and cinitclone must have built the constants and caches
 * before any of this runs.
 */
package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import app.SplashScreen;
import app.codec4.SyncHashtable;
import app.codec5.ScaledGraphics;
import app.io.ShortQuad;
import b.RecordStorage;
import codec.CodecBuffer;
import codec5.ShortTables;
import game.EffectBase;
import game.World;
import h.Settings;
import ui.Skin;

public class EffectDefinition extends EffectBase
{

    static
    {
        Static.regClass(62);
        // Builds the constants and both caches when the class loads; instance field initialisers
        // read intConstants, so this must come first.
        cinitclone();
    }

    @Override
    public void update()
    {
        try
        {
            // The shared cache goes in first, so every instance with this id reuses one
            // CodecBuffer; the slot in definitions holds only the latest lookup, and the array
            // has 20 slots, so effectId must be 0..19.
            definitions[effectId] = (CodecBuffer)definitionCache.get(String.valueOf(effectId));
            // The empty placeholder marks the request as sent, so later ticks wait 3000 ms before
            // asking again; loadAnimation also depends on this entry existing.
            if(isNull(definitions[effectId]))
            {
                definitions[effectId] = new CodecBuffer();
                definitionCache.put(String.valueOf(effectId), definitions[effectId]);
                getAnimation().counter = System.currentTimeMillis();
                // Animation definitions are requested with kind 1; images below use kind 0.
                Service.getInstance().requestEffect((byte)intConstants[1], effectId);
            }
            else if(isNull(getAnimation().shorts)
                    && isPositive(compare(System.currentTimeMillis() - getAnimation().counter, 3000L)))
            {
                // animation data still missing: ask again
                getAnimation().counter = System.currentTimeMillis();
                Service.getInstance().requestEffect((byte)intConstants[1], effectId);
            }
            // The image is only looked for once the animation sequence has arrived.
            if(isNotNull(getAnimation().shorts))
            {
                image = (SplashScreen)imageCache.get(String.valueOf(effectId));
                if(isNull(image))
                {
                    image = new SplashScreen();
                    imageCache.put(String.valueOf(effectId), image);
                    // The local store is tried first under "effauto <id>", the same key playEffect
                    // writes, so a stored image avoids a request.
                    image.image = Skin.load(RecordStorage.readBytes(String.valueOf(new StringBuilder()
                            .append("effauto ")
                            .append(effectId))));
                    if(isNull(image.image))
                    {
                        // Stamps the request time for the 6000 ms retry below.
                        image.lastTick = System.currentTimeMillis();
                        Service.getInstance().requestEffect((byte)intConstants[0], effectId);
                    }
                }
                else if(isNull(image.image)
                        && isPositive(compare(System.currentTimeMillis() - image.lastTick, 6000L)))
                {
                    // image still missing: ask again
                    image.lastTick = System.currentTimeMillis();
                    Service.getInstance().requestEffect((byte)intConstants[0], effectId);
                }
            }
            if(isNotNull(image) && isNotNull(image.image) && isNotNull(getAnimation().shorts))
            {
                // Moves one sequence step per update; a sequence of 8 entries plays through in 8
                // ticks.
                frameIndex += intConstants[1];
                if(isAtLeast(frameIndex, getAnimation().shorts.length))
                {
                    // A deadline takes priority over the loop count: with seconds 5 and 8 steps,
                    // the effect keeps wrapping to step 0 until 5000 ms have passed, then removes
                    // itself at the next sequence end.
                    if(isNonZero(compare(endTime, -1L)))
                    {
                        if(isAtMostZero(compare(endTime - System.currentTimeMillis(), 0L)))
                            World.effects.removeElement(this);
                        else
                            frameIndex = intConstants[0];
                    }
                    else if(isZero(loopForever ? 1 : 0))
                    {
                        // With loopCount 3 the effect is removed after its third pass through the
                        // sequence.
                        loopCount -= intConstants[1];
                        if(isAtMostZero(loopCount))
                            World.effects.removeElement(this);
                        else
                            frameIndex = intConstants[0];
                    }
                    else
                    {
                        frameIndex = intConstants[0];
                    }
                }
                // Refreshing startTime on every drawn tick keeps the shared image out of
                // clearUnusedImages' 60 s eviction.
                image.startTime = System.currentTimeMillis();
                return;
            }
        }
        catch(Exception exception)
        {
            // Any exception just ends this tick; the effect stays in World.effects and is tried
            // again next update.
            return;
        }
    }

    @Override
    public void paint(ScaledGraphics graphics)
    {
        if(isNotNull(image) && isNotNull(image.image) && isNotNull(getAnimation().shorts))
        {
            // The sequence entry at frameIndex picks a frame, and each frame part names a module
            // (an image region) plus an x and y offset.
            ShortTables frame = getAnimation().chunks[getAnimation().shorts[frameIndex]];
            for(int k = intConstants[0]; isLess(k, frame.shortValues.length); k++)
            {
                CodecBuffer animation = getAnimation();
                byte moduleIndex = frame.byteValues[k];
                ShortQuad module = animation.blocks[moduleIndex];
                // A positive facing adds the x offset; zero or negative facing subtracts it, so
                // parts are placed mirrored around x; both branches draw one pixel higher.
                if(isPositive(facing))
                    graphics.drawRegion(image.image, module.thirdShort, module.secondShort, module.fourthShort, module.firstShort,
                            intConstants[0], x + frame.shortValues[k], y + frame.moreShorts[k] - intConstants[1], intConstants[3]);
                else
                    // facing the other way: mirrored and anchored on the right
                    graphics.drawRegion(image.image, module.thirdShort, module.secondShort, module.fourthShort, module.firstShort,
                            intConstants[4], x - frame.shortValues[k], y + frame.moreShorts[k] - intConstants[1], intConstants[5]);
            }
        }
    }

    public static void playEffect(short id, byte data[])
    {
        SplashScreen effectImage;
        // The entry may not exist yet if the image arrives before any update asked for it.
        if(isNull(effectImage = (SplashScreen)imageCache.get(String.valueOf(id))))
        {
            effectImage = new SplashScreen();
            imageCache.put(String.valueOf(id), effectImage);
        }
        effectImage.image = Skin.load(data);
        // With storeMode 1 the image is kept in memory only and not persisted.
        if(isNotEqual(Settings.storeMode, intConstants[1]))
            RecordStorage.writeBytes(String.valueOf(new StringBuilder().append("effauto ").append(id)), data);
    }

    /**
     * A slot whose sequence is already set is never overwritten. The cache entry for id must
     * already exist, which update creates before requesting; otherwise a NullPointerException
     * results. If parsing fails, null is stored and the next update replaces it with a fresh
     * placeholder and request.
     */
    public static void loadAnimation(short id, byte data[])
    {
        if(isNull(((CodecBuffer)definitionCache.get(String.valueOf(id))).shorts))
        {
            CodecBuffer animation = parseAnimation(data);
            definitionCache.put(String.valueOf(id), animation);
        }
    }

    /**
     * Layout: a byte module count, each module a skipped byte then four unsigned bytes; a short
     * frame count, each frame a byte part count then per part short dx, short dy, byte module
     * index; finally a short sequence length and that many shorts. Two modules take 1 + 2 × 5 = 11
     * bytes.
     */
    private static CodecBuffer parseAnimation(byte data[])
    {
        try
        {
            CodecBuffer animation = new CodecBuffer();
            ByteArrayInputStream obj = new ByteArrayInputStream(data);
            DataInputStream datainputstream = new DataInputStream(obj);
            // Counts are read signed, so a byte above 127 gives a negative size and the parse
            // fails.
            animation.blocks = new ShortQuad[datainputstream.readByte()];
            for(int i = intConstants[0]; isLess(i, animation.blocks.length); i++)
            {
                datainputstream.readByte();
                // x, y, width, height
                animation.blocks[i] = new ShortQuad((short)datainputstream.readUnsignedByte(), (short)datainputstream.readUnsignedByte(),
                        (short)datainputstream.readUnsignedByte(), (short)datainputstream.readUnsignedByte());
            }

            animation.chunks = new ShortTables[datainputstream.readShort()];
            for(int j = intConstants[0]; isLess(j, animation.chunks.length); j++)
            {
                animation.chunks[j] = new ShortTables();
                byte partCount = datainputstream.readByte();
                animation.chunks[j].shortValues = new short[partCount];
                animation.chunks[j].moreShorts = new short[partCount];
                animation.chunks[j].byteValues = new byte[partCount];
                for(int k = intConstants[0]; isLess(k, partCount); k++)
                {
                    animation.chunks[j].shortValues[k] = datainputstream.readShort();
                    animation.chunks[j].moreShorts[k] = datainputstream.readShort();
                    animation.chunks[j].byteValues[k] = datainputstream.readByte();
                }

            }

            short sequenceLength = datainputstream.readShort();
            animation.shorts = new short[sequenceLength];
            for(int l = intConstants[0]; isLess(l, sequenceLength); l++)
                animation.shorts[l] = datainputstream.readShort();

            return animation;
        }
        catch(Exception exception)
        {
            // Truncated or malformed data returns null instead of throwing.
            return null;
        }
    }

    /**
     * seconds is the duration; for example, 5 gives an endTime 5000 ms ahead. Zero or
     * negative means no deadline, so loopCount governs instead.
     */
    public static void addEffect(short id, int x, int y, byte loopCount, short seconds, int facing)
    {
        EffectDefinition effect = new EffectDefinition();
        effect.effectId = id;
        effect.x = x;
        effect.y = y;
        // loopCount is a byte, so at most 127 finite passes; a negative value means loop forever.
        effect.loopCount = loopCount;
        // a negative loop count means the effect repeats forever
        if(isNegative(effect.loopCount))
            effect.loopForever = intConstants[1] != 0;
        else
            effect.loopForever = intConstants[0] != 0;
        // For example, 5 seconds gives currentTimeMillis() + 5 × 1000; the multiplication is done
        // in int.
        if(isPositive(seconds))
            effect.endTime = System.currentTimeMillis() + seconds * intConstants[2];
        else
            effect.endTime = -1L;
        effect.facing = facing;
        World.effects.addElement(effect);
    }

    private CodecBuffer getAnimation()
    {
        // All instances with the same id read the same slot, which update refreshes from
        // definitionCache on each call.
        return definitions[effectId];
    }

    public static void clears()
    {
        // After this every static lookup fails and even constructing an effect throws, so
        // cinitclone must run again before further use.
        imageCache = null;
        intConstants = null;
        definitionCache = null;
        definitions = null;
    }

    public static void cinitclone()
    {
        initConstants();
        // 20 slots, so effect ids must be 0 to 19.
        definitions = new CodecBuffer[intConstants[3]];
        imageCache = new SyncHashtable();
        definitionCache = new SyncHashtable();
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isAtMostZero(int i)
    {
        return i <= 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    public static void clearUnusedImages()
    {
        try
        {
            Enumeration enumeration = imageCache.keys();
            while(isNonZero(enumeration.hasMoreElements() ? 1 : 0))
            {
                String s = (String)enumeration.nextElement();
                SplashScreen effectImage = (SplashScreen)imageCache.get(s);
                // An image not drawn for more than 60000 ms is evicted; a later update reloads it
                // from the store or requests it again.
                if(isPositive(compareImageAge(System.currentTimeMillis() - effectImage.startTime, 60000L)))
                    imageCache.remove(s);
            }
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Animations whose lastUsed is older than 600 s are dropped; update never sets lastUsed, so
     * the age comes only from how CodecBuffer initialises it.
     */
    public static void clearUnusedAnimations()
    {
        try
        {
            Enumeration enumeration = definitionCache.keys();
            while(isNonZero(enumeration.hasMoreElements() ? 1 : 0))
            {
                String s = (String)enumeration.nextElement();
                CodecBuffer animation = (CodecBuffer)definitionCache.get(s);
                if(isPositive(compareAnimationAge(System.currentTimeMillis() - animation.createdAt, 600000L)))
                    definitionCache.remove(s);
            }
        }
        catch(Exception exception)
        {
            return;
        }
    }

    private static void initConstants()
    {
        // 0 and 1 serve as indexes, flags and step sizes, 1000 converts seconds to milliseconds,
        // 20 sizes definitions and is paint's unmirrored draw argument, and 2 and 24 are the
        // mirrored draw arguments.
        intConstants = new int[6];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 1000;
        intConstants[3] = 20;
        intConstants[4] = 2;
        intConstants[5] = 24;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static int compareImageAge(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareAnimationAge(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compare(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Absolute deadline in milliseconds, or -1 when the effect has none.
     */
    private long endTime = 0L;
    private byte loopCount = (byte)intConstants[0];
    private static CodecBuffer definitions[];
    /**
     * Set when loopCount is negative; only consulted when there is no deadline.
     */
    private boolean loopForever;
    private int x;
    private int y;
    private int facing;
    /**
     * Position in the animation sequence, reset to 0 on each wrap.
     */
    private int frameIndex;
    private static SyncHashtable definitionCache;
    private short effectId;
    private static SyncHashtable imageCache;
    private static int intConstants[];
    /**
     * Reference into imageCache for this id, fetched by update and used by paint.
     */
    private SplashScreen image;

}
