/*
 * Gives each instance an int buffer whose length comes from a static size table that is filled
 * when the class loads.
 */
package f;

/**
 * Giữ một mảng int có độ dài 3.
 */
public class BufferHolder {
    public int[] buffer;

    public BufferHolder() {
        this.buffer = new int[sizes[0]];
    }

    private static int[] sizes;
    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone() {
        initSizes();
    }

    private static void initSizes() {
		sizes = new int[1];
		// The size is the string's length, so each buffer holds three ints.
		sizes[0] = "   ".length();
	}

public static void clears() {
    sizes = null;
}

}
