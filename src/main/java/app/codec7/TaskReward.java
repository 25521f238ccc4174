/*
 * Marks a task step ready once the player's level exceeds the level the current entity had when
 * the step was created. A two-value flag table, filled at class load or by cinitclone, turns that
 * comparison into a bit that isReady tests; after clears, isReady throws until cinitclone runs
 * again.
 */
package app.codec7;

public class TaskReward extends TaskBase {
    private static int[] constants;
    private int threshold;

    public TaskReward() {
        this.threshold = Entity.current().level;
    }

    @Override
    public String toString() {
        return "Trả NV";
    }

    @Override
    public boolean isReady(Entity player) {
        // Level 11 against threshold 10 gives b = 1, so the step is ready; level 10 gives b = 0
        // and it is not.
        int b = isGreater(player.level, this.threshold) ? TaskReward.constants[0] : TaskReward.constants[1];
        int n = 1;
        if ("   ".length() != "   ".length()) {
            return ((0x64 ^ 0x4b ^ (0xb6 ^ 0x99)) & (17 + 40 - 39 + 115 ^ 29 + 99 - 32 + 71 ^ -" ".length())) != 0;
        }
        return (b & n) != 0x0;
    }

    @Override
    public void onTick(final Entity player, final byte state, final byte next) {
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static void initConstants() {
        (TaskReward.constants = new int[2])[0] = " ".length();
        TaskReward.constants[1] = 0;
    }

    public static void clears() {
        TaskReward.constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(48);
        cinitclone();
    }
}
