/*
 * Holds six int fields, with two constructors that set delta from a static zero constant and fill
 * beta and gamma from either that constant or the arguments.
 */
package app.codec6;

public class CodecSlots
{
    private static int[] constants;

    public int alpha;
    public int beta;
    public int gamma;
    public int delta;
    public int epsilon;
    public int zeta;

    static {
        Static.regClass(141);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // evaluates to 0
        constants[0] = ('3' ^ 'e') & ~('å' ^ '³');
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Sets beta, gamma and delta to 0, while alpha, epsilon and zeta keep Java's default of 0.
     */
    public CodecSlots() {
        delta = constants[0];
        beta = constants[0];
        gamma = constants[0];
    }

    /**
     * Argument alpha goes into field beta and argument beta into field gamma, while field alpha
     * stays 0; e.g. new CodecSlots(4, 9) gives beta 4 and gamma 9.
     */
    public CodecSlots(int alpha, int beta) {
        delta = constants[0];
        this.beta = alpha;
        this.gamma = beta;
    }

    /**
     * Once cleared, both constructors throw NullPointerException until cinitclone() runs again.
     */
    public static void clears() {
        constants = null;
    }
}
