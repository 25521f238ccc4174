/**
 * Loads one resource by id, ignoring any exception, then requests garbage collection, refreshes
 * the controller only when the config's enabled flag is set, and marks loading complete. The
 * static initializer builds the one-entry table that run() reads last to set LoadState.busy.
 */
public class GcTask implements Runnable
{
    private int resourceId;
    private static int[] constants;
    
    
    
    static {
        Static.regClass(98);
        cinitclone();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        allocateTable();
    }
    
    private static void allocateTable() {
        GcTask.constants = new int[1];
        GcTask.constants[0] = (0x5f ^ 0x1b ^ (0x8e ^ 0x97)) & (183 + 45 - 80 + 44 ^ 89 + 127 - 135 + 76 ^ -" ".length());
    }
    
    public static void clears() {
        GcTask.constants = null;
    }
    
    @Override
    public void run() {
        try {
            ResourceLoader.load(this.resourceId);
        }
        catch (Exception ex) {
            // a failed load still continues with the cleanup below
        }
        System.gc();
        if (isNonZero(Config.getInstance().enabled ? 1 : 0)) {
            Controller.getInstance().refresh();
        }
        LoadState.complete();
        // The table is read after complete(), so clears() must not have run first, or this line
        // throws NullPointerException.
        LoadState.busy = GcTask.constants[0] != 0;
    }
    
    GcTask(final int resourceId) {
        super();
        this.resourceId = resourceId;
    }
}
