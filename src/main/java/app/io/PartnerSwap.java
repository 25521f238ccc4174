/*
 * Prints a fixed Vietnamese notice that the other party is in another group; loading registers
 * with Static and zeroes one state slot.
 */
package app.io;

public class PartnerSwap {
    private static int[] state;

    public static void initStatics() {
        initState();
    }

    public static void clearFlags() {
        state = null;
    }

    private static void initState() {
        state = new int[1 * 1]; // 1 variable
        state[0] = 0 * 1;
    }

    public static void notifyOtherGroup(String[] values) {
        // Fails after clearFlags nulls state.
        int value0 = state[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

    static {
        Static.regClass(111);
        initStatics();
    }
}
