package codec;

public class CodecBuffer {
    public Block[] blocks;
    public long counter = 0;
    public Chunk[] chunks;
    public short[] shorts;
    /**
     * Set once per instance at construction, in milliseconds since the epoch.
     */
    public long createdAt = System.currentTimeMillis();

    /**
     * Has no body, so calling it has no effect.
     */
    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(107);
        cinitclone();

    }

}
