/*
 * Prints a fixed console notice after reading static state, which clears() nulls, so print before
 * clearing.
 */
package app;

public class OpponentNotice {
    private static int[] state;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void printNotice(String[] args) {
        int c = state[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

    public static void cinitclone() {
        initState();
    }

    /**
     * Both XOR pairs give 0x35, so the stored value is 0x35 & ~0x35.
     */
    private static void initState() {
        state = new int[1];
        // evaluates to 0
        state[0] = (0x44 ^ 0x71) & ~(2 ^ 0x37);
    }

    public static void clears() {
        state = null;
    }
}
