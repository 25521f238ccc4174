/*
 * Runs as a task that selects a clamped entry in EntryList and then does the follow-up steps after
 * loading. It refreshes Display if Options is enabled, calls Loader.finish and clears
 * Loader.loading. The shared constants table is built when the class loads and is read by run.
 */
package app;

public class Worker implements Runnable
{
    private int mode;
    private static int[] constants;
    
    static {
        Static.regClass(121);
        cinitclone();
    }
    
    Worker(final int mode) {
        this.mode = mode;
    }
    
    public void run() {
        try {
            // clamp the requested index into the bounds of the list
            int size = this.mode;
            if (isNegative(size)) {
                size = Worker.constants[0];
            }
            // For example, with mode 7 and five items, size becomes 5 - 1 = 4.
            if (isAtLeast(size, EntryList.items.size())) {
                size = (EntryList.items.size() - Worker.constants[1]);
            }
            EntryList.select(size);
        }
        catch (Exception ex) {
            // ignored; the cleanup below runs either way
        }
        // Runs even when selection threw, so the loader state is still reset.
        System.gc();
        if (isNonZero(Options.getInstance().enabled ? 1 : 0)) {
            Display.getInstance().update();
        }
        Loader.finish();
        // Because constants[0] is 0, this always stores false.
        Loader.loading = Worker.constants[0] != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    // constants[0] evaluates to 0, constants[1] to 1
    private static void initConstants() {
        Worker.constants = new int[2];
        Worker.constants[0] = (0x54 ^ 0x1F) & ~(0xDF ^ 0x94);
        Worker.constants[1] = " ".length();
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Run reads constants outside the try block, so clears must come only after the last run.
     */
    public static void clears() {
        Worker.constants = null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
