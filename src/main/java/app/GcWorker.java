package app;

import h.Texts;

import h.Settings;

import g.Screens;

import app.codec2.Banner;

import app.codec6.Static;

public class GcWorker implements Runnable
{
    private int pending;

    GcWorker(int p)
    {
        pending=p;
    }

    @Override
    public void run()
    {
        try
        {
            Texts.languageIndex=pending;
            Texts.load();
        }
        catch(Exception ex)
        {
            // a failed load is ignored; memory is still reclaimed below
        }
        System.gc();

        // The refresh happens only when settings are enabled, and always after the load attempt
        // and collection.
        if (isNonZero(Settings.getInstance().enabled ? 1 : 0))
        {
            Screens.hideAll();
        }
        Banner.reset();
        // This runs after Banner.reset(), so it overrides any state that reset() set; it throws if
        // clears() has run.
        Banner.loading=constants[0]!=0;
    }

    private static boolean isNonZero(int value)
    {
        return value!=0;
    }

    private static int[] constants;


    public static void cinitclone()
    {
        initFlag();
    }

    private static void initFlag()
    {
        constants=new int[1];
        constants[0]= ( (0x5f^0x1b)^(0x8e^0x97))&(183+45-80+44^89+127-135+76^ -" ".length());
    }

    /**
     * Until cinitclone() runs again, run() fails at the Banner.loading assignment.
     */
    public static void clears()
    {
        constants=null;
    }

    static
    {
        Static.regClass(98);
        cinitclone();
    }
}
