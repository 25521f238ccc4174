/*
 * Runs one tick of an automated task for the player's character, choosing one of three branches:
 * set idle when hp is zero or below, work on one map when status and task step match, or hand over
 * to TaskRunner.runNext. Every threshold, item and map value is read from the constants49 table,
 * which the static block fills through cinitclone and which clears sets to null.
 */
package app.codec5;

public class PigGame
        extends AutoTask {
    /**
     * Fourteen ints, indices 0 to 13, filled by initConstants49 and read only by index in play.
     */
    private static int[] constants49;

    static {
        Static.regClass(89);
        // Filling the table at class load lets play index it from the first call.
        cinitclone();
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    @Override
    protected void play() {
        PlayerChar target2;
        if (isNonPositive((target2 = PlayerChar.myChar()).hp)) {
            // Entry 0 is the length of a one-space string, so 1, and setIdle receives true.
            AutoTask.setIdle(constants49[0]
                    != 0);
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
        } else if (isEqual(target2.status,
                constants49[1])
                && isLess(target2.task.step,
                target2.task.steps.length
                - constants49[0])) {
            // Reached when status equals entry 1 and the step is before the last one: with five
            // steps and entry 0 as 1, steps 0 to 3 qualify.
            if (isEqual(TileMap.mapId,
                    constants49[2])) {
                prepareAction(constants49[3],
                        constants49[4]);
                performAction(constants49[5]);
                // Below half of the maximum
                if (isLess(PlayerChar.myChar().mp,
                        PlayerChar.myChar().maxMp
                        / constants49[6])) {
                    PlayerChar.myChar()
                            .useItem(constants49[7]);
                    "".length();
                }
                // Below three quarters of the maximum
                if (isLess(PlayerChar.myChar().hp,
                        PlayerChar.myChar().maxHp
                        * constants49[8] / constants49[9])) {
                    // Seconds since the epoch: an effect's time left is duration minus (n minus
                    // startTime), so duration 30 started 25 seconds ago leaves 5.
                    int n = (int) (System.currentTimeMillis() / 1000L);
                    // The scan begins at the index held in entry 10.
                    int n2 = constants49[10];
                    // Nothing to do while a matching effect has at least two seconds left
                    while (isLess(n2,
                            PlayerChar.myChar().effects
                            .size())) {
                        Effect remaining;
                        if (isEqual((remaining = (Effect) PlayerChar.myChar().effects
                                .elementAt(n2)).template.id,
                                constants49[11])
                                && isAtLeast(remaining.duration
                                - (n
                                - remaining.startTime),
                                constants49[6])) {
                            // Returning here skips the item use below for this tick.
                            return;
                        }
                        ++n2;
                        "".length();
                        if ((0x1a ^ 8 ^ (0x5e ^ 0x49)) == 0) {
                            return;
                        }
                    }
                    // Only reached when no effect in the scan matched, so the item in entry 12 is
                    // used.
                    PlayerChar.myChar()
                            .useItem(constants49[12]);
                    "".length();
                    return;
                }
            } else {
                // The destination is the same map entry that the check above compares
                // TileMap.mapId with.
                moveTo(constants49[2],
                        constants49[13], constants49[4], constants49[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
        } else {
            // Any other hp, status or step state passes control on to the next task.
            TaskRunner.runNext();
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public PigGame() {
        super.initTask();
    }

    private static void initConstants49() {
        constants49 = new int[14];
        PigGame.constants49[0] = " ".length();
        PigGame.constants49[1] = 0xD ^ 0x65 ^ (0x5F ^ 0x23);
        PigGame.constants49[2] = "  ".length() ^ (0x4E ^ 6);
        PigGame.constants49[3] = 0x24 ^ 0x70 ^ (0xB1 ^ 0xA0);
        PigGame.constants49[4] = -" ".length();
        PigGame.constants49[5] = 167 + 191 - 251 + 114;
        PigGame.constants49[6] = "  ".length();
        PigGame.constants49[7] = 0x1B ^ 0xA;
        PigGame.constants49[8] = "   ".length();
        PigGame.constants49[9] = 0x1B ^ 0x1F;
        PigGame.constants49[10] = (0x32 ^ 0x75) & ~(0x58 ^ 0x1F);
        PigGame.constants49[11] = 0xA5 ^ 0xB0;
        PigGame.constants49[12] = 0x1F ^ 0x10 ^ (0x47 ^ 0x58);
        PigGame.constants49[13] = -"  ".length();
    }

    @Override
    public String toString() {
        return "Đánh Heo";
    }

    /**
     * Refills the table, which restores play after clears.
     */
    public static void cinitclone() {
        initConstants49();
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    public static void clears() {
        // Until cinitclone runs again, a play call indexes a null array and throws
        // NullPointerException.
        PigGame.constants49 = null;
    }
}
