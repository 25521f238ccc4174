/*
 * Plain holder for three public ints, set by its constructors.
 */
package app.codec3;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Two-argument form leaves third at the int default of zero.
     */
    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
