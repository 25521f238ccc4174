/**
 * Runs one selection pass for a given index, then always does the shared cleanup, even when
 * selection throws.
 */
public class Worker implements Runnable {

    private static int[] config;
    private int index;

    static {
        Static.regClass(121);
        cinitclone();
    }

    Worker(int i) { //Takes in the index of the worker
        this.index = i;
    }

    public static void cinitclone() {
        initConfig();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static void initConfig() {
        config = new int[2];
        config[0] = 0;
        config[1] = 1;
    }

    public static void clears() {
        config = null;
    }

    @Override
    public void run() { //When a thread is started it is normally passed a Runnable as their parameter, this “run” method is what the thread will start once it has been ran in start()
        try {
            int i = index; //The index
            if (isNegative(i)) {
                i = config[0];
            }
            // An index at or past the end is clamped to the last entry, e.g. 7 with 5 entries
            // selects 4; an empty registry gives -1.
            if (isAtLeast(i, Registry.entries.size())) {
                i = Registry.entries.size() - config[1];
            }
            Registry.select(i);
        } catch (Exception e) {
            // Failures are ignored; the cleanup below runs either way
        }
        System.gc();
        if (isNonZero(Settings.get().enabled ? 1 : 0)) {
            Screen.get().update();
        }
        State.reset();
        // Always ends false, since config[0] is 0; after clears() this line throws, outside the
        // try.
        State.running = config[0] != 0;
    }
}
