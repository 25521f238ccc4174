package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public class EffectDefinition extends EffectBase
{

    static
    {
        Static.regClass(62);
        cinitclone();
    }

    @Override
    public void update()
    {
        try
        {
            // The shared cache goes in first, so every instance with this id reuses one
            // EffectAnimation; the slot in definitions holds only the latest lookup, and the array
            // has 20 slots, so effectId must be 0..19.
            definitions[effectId] = (EffectAnimation)definitionCache.get(String.valueOf(effectId));
            if(isNull(definitions[effectId]))
            {
                // This is a placeholder whose sequence stays null until loadAnimation swaps a
                // parsed animation in, which is what later lets the 3000 ms retry branch fire.
                definitions[effectId] = new EffectAnimation();
                definitionCache.put(String.valueOf(effectId), definitions[effectId]);
                getAnimation().requestTime = System.currentTimeMillis();
                RequestSender.getInstance().requestEffect((byte)intConstants[1], effectId);
            }
            else if(isNull(getAnimation().sequence)
                    && isPositive(compare(System.currentTimeMillis() - getAnimation().requestTime, 3000L)))
            {
                // animation data still missing: ask again
                getAnimation().requestTime = System.currentTimeMillis();
                RequestSender.getInstance().requestEffect((byte)intConstants[1], effectId);
            }
            if(isNotNull(getAnimation().sequence))
            {
                image = (EffectImage)imageCache.get(String.valueOf(effectId));
                if(isNull(image))
                {
                    image = new EffectImage();
                    imageCache.put(String.valueOf(effectId), image);
                    // The image is first read from local storage under the key "effauto " plus the
                    // id; only a null result asks the sender for it.
                    image.image = ImageFactory.createImage(DataStore.load(String.valueOf(new StringBuilder()
                            .append("effauto ")
                            .append(effectId))));
                    if(isNull(image.image))
                    {
                        image.requestTime = System.currentTimeMillis();
                        RequestSender.getInstance().requestEffect((byte)intConstants[0], effectId);
                    }
                }
                else if(isNull(image.image)
                        && isPositive(compare(System.currentTimeMillis() - image.requestTime, 6000L)))
                {
                    // image still missing: ask again
                    image.requestTime = System.currentTimeMillis();
                    RequestSender.getInstance().requestEffect((byte)intConstants[0], effectId);
                }
            }
            if(isNotNull(image) && isNotNull(image.image) && isNotNull(getAnimation().sequence))
            {
                // This advances one frame per update call, so playback speed follows the update
                // rate, not the clock.
                frameIndex += intConstants[1];
                if(isAtLeast(frameIndex, getAnimation().sequence.length))
                {
                    // A timed effect, where endTime is not -1, loops until its deadline and
                    // ignores loopCount.
                    if(isNonZero(compare(endTime, -1L)))
                    {
                        // Once the deadline passes, the effect is removed on the first update that
                        // ends a cycle, so it can outlive its deadline by up to one full sequence.
                        if(isAtMostZero(compare(endTime - System.currentTimeMillis(), 0L)))
                            EffectBase.activeEffects.removeElement(this);
                        else
                            frameIndex = intConstants[0];
                    }
                    else if(isZero(loopForever ? 1 : 0))
                    {
                        loopCount -= intConstants[1];
                        if(isAtMostZero(loopCount))
                            EffectBase.activeEffects.removeElement(this);
                        else
                            frameIndex = intConstants[0];
                    }
                    else
                    {
                        frameIndex = intConstants[0];
                    }
                }
                // This stamp keeps clearUnusedImages from dropping the image while the effect is
                // still drawn.
                image.lastUsed = System.currentTimeMillis();
                return;
            }
        }
        catch(Exception exception)
        {
            return;
        }
    }

    @Override
    public void paint(GameGraphics graphics)
    {
        if(isNotNull(image) && isNotNull(image.image) && isNotNull(getAnimation().sequence))
        {
            // sequence entries index frames, and each frame's valuesC entries index modules;
            // parseAnimation does not check either, so a bad index throws here.
            EffectDefinitionList frame = getAnimation().frames[getAnimation().sequence[frameIndex]];
            for(int k = intConstants[0]; isLess(k, frame.values.length); k++)
            {
                EffectAnimation animation = getAnimation();
                byte moduleIndex = frame.valuesC[k];
                EffectDefinitionHolder module = animation.modules[moduleIndex];
                // A positive facing draws the module unflipped with offsets added; zero or
                // negative mirrors the x offset instead.
                if(isPositive(facing))
                    graphics.drawRegion(image.image, module.x, module.y, module.width, module.height,
                            intConstants[0], x + frame.values[k], y + frame.valuesB[k] - intConstants[1], intConstants[3]);
                else
                    // facing the other way: mirrored and anchored on the right
                    graphics.drawRegion(image.image, module.x, module.y, module.width, module.height,
                            intConstants[4], x - frame.values[k], y + frame.valuesB[k] - intConstants[1], intConstants[5]);
            }
        }
    }

    /**
     * This receives image bytes for an effect id. It replaces the cached image even when one
     * exists and persists the bytes unless storeMode is 1.
     */
    public static void playEffect(byte byte1, byte abyte0[])
    {
        EffectImage effectImage;
        if(isNull(effectImage = (EffectImage)imageCache.get(String.valueOf(byte1))))
        {
            effectImage = new EffectImage();
            imageCache.put(String.valueOf(byte1), effectImage);
        }
        effectImage.image = ImageFactory.createImage(abyte0);
        if(isNotEqual(Settings.storeMode, intConstants[1]))
            DataStore.save(String.valueOf(new StringBuilder().append("effauto ").append(byte1)), abyte0);
    }

    /**
     * A slot whose sequence is already set is never overwritten. The cache entry for word0 must
     * already exist, which update creates before requesting; otherwise a NullPointerException
     * results. If parsing fails, null is stored and the next update replaces it with a fresh
     * placeholder and request.
     */
    public static void loadAnimation(short word0, byte abyte0[])
    {
        if(isNull(((EffectAnimation)definitionCache.get(String.valueOf(word0))).sequence))
        {
            new EffectAnimation();
            EffectAnimation animation = parseAnimation(abyte0);
            definitionCache.put(String.valueOf(word0), animation);
        }
    }

    /**
     * The layout is: a module count byte, then 5 bytes per module (one skipped, then x, y, width,
     * height as unsigned bytes); a frame count short, with each frame holding a part count byte
     * and then short x, short y and a byte module index per part; finally a sequence length short
     * followed by shorts. Any read or sizing error returns null.
     */
    private static EffectAnimation parseAnimation(byte abyte0[])
    {
        try
        {
            EffectAnimation animation = new EffectAnimation();
            ByteArrayInputStream obj = new ByteArrayInputStream(abyte0);
            DataInputStream datainputstream = new DataInputStream(obj);
            animation.modules = new EffectDefinitionHolder[datainputstream.readByte()];
            for(int i = intConstants[0]; isLess(i, animation.modules.length); i++)
            {
                animation.modules[i] = new EffectDefinitionHolder();
                datainputstream.readByte();
                animation.modules[i].x = datainputstream.readUnsignedByte();
                animation.modules[i].y = datainputstream.readUnsignedByte();
                animation.modules[i].width = datainputstream.readUnsignedByte();
                animation.modules[i].height = datainputstream.readUnsignedByte();
            }

            animation.frames = new EffectDefinitionList[datainputstream.readShort()];
            for(int j = intConstants[0]; isLess(j, animation.frames.length); j++)
            {
                animation.frames[j] = new EffectDefinitionList();
                // A signed byte, so a count above 127 reads as negative and the array allocation
                // throws, making the whole parse return null.
                byte word1 = datainputstream.readByte();
                animation.frames[j].values = new short[word1];
                animation.frames[j].valuesB = new short[word1];
                animation.frames[j].valuesC = new byte[word1];
                for(int k = intConstants[0]; isLess(k, word1); k++)
                {
                    animation.frames[j].values[k] = datainputstream.readShort();
                    animation.frames[j].valuesB[k] = datainputstream.readShort();
                    animation.frames[j].valuesC[k] = datainputstream.readByte();
                }

            }

            short sequenceLength = datainputstream.readShort();
            animation.sequence = new short[sequenceLength];
            for(int l = intConstants[0]; isLess(l, sequenceLength); l++)
                animation.sequence[l] = datainputstream.readShort();

            return animation;
        }
        catch(Exception exception)
        {
            return null;
        }
    }

    /**
     * word1 is a duration in seconds; for example, 5 gives an endTime 5000 ms ahead. Zero or
     * negative means no deadline, so loopCount governs instead.
     */
    public static void addEffect(short word0, int i, int j, byte byte0, short word1, int k)
    {
        EffectDefinition effect = new EffectDefinition();
        effect.effectId = word0;
        effect.x = i;
        effect.y = j;
        effect.loopCount = byte0;
        // a negative loop count means the effect repeats forever
        if(isNegative(effect.loopCount))
            effect.loopForever = intConstants[1] != 0;
        else
            effect.loopForever = intConstants[0] != 0;
        if(isPositive(word1))
            effect.endTime = System.currentTimeMillis() + word1 * intConstants[2];
        else
            effect.endTime = -1L;
        effect.facing = k;
        EffectBase.activeEffects.addElement(effect);
    }

    private EffectAnimation getAnimation()
    {
        return definitions[effectId];
    }

    /**
     * After this, every static use throws a NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        imageCache = null;
        intConstants = null;
        definitionCache = null;
        definitions = null;
    }

    /**
     * Constants must be set before anything else here, because the array size is read from them;
     * the instance field initialiser for loopCount also reads them.
     */
    public static void cinitclone()
    {
        initConstants();
        definitions = new EffectAnimation[intConstants[3]];
        imageCache = new EffectTable();
        definitionCache = new EffectTable();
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

    /**
     * Images unused for more than 60 s are dropped; effects still drawing refresh lastUsed on each
     * update. An error stops the sweep silently.
     */
    public static void clearUnusedImages()
    {
        try
        {
            Enumeration enumeration = imageCache.keys();
            while(isNonZero(enumeration.hasMoreElements() ? 1 : 0))
            {
                String s = (String)enumeration.nextElement();
                EffectImage effectImage = (EffectImage)imageCache.get(s);
                if(isPositive(compareImageAge(System.currentTimeMillis() - effectImage.lastUsed, 60000L)))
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
     * the age comes only from how EffectAnimation initialises it.
     */
    public static void clearUnusedAnimations()
    {
        try
        {
            Enumeration enumeration = definitionCache.keys();
            while(isNonZero(enumeration.hasMoreElements() ? 1 : 0))
            {
                String s = (String)enumeration.nextElement();
                EffectAnimation animation = (EffectAnimation)definitionCache.get(s);
                if(isPositive(compareAnimationAge(System.currentTimeMillis() - animation.lastUsed, 600000L)))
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

    private long endTime = 0L;
    private byte loopCount = (byte)intConstants[0];
    private static EffectAnimation definitions[];
    private boolean loopForever;
    private int x;
    private int y;
    private int facing;
    private int frameIndex;
    private static EffectTable definitionCache;
    private short effectId;
    private static EffectTable imageCache;
    private static int intConstants[];
    private EffectImage image;

}
