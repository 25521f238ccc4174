/*
 * Holds three public int fields, filled by either constructor; loading the class calls
 * Static.regClass before the empty cinitclone.
 */
package app.codec4;

public class IntTripleHolder {
    static {
        Static.regClass(23);
        cinitclone();
    }

    public int firstInt;
    public int secondInt;
    public int thirdInt;

    public static void cinitclone() {
    }

    public IntTripleHolder(int first, int second, int third) {
        this.firstInt = first;
        this.secondInt = second;
        this.thirdInt = third;
    }

    /**
     * Leaves thirdInt at its default of zero.
     */
    public IntTripleHolder(int first, int second) {
        this.firstInt = first;
        this.secondInt = second;
    }

    public static void clears() {
    }
}
