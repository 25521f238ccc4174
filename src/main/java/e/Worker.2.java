/*
 * Runs one background load for the stored index, ignoring any exception. It then requests garbage
 * collection, notifies the controller only when the config is active, finishes loading and clears
 * the in-progress flag.
 */
package e;

public class Worker implements Runnable
{
    private int index;
    private static int[] flag; // 常量表，由 cinitclone 初始化

    static
    {
        Static.regClass(98);
        cinitclone();
    }

    public void run()
    {
        try
        {
            Loader.load(index);
        }
        catch (Exception ex)
        {
        }
        // Reached whether or not the load threw.
        System.gc();
        if (Config.getInstance().active)
        {
            Controller.getInstance().onLoaded();
        }
        Loading.finish();
        Loading.inProgress = false;
    }

    Worker(int i)
    {
        index = i;
    }

    public static void cinitclone()
    {
        flag = new int[1];
        flag[0] = 0;
    }

    public static void clears()
    {
        flag = null;
    }
}
