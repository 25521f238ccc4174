/*
 * On each tick, adds 1 to a counter shared by all instances. Once the count passes a threshold, it
 * refreshes the panels and resets one of two panels, chosen by the indLanguage setting.
 */
package c;

public class LanguageChecker extends BaseComponent {
    private static int[] constants;
    public static int counter;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 5;
    }

    @Override
    public void onTick() {
        // The test uses the value from before the increment, so with step 1 and threshold 5 the
        // seventh tick (previous 6) acts first, and every tick after it acts too.
        int previous = counter;
        counter = previous + constants[0];
        // only acts once more than the threshold number of ticks have passed
        if (previous > constants[1]) {
            // A value of zero or more resets panel3 and a negative value resets panel2; both
            // branches refresh first.
            if (Settings.getInt("indLanguage") >= 0) {
                Panels.refresh();
                Panels.panel3.reset();
            } else {
                Panels.refresh();
                Panels.panel2.reset();
            }
        }
    }

    public static void clears() {
        constants = null;
        counter = 0;
    }
}
