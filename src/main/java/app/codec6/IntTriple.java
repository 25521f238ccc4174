/*
 * Carries three public ints, set by a constructor taking all three or only the first two.
 */
package app.codec6;

public class IntTriple {

    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves third at its default of zero, so IntTriple(5, 7) holds 5, 7, 0.
     */
    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
