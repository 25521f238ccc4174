/*
 * Clamps its stored index into the range of pool.items and passes it to pool.process, then calls
 * System.gc, flushes the current session when the runtime reports idle, and releases gcState; run
 * reads the static bounds array, which clears sets to null.
 */
package app;

public class GcTask implements Runnable
{

    static
    {
        Static.regClass(121);
        cinitclone();
    }
    private int index;
    private static int[] bounds;

    GcTask(final int length)
    {
        this.index = length;
    }

    private static boolean greaterEqual(final int length, final int i)
    {
        return length >= i;
    }

    private static boolean notEqual(final int index)
    {
        return index != 0;
    }

    @Override
    public void run()
    {
        try
        {
            // keep the stored index inside the pool's range
            int c;
            // A negative index is replaced by bounds[0].
            if (lessEqual(c = this.index))
            {
                c = GcTask.bounds[0];
            }
            // An index at or past the pool size becomes size minus bounds[1], the last position;
            // size 5 and index 7 give 4.
            if (greaterEqual(c, pool.items.size()))
            {
                c = pool.items.size() - GcTask.bounds[1];
            }
            pool.process(c);
        }
        catch (Exception ignored) {}
        // Reached even if clamping or processing threw, since any Exception there is swallowed.
        System.gc();
        if (notEqual(runtimeHolder.current().idle ? 1 : 0))
        {
            session.current().flush();
        }
        gcState.release();
        gcState.active = GcTask.bounds[0] != 0;
    }

    public static void cinitclone()
    {
        initBounds();
    }

    private static boolean lessEqual(final int hashCode)
    {
        return hashCode < 0;
    }

    private static void initBounds()
    {
        (GcTask.bounds = new int[2])[0] = ((0x54 ^ 0x1F) & ~(0xDF ^ 0x94));
        GcTask.bounds[1] = 1;
    }

    public static void clears()
    {
        GcTask.bounds = null;
    }
}
