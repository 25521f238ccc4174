/*
 * Keeps a static enabled switch, which is set true from a one-entry flag table when the class
 * loads and turned off by clears, which also drops the table.
 */
package app.codec2;

import app.codec6.Static;

public class FlagHolder
{
    public static boolean enabled;

    private static int[] flags;

    static
    {
        Static.regClass(110);
        cinitclone();
    }

    private static void initFlags()
    {
        flags = new int[1];
        flags[0] = 1;
    }

    public static void cinitclone()
    {
        initFlags();
        enabled = flags[0] != 0;
    }

    public static void clears()
    {
        enabled = false;
        flags = null;
    }
}
