/*
 * Six public int fields; static initialization registers the class and fills a one-element
 * defaults table, which field initializers and the no-argument constructor read.
 */
package j;

public class Values {
    public int first;
    public int second;
    private static int[] defaults;
    public int third;
    public int fourth = defaults[0];
    public int fifth;
    public int sixth;

    static {
        Static.regClass(141);
        cinitclone();
    }

    private static void initDefaults() {
        defaults = new int[1];
        // Evaluates to 0
        defaults[0] = (0x33 ^ 0x65) & ~(0xe5 ^ 0xb3);
    }

    public static void cinitclone() {
        initDefaults();
    }

    public Values() {
        second = defaults[0];
        third = defaults[0];
    }

    /**
     * Only second and third are set here; fourth still takes the default, and first, fifth and
     * sixth stay zero.
     */
    public Values(int second,
                  int third) {
        this.second = second;
        this.third = third;
    }

    public static void clears() {
        defaults = null;
    }
}
