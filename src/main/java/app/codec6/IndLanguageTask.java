/*
 * A timer task that counts its calls in state. Once the count before the current call is above
 * five, it prepares Screens and shows screen3 if the indLanguage setting is non-negative,
 * otherwise screen2. The step and the limit live in isGreater3, which is filled when the class
 * loads. clears nulls that array and zeroes state.
 */
package app.codec6;

public class IndLanguageTask extends TimerTask {

    @Override
    public void execute() {
        int previous = state;
        // Each call adds one, so on the k-th call previous is k-1; with the limit of five, the
        // seventh call is the first to show a screen, and every later call shows one again.
        state = previous + isGreater3[0];
        // once enough ticks have passed, open the screen that fits whether a language has been chosen
        if (isGreaterThan(previous, isGreater3[1])) {
            if (isNonNegative(Settings.getInt("indLanguage"))) {
                Screens.prepare();
                Screens.screen3.show();
                return;
            }
            Screens.prepare();
            Screens.screen2.show();
        }
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static void initIsGreater3() {
        isGreater3 = new int[2];
        isGreater3[0] = " ".length();
        isGreater3[1] = 0x8d ^ 0x88;
    }

    public static void cinitclone() {
        initIsGreater3();
    }

    public static void clears() {
        isGreater3 = null;
        state = 0;
    }

    private static int[] isGreater3;
    public static int state;

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    static {
        Static.regClass(22);
        cinitclone();
    }
}
