/*
 * Holds three public int fields, registered with Static when the class loads.
 */
package app.codec2;

public class IntTriple
{
    public int first;
    public int second;
    public int third;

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
     * The two-argument form leaves third at its default of zero.
     */
    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }

    static {
        Static.regClass(23);
        cinitclone();
    }
}
