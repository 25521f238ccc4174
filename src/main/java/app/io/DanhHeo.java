/*
 * Runs one automated step per update call for a single quest. When the player is dead it hands off
 * to the death handler. While the quest is active and short of its last step, it hunts, picks up
 * and uses items on one map, or travels to that map. Otherwise it passes control to AutoManager.
 * All numeric settings sit in a shared static array that the static initializer fills.
 */
package app.io;

import game.TileMap;

import game.Player;

import app.codec.Slot;

import app.codec6.Static;

import app.AutoManager;

import app.AutoMode;

public class DanhHeo extends AutoMode {
    /**
     * Fourteen settings filled by initConstants, with some indexes reused for several roles: index
     * 0 holds 1, index 4 holds -1 and index 6 holds 2.
     */
    private static int[] constants49;

    @Override
    protected void update() {
        Player player;
        // Hp at or below zero counts as dead; constants49[0] is 1, so onDeath receives true.
        if (isNonPositive((player = Player.myChar()).hp)) {
            AutoMode.onDeath(constants49[0]
                    != 0);
        } else if (isEqual(player.questId, constants49[1])
                && isLess(player.quest.step, player.quest.steps.length - constants49[0])) {
            // Reached only while the quest id matches and the step is below steps.length - 1, so
            // the final step falls through to runNext.
            if (isEqual(TileMap.mapId, constants49[2])) {
                huntMobs(constants49[3],
                        constants49[4]);
                pickItem(constants49[5]);
                // Integer division sets the threshold at half of maxMp, rounded down: maxMp 301
                // gives 150.
                if (isLess(Player.myChar().mp, Player.myChar().maxMp / constants49[6])) {
                    Player.myChar().useItem(constants49[7]);
                }
                // Multiplying before dividing keeps the three-quarter fraction: maxHp 200 gives
                // 600 / 4 = 150.
                if (isLess(Player.myChar().hp, Player.myChar().maxHp * constants49[8] / constants49[9])) {
                    // Whole seconds; remaining time is length minus time elapsed since
                    // offset, so both must be in seconds too.
                    int n = (int) (System.currentTimeMillis() / 1000L);

                    // an active effect of this kind with at least 2 seconds left makes the item unnecessary
                    for (int i = constants49[10]; isLess(i, Player.myChar().effects.size()); i++) {
                        Slot effect = (Slot) Player.myChar().effects.elementAt(i);

                        // Remaining time is length minus elapsed seconds: length 10, offset 100
                        // and now 105 leave 5, which is at least 2.
                        if (isEqual(effect.record.id, constants49[11])
                                && isAtLeast(effect.length - (n - effect.offset), constants49[6])) {
                            return;
                        }
                    }

                    Player.myChar().useItem(constants49[12]);
                    return;
                }
            } else {
                // Index 13 holds -2, and index 4 supplies -1 for both remaining arguments.
                moveTo(constants49[2], constants49[13], constants49[4], constants49[4]);
            }
        } else {
            // Reached when the quest id differs or the quest is on its final step.
            AutoManager.runNext();
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    public DanhHeo() {
        super.init();
    }

    private static void initConstants() {
        (DanhHeo.constants49 = new int[14])[0] = " ".length();
        DanhHeo.constants49[1] = 20;
        DanhHeo.constants49[2] = 74;
        DanhHeo.constants49[3] = 69;
        DanhHeo.constants49[4] = -" ".length();
        DanhHeo.constants49[5] = 221;
        DanhHeo.constants49[6] = "  ".length();
        DanhHeo.constants49[7] = 17;
        DanhHeo.constants49[8] = "   ".length();
        DanhHeo.constants49[9] = 4;
        DanhHeo.constants49[10] = 0;
        DanhHeo.constants49[11] = 21;
        DanhHeo.constants49[12] = 16;
        DanhHeo.constants49[13] = -"  ".length();
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public String toString() {
        return "\u0110\u00e1nh Heo";
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this, update throws NullPointerException until cinitclone refills the array.
        DanhHeo.constants49 = null;
    }

    static {
        // Registration runs before the array is filled.
        Static.regClass(89);
        cinitclone();
    }
}
