package app;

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
            ResourceStore.load(pending);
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
            Game.getInstance().refresh();
        }
        Loading.end();
        // This runs after Loading.end(), so it overrides any state that end() set; it throws if
        // clears() has run.
        Loading.active=glueHolder[0]!=0;
    }

    private static boolean isNonZero(int value)
    {
        return value!=0;
    }

    private static int[] glueHolder;


    public static void cinitclone()
    {
        initFlag();
    }

    private static void initFlag()
    {
        glueHolder=new int[1];
        glueHolder[0]= ( (0x5f^0x1b)^(0x8e^0x97))&(183+45-80+44^89+127-135+76^ -" ".length());
    }

    /**
     * Until cinitclone() runs again, run() fails at the Loading.active assignment.
     */
    public static void clears()
    {
        glueHolder=null;
    }

    static
    {
        Static.regClass(98);
        cinitclone();
    }
}
