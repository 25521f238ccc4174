/*
 * Keeps one int per instance beside eight static int arrays shared by every instance, and runs a
 * class-load step before any instance exists. The private static helpers each wrap a single
 * primitive comparison or null test.
 */
package codec;

public class Codec
    extends CodecBase
{
    private static int[] tableAlpha;

    private static int[] tableBeta;

    private static int[] tableGamma;

    private static int[] tableDelta;

    private static int[] tableEpsilon;

    private static int[] tableZeta;

    private static int[] valueTable;

    private static int[] tableEta;

    private int value;

    public Codec(int b)
    {
        // While initialize runs, this.value still holds its default 0, because b is assigned only
        // after it returns.
        super.initialize();
        this.value = b;
    }

    // Registers this class, then fills the static tables.
    static
    {
        Static.regClass(85);
        cinitclone();
    }

    private static boolean isGreaterOrEqual(final int a, final int b)
    {
        return a >= b;
    }

    private static boolean isLessOrEqual(final int a, final int b)
    {
        return a <= b;
    }

    private static boolean isZero(final int a)
    {
        return a == 0;
    }

    /**
     * Zero is excluded, so isPositive(0) is false while isZero(0) is true.
     */
    private static boolean isPositive(final int a)
    {
        return a > 0;
    }

    private static boolean isNonZero(final int a)
    {
        return a != 0;
    }

    private static boolean isNotEqual(final int a, final int b)
    {
        return a != b;
    }

    private static boolean isNull(final Object a)
    {
        return a == null;
    }
}
