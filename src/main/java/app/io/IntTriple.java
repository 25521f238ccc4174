/*
 * Mutable holder of three public int fields; class loading calls Static.regClass and then the
 * empty cinitclone.
 */
package app.io;

public class IntTriple {
    public int firstInt;
    public int secondInt;
    public int thirdInt;

    public IntTriple(int first, int second, int third) {
        this.firstInt = first;
        this.secondInt = second;
        this.thirdInt = third;
    }

    /**
     * The two-argument form leaves thirdInt at Java's default of 0.
     */
    public IntTriple(int first, int second) {
        this.firstInt = first;
        this.secondInt = second;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(23);
        cinitclone();
    }
}
