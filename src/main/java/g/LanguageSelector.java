/*
 * A ticker that counts its advance calls and, once the count passes a threshold, swaps screens:
 * the main screen if the stored language index is non-negative, else the language screen. The step
 * and threshold sit in a static array built at class load, so clears must be followed by
 * cinitclone before advance runs again.
 */
package g;

import h.Settings;

import app.codec6.Static;

public class LanguageSelector
        extends Ticker {
    private static int[] constants;
    public static int tickCount;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
        initArray();
    }

    public static void clears() {
        constants = null;
        tickCount = 0;
    }

    @Override
    public void advance() {
        int temp = tickCount;
        tickCount = temp + constants[0];
        // After the first few ticks, open the main screen if a language is already set, else the language screen
        if (greaterThan(temp, constants[1])) {
            if (isNonNegative(Settings.getInt("indLanguage"))) {
                Screens.hideAll();
                Screens.mainScreen.show();
                return;
            }
            Screens.hideAll();
            Screens.languageScreen.show();
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean greaterThan(int leftValue, int rightValue) {
        return leftValue > rightValue;
    }

    private static void initArray() {
        constants = new int[2];
        constants[0] = " ".length();
        // This evaluates to 5, so the swap first happens on the seventh advance (temp 6 > 5) and
        // then repeats on every later tick.
        constants[1] = 0x8d ^ 0x88;
    }
}
