/*
 * Holds an int array whose length comes from a static table filled when the class loads, so each
 * new instance gets three elements.
 */
package app.codec6;

public class CodecBuffer
{
    private static int[] size;

    /**
     * Reads size[0] at construction, so building an instance after clears() throws
     * NullPointerException.
     */
    public int[] data = new int[size[0]];

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        size = new int[1];
        // 3
        size[0] = "   ".length();
    }

    public static void clears() {
        size = null;
    }
}
