/*
 * Runs one step of an automated game routine each time playRound is called. If the player's hp is
 * zero or below, it sets the shared pause flag. While the player's task id matches a stored value
 * and the task is not yet on its final step, it either travels to a fixed map or, once there, sets
 * a target, uses an item when mp is low, and uses another item when hp is low. Any other task
 * state hands control to AutoPlay.nextTask. Every numeric value is read from the constants table,
 * which the static initializer fills.
 */
package game;

public class DanhHeo extends Routine {
    /**
     * Holds fourteen values at indexes 0 to 13, filled by initConstants; after clears sets it to
     * null, any playRound call fails on the null array.
     */
    private static int[] constants;

    static {
        // The class is registered first, and then the table is filled, before any instance exists.
        Static.regClass(89);
        cinitclone();
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    @Override
    protected void playRound() {
        Player player;
        // The current player is fetched once and reused here; the later branches fetch the
        // instance again for each check.
        if (isNotPositive((player = Player.getInstance()).hp)) {
            Routine.setPaused(constants[0]
                    != 0);
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
        } else if (isEqual(player.taskId,
                constants[1])
                && isLess(player.task.index,
                player.task.steps.length
                - constants[0])) {
            if (isEqual(GameMap.mapId,
                    constants[2])) {
                setTarget(constants[3],
                        constants[4]);
                setParam(constants[5]);
                // Integer division: with a maxMp of 101 and a divisor of 2, the threshold is 50.
                if (isLess(Player.getInstance().mp,
                        Player.getInstance().maxMp
                        / constants[6])) {
                    Player.getInstance()
                            .useItem(constants[7]);
                    "".length();
                }
                // Multiplying before dividing keeps the hp threshold from being truncated toward
                // zero for small maxHp values.
                if (isLess(Player.getInstance().hp,
                        Player.getInstance().maxHp
                        * constants[8] / constants[9])) {
                    // Whole seconds, matching the units of the effect's start time and duration,
                    // so remaining time is duration minus elapsed; an effect of 10 started 9
                    // seconds ago has 1 second left.
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int index = constants[10];
                    while (isLess(index,
                            Player.getInstance().effects
                            .size())) {
                        Effect effect;
                        // stop while an effect with template 21 still has at least 2 seconds left
                        if (isEqual((effect = (Effect) Player.getInstance().effects
                                .elementAt(index)).template.id,
                                constants[11])
                                && isAtLeast(effect.duration
                                - (now
                                - effect.startTime),
                                constants[6])) {
                            return;
                        }
                        index++;
                        "".length();
                        if ((0x1a ^ 8 ^ (0x5e ^ 0x49)) == 0) {
                            return;
                        }
                    }
                    // This is reached only when no effect in the list passed the check, so the
                    // item is used at most once per call.
                    Player.getInstance()
                            .useItem(constants[12]);
                    "".length();
                    return;
                }
            } else {
                // Off the target map, the routine only travels this round; the fight steps wait
                // until a later call.
                moveToMap(constants[2],
                        constants[13], constants[4], constants[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
        } else {
            // Any other task state passes control to the next task.
            AutoPlay.nextTask();
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public DanhHeo() {
        super.init();
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = 0xd ^ 0x65 ^ (0x5f ^ 0x23);
        constants[2] = "  ".length() ^ (0x4e ^ 6);
        constants[3] = 0x24 ^ 0x70 ^ (0xb1 ^ 0xa0);
        constants[4] = -" ".length();
        constants[5] = 167 + 191 - 251 + 114;
        constants[6] = "  ".length();
        constants[7] = 0x1b ^ 0xa;
        constants[8] = "   ".length();
        constants[9] = 0x1b ^ 0x1f;
        constants[10] = (0x32 ^ 0x75) & ~(0x58 ^ 0x1f);
        constants[11] = 0xa5 ^ 0xb0;
        constants[12] = 0x1f ^ 0x10 ^ (0x47 ^ 0x58);
        constants[13] = -"  ".length();
    }

    @Override
    public String toString() {
        // Returns the display name for this routine.
        return "\u0110\u00e1nh Heo";
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void clears() {
        // Drops the table; the static initializer does not run again, so playRound cannot run
        // after this.
        constants = null;
    }
}
