/*
 * Counts tick calls in a shared static counter that starts at zero. From the seventh call on, it
 * replaces the shown page with either the language page or the default page.
 */
package app.codec2;

public class Counter extends Ticker
{
    private static int[] constants;
    public static int counter;

    static
    {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isGreater(int first, int second)
    {
        return first > second;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 5;
    }

    @Override
    public void tick()
    {
        int previous = counter;
        // The counter is never reset here, so every later tick repeats the page switch.
        counter = previous + constants[0];
        // Acts only once more than five calls have been counted.
        if (isGreater(previous, constants[1]))
        {
            // A non-negative index for "indLanguage" selects the language page; any other result
            // falls through to the default page.
            if (isNonNegative(Settings.indexOf("indLanguage")))
            {
                Pages.clear();
                Pages.languagePage.show();
                return;
            }
            Pages.clear();
            Pages.defaultPage.show();
        }
    }

    public static void clears()
    {
        constants = null;
        counter = 0;
    }
}
