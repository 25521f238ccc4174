/*
 * Three-int holder filled in argument order.
 */
package j;

public class IntTriple {
    public int firstField;
    public int secondField;
    public int thirdField;

    static {
        Static.regClass(23);
        cinitclone();
    }
    
    public IntTriple(int a, int b, int c) {
        this.firstField = a;
        this.secondField = b;
        this.thirdField = c;
    }
    
    /**
     * The two-argument form leaves thirdField at its default of zero, so IntTriple(5, 7) matches
     * IntTriple(5, 7, 0).
     */
    public IntTriple(int a, int b) {
        this.firstField = a;
        this.secondField = b;
    }
    
    public static void clears() {
    }

    public static void cinitclone() {
    }
}
