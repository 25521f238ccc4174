package app;

import game.TileMap;

import game.Mob;

import game.Npc;

import game.World;

import game.Player;

import app.codec6.Game;

import app.codec6.Service;

import app.codec6.Static;

public class Task
        implements Runnable {
    /**
     * Filled when the class loads. run() reads it, so run() must not be called after clears()
     * until cinitclone() has refilled it.
     */
    private static int[] constants9;

    static {
        Static.regClass(36);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    Task() {
    }

    private static void initConstants() {
        constants9 = new int[6];
        constants9[0] = 0xbd ^ 0xb5 ^ (0x31 ^ 0x36);
        constants9[1] = 0x16 ^ 0x7f ^ (0xe4 ^ 0x93);
        constants9[2] = 0x71 ^ 9 ^ (0x22 ^ 0x57);
        constants9[3] = 0x2c ^ 0xf ^ (0x85 ^ 0xb0);
        // " ".length() is 1, so this entry is always -1. It is the second argument passed to
        // changeZone().
        constants9[4] = -" ".length();
        constants9[5] = (0x28 ^ 0x12) & ~(0x5b ^ 0x61);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    @Override
    public void run() {
        int i = constants9[0];
        while (isLess(i, constants9[1])) {
            l1:
            {
                Npc item;
                // The zone that is already current is skipped. Nothing is done for a zone when
                // World.find returns null.
                if (isNotEqual(TileMap.zoneId,
                        i)
                        && isNotNull(item = World.find(constants9[2]))) {
                    // walk towards the target when it is too far away on either axis
                    if (!isNotZeroAbs(Math.abs(item.x
                            - Player.myChar().x),
                            constants9[3])
                            || isGreater(Math.abs(item.y
                            - Player.myChar().y),
                            constants9[3])) {
                        Player.moveTo(item.x,
                                item.y);
                        "".length();
                    }
                    Service.getInstance()
                            .changeZone(i,
                            constants9[4]);
                    Game.closeDialog();
                    // Waits 100 ms after each interaction. If the sleep throws, the rest of the
                    // zone's block is left and the mob scan still runs.
                    try {
                        Thread.sleep(100L);
                    } catch (Exception e) {
                        break l1;
                    }
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
            }
            int j = constants9[5];
            while (isLess(j,
                    World.mobs.size())) {
                Mob item;
                // The first mob that is active, has positive hp and has a nonzero status
                // ends the whole run.
                if (isNonZero((item = (Mob) World.mobs.elementAt(j)).active
                        ? 1 : 0)
                        && isPositive(item.hp)
                        && isNonZero(item.status)) {
                    return;
                }
                j++;
                "".length();
                if ((0x14 ^ 0x35 ^ (0x67 ^ 0x42)) < (0xef ^ 0x94 ^ 116 + 120 - 179 + 70)) {
                    return;
                }
            }
            i++;
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotZeroAbs(int i, int i1) {
        return i <= i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Releases the array. cinitclone() rebuilds it.
     */
    public static void clears() {
        constants9 = null;
    }

}
