/*
 * Carries a codec's mode, level, offset, size and enabled flag, taking size and enabled from a
 * static constant table built when the class loads.
 */
package app.codec6;

public class CodecOptions
{
    private static int[] constants;

    public boolean enabled;
    
    public int mode;
    public int level;
    public int offset;
    public int size;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public CodecOptions(int aMode, int aLevel) {
        // The table gives size 3 and enabled false; if clears() has nulled it, this line throws
        // NullPointerException.
        size = constants[0];
        mode = aMode;
        level = aLevel;
        // offset starts equal to level, e.g. new CodecOptions(1, 5) gives level 5 and offset 5.
        offset = aLevel;
        enabled = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        // 3
        constants[0] = "   ".length();
        // evaluates to 0
        constants[1] = (0xA3 ^ 0x8C) & ~(0x1E ^ 0x31);
    }

    /**
     * After this, constructing fails until cinitclone() rebuilds the table.
     */
    public static void clears() {
        constants = null;
    }
}
