/*
 * Runnable that loads a stage by value and swallows any failure. It then requests garbage
 * collection, resumes music if enabled and hides the loading screen.
 */
package i;

public class MemoryReclaimer implements Runnable {
    private static int[] flag;
    private int value;

    MemoryReclaimer(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        try {
            StageLoader.load(value);
        } catch (Exception e) {
        }

        System.gc();

        if (Options.getInstance().musicEnabled) {
            MusicPlayer.getInstance().play();
        }
        LoadingScreen.hide();
        // Only 0 is ever stored in flag, so this leaves shown false.
        LoadingScreen.shown = flag[0] != 0;
    }

    private static void initFlag() {
        flag = new int[1];
        flag[0] = 0;
    }

    public static void cinitclone() {
        initFlag();
    }

    public static void clears() {
        flag = null;
    }

    static {
        Static.regClass(98);
        cinitclone();
    }
}
