/*
 * Runs an automated routine as a step machine that the AutoMode base drives through update(). Each
 * call first checks the player's hp and then acts on the current step. With target lists, the task
 * travels to map 38 zone 21 and pops target id and map pairs from the end of both lists. It
 * announces each pair by chat, walks to that map, and hands off to a PatternMatcher once World
 * finds the target. When the lists run out, it goes to a fallback map and calls
 * AutoManager.runNext(). Step numbers and map ids come from the static codes table.
 */
package client;

import matching.PatternMatcher;

import game.World;

import game.TileMap;

import game.Player;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

import app.AutoManager;

import app.AutoMode;

import java.util.Vector;

public class AppHelperTask extends AutoMode {

    /**
     * Constant table filled by initConstants(): indexes 0, 2, 5, 6, 7 and 9 give step numbers 0,
     * 1, 2, 3, 4 and 5. Index 1 gives -1, index 3 and 4 give the hub map 38 and zone 21, and index
     * 10 gives the default fallback map 22.
     */
    private static int[] codes;

    public int targetMap;
    /**
     * Current stage, 0 to 5; update() acts only on the stage held here.
     */
    public int step;
    /**
     * Set when step 1 begins; step 1 ends once more than 180000 ms have passed since this time.
     */
    private long startTime;
    private int fallbackMap;

    private Vector targetIds;
    private Vector targetMaps;

    /**
     * Starts at step 0. Both lists are read as parallel: index i of targetIds is a target id
     * and index i of targetMaps is its map id.
     */
    public AppHelperTask(Vector targetIds, Vector targetMaps, int fallbackMap) {
        this.step = codes[0];
        this.targetMap = codes[1];

        this.fallbackMap = fallbackMap;

        this.targetIds = targetIds;
        this.targetMaps = targetMaps;
    }

    @Override
    protected void update() {
        // A dead player (hp 0 or below) skips every step; onDeath gets true because codes[2] is 1.
        if (isNonPositive(Player.myChar().hp)) {
            AutoMode.onDeath(codes[2] != 0);
            return;
        }
        // Step 0: travel to map 38, zone 21. Once there, the target is cleared and the task moves
        // to step 2.
        if (!notEqualsInt(this.step, 0)) {
            if (equalsInt(TileMap.mapId, codes[3]) && equalsInt(TileMap.zoneId, codes[4])) {
                targetId = codes[1];
                this.step = codes[5];
                return;
            }
            moveTo(codes[3], codes[4], codes[1], codes[1]);
            return;
        }
        if (notEqualsInt(this.step, 1)) {
            if (!notEqualsInt(this.step, 2)) {
                if (isPositive(this.targetIds.size())) {
                    // codes[2] is 1, so this is size-1; the last pair added is handled first, and
                    // both lists shrink together to stay index-aligned.
                    int last = this.targetIds.size() - codes[2];
                    targetId = (Integer) this.targetIds.elementAt(last);
                    this.targetMap = (Integer) this.targetMaps.elementAt(last);
                    this.targetIds.removeElementAt(last);
                    this.targetMaps.removeElementAt(last);
                    this.step = codes[6];
                    Service.getInstance().sendChat("pkms " + targetId + " " + this.targetMap);
                    return;
                }
                // Empty list: step becomes codes[7], which evaluates to 4, the fallback-map step.
                this.step = codes[7];
                Service.getInstance().sendChat("pkes");
                return;
            }
            if (notEqualsInt(this.step, 3)) {
                if (notEqualsInt(this.step, 4)) {
                    if (!notEqualsInt(this.step, 5)) {
                        // Step 5 runs after the PatternMatcher started; Delay.sleep is given 10000
                        // ms before choosing the next step.
                        Delay.sleep(10000L);
                        if (notSame(AutoManager.ownerName, "")) {
                            String name = Player.myChar().name;
                            // Compares hash codes, not strings: a match sends the task to step 1
                            // with a fresh startTime, otherwise it returns to step 2 for the next
                            // target.
                            if (isNonZero(Integer.valueOf(AutoManager.ownerName.hashCode()).equals(name.hashCode()) ? 1 : 0)) {
                                this.step = codes[2];
                                this.startTime = System.currentTimeMillis();
                                return;
                            }
                        }
                        this.step = codes[5];
                        return;
                    }
                } else if (isPositive(this.fallbackMap)) {
                    if (notEqualsInt(TileMap.mapId, this.fallbackMap)) {
                        moveTo(this.fallbackMap, codes[8], codes[1], codes[1]);
                        return;
                    }
                    // Same arguments as in step 3: 5, 1, 0.
                    Service.getInstance().apply(codes[9], codes[2], codes[0]);
                    if (World.find(targetId) != null) {
                        AutoManager.runNext();
                        return;
                    }
                } else {
                    // No fallback set: map 22 is used from the next update on.
                    this.fallbackMap = codes[10];
                }
            } else if (isPositive(this.targetMap)) {
                if (notEqualsInt(TileMap.mapId, this.targetMap)) {
                    moveTo(this.targetMap, codes[8], codes[1], codes[1]);
                    return;
                }
                Service.getInstance().apply(codes[9], codes[2], codes[0]);
                if (World.find(targetId) != null) {
                    // Step 5 is set before the handoff, so the next update waits and then picks
                    // the next stage.
                    this.step = codes[9];
                    AutoManager.start(new PatternMatcher(targetId));
                    return;
                }
            }
        } else {
            // Example: 181000 ms elapsed compares as 1, so runNext() ends the wait; at exactly
            // 180000 the result is 0 and waiting continues.
            if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 180000L))) {
                AutoManager.runNext();
                return;
            }
            if (!equalsInt(TileMap.mapId, codes[3]) || notEqualsInt(TileMap.zoneId, codes[4])) {
                moveTo(codes[3], codes[4], codes[1], codes[1]);
                return;
            }
        }
    }

    /**
     * Starts directly in step 1 (the timed wait at map 38 zone 21), with no target lists.
     */
    public AppHelperTask(int fallbackMap) {
        this.step = codes[2];
        this.targetMap = codes[1];
        this.fallbackMap = fallbackMap;
        startTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "PKBoss S";
    }

    private static boolean notSame(Object lhs, Object rhs) {
        return lhs != rhs;
    }

    private static boolean isNonZero(int expression) {
        return expression != 0;
    }

    private static void initConstants() {
        codes = new int[11];
        codes[0] = 0;
        codes[1] = -1;
        codes[2] = 1;
        codes[3] = 38;
        codes[4] = 21;
        codes[5] = 2;
        codes[6] = 3;
        codes[7] = 0x2e ^ 0x2a;
        codes[8] = -2;
        codes[9] = 0x1e ^ 0x1b;
        codes[10] = 22;
    }

    private static boolean isPositive(int expression) {
        return expression > 0;
    }

    private static boolean isNonPositive(int expression) {
        return expression <= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Returns -1, 0 or 1, so isPositive() on it means lhs > rhs.
     */
    private static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    private static boolean equalsInt(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean notEqualsInt(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean isZero(int expression) {
        return expression == 0;
    }

    public static void clears() {
        // After this, any constructor or update() throws NullPointerException until cinitclone()
        // refills codes.
        codes = null;
    }

    static {
        Static.regClass(103);
        // Fills codes when the class is initialized, before any instance can read it.
        cinitclone();
    }
}
