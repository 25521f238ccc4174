/*
 * Runs an automated routine on each update tick, driven by two static flags, drawPlus and newGame.
 * With both flags clear it travels to the arena map and zone from ArenaConfig and uses items. With
 * only drawPlus set it walks to waypoint 0 on map 110 and sends ArenaConfig.amount, and with both
 * set it resets once the player leaves map 111. While AutoMode reports waiting, it instead closes
 * dialogs on map 111 when the arena is ready, or reactivates the mode on any other map. The consts
 * table must be filled by cinitclone before init or update run, because both read it.
 */
package app.codec5;

import game.Waypoint;

import game.TileMap;

import game.Player;

import app.codec6.ArenaConfig;

import app.codec6.Game;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

import app.codec7.CodecSession;

import g.Screens;

import app.AutoMode;

public class LoseScreen extends AutoMode {
    /**
     * Filled by initConstants. Index 0 is 0, so "consts[0] != 0" reads false, and index 3 is 1, so
     * it reads true. Index 1 is -1, and it marks "no item".
     */
    private static int[] consts;
    public boolean itemUsed;
    /**
     * Item id to use once inside the arena. Zero or less means none is pending, and init and each
     * use reset it to -1.
     */
    public int pendingItem;
    /**
     * Time of the last waiting chat message, which is sent again once 30000 ms or more have
     * passed.
     */
    private long startTime;
    /**
     * Time when drawPlus was set on map 110. More than 30000 ms later, away from maps 110 and 111,
     * both flags reset.
     */
    private long time;
    /**
     * Static, so every instance shares it; together with newGame it selects which branch of update
     * runs.
     */
    private static boolean drawPlus;
    private static boolean newGame;
    public boolean showPlusScore;

    static {
        Static.regClass(16);
        cinitclone();
    }
    /**
     * Time of the last amount message or move on map 110, which limits sends to one per 2000 ms.
     */
    private long enemyShowTime = 0L;

    public void init() {
        super.init();
        // Clears every flag, sets the pending item to -1 and starts the 30 s chat timer from now.
        drawPlus = consts[0] != 0;
        newGame = consts[0] != 0;
        pendingItem = consts[1];
        showPlusScore = consts[0] != 0;
        itemUsed = consts[0] != 0;
        startTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "L\u00f4i lose";
    }

    private static void initConstants() {
        consts = new int[9];
        // Indices 0 to 8 evaluate to 0, -1, 111, 1, 110, 129, 149, 5 and 3.
        consts[0] = (0x7d ^ 0x3c) & ~(0x83 ^ 0xc2);
        consts[1] = -" ".length();
        consts[2] = 0x44 ^ 0x2b;
        consts[3] = " ".length();
        consts[4] = 0xb ^ 0x3c ^ (9 ^ 0x50);
        consts[5] = 31 + 125 - 93 + 66;
        consts[6] = 51 + 123 - 158 + 133;
        consts[7] = 0xa3 ^ 0xa6;
        consts[8] = "   ".length();
    }

    /**
     * Three-way comparison returning -1, 0 or 1. An elapsed 30000 against 30000L gives 0, which
     * isNonNegative accepts and isPositive rejects.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    @Override
    public void update() {
        if (isNonZero(AutoMode.isWaiting() ? 1 : 0)) {
            // On map 111 with the arena ready, showPlusScore allows one cleanup: the flags clear,
            // the popup shows with a fresh timestamp, screens hide and the dialog closes.
            if (isEqual(TileMap.mapId, consts[2])) {
                if (isNonZero(ArenaConfig.ready ? 1 : 0)
                        && isNonZero(showPlusScore ? 1 : 0)) {
                    showPlusScore = consts[0] != 0;
                    drawPlus = consts[0] != 0;
                    newGame = consts[0] != 0;
                    Game.popup.visible = consts[3] != 0;
                    Game.popup.showTime = System.currentTimeMillis();
                    Screens.hideAll();
                    Game.closeDialog();
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                }
            } else {
                // On any other map the auto mode is set active again.
                AutoMode.setActive(consts[3] != 0);
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } else {
            // greet every 30 seconds while waiting
            if (isNonNegative(compareLongs(System.currentTimeMillis() - startTime, 30000L))) {
                Service.getInstance().sendChat("chao e. a dung day tu chieu");
                startTime = System.currentTimeMillis();
            }
            CodecSession.getInstance().update();
            if (isZero(drawPlus ? 1 : 0) && isZero(newGame ? 1 : 0)) {
                // With both flags clear, reaching map 110 starts the drawPlus phase and stamps
                // time for its 30 s timeout.
                if (isEqual(TileMap.mapId, consts[4])) {
                    drawPlus = consts[3] != 0;
                    newGame = consts[0] != 0;
                    time = System.currentTimeMillis();
                    return;
                }
                if (!isEqual(TileMap.mapId, ArenaConfig.mapId)
                        || notEqual(TileMap.zoneId, ArenaConfig.zoneId)) {
                    // Outside the arena map or zone it travels there, except on maps 111, 129 or
                    // 149, where it pauses a second and resumes the auto mode instead.
                    if (notEqual(TileMap.mapId, consts[2])
                            && notEqual(TileMap.mapId, consts[5])
                            && notEqual(TileMap.mapId, consts[6])) {
                        moveTo(ArenaConfig.mapId, ArenaConfig.zoneId, consts[1], consts[1]);
                        return;
                    }
                    Delay.sleep(1000L);
                    AutoMode.resume();
                    return;
                }
                // apply(5, 1, 0) repeats each tick until Player.hasItem reports true, after which
                // itemUsed stops further calls.
                if (isZero(itemUsed ? 1 : 0)) {
                    Service.getInstance().apply(consts[7], consts[3], consts[0]);
                    if (isNonZero(Player.hasItem() ? 1 : 0)) {
                        itemUsed = consts[3] != 0;
                        Delay.sleep(1000L);
                    }
                }
                if (isPositive(pendingItem)) {
                    Service.getInstance().useItem(pendingItem);
                    pendingItem = consts[1];
                    return;
                }
            } else if (isNonZero(drawPlus ? 1 : 0) && isZero(newGame ? 1 : 0)) {
                // Reaching map 111 in this phase sets newGame as well, entering the last state.
                if (isEqual(TileMap.mapId, consts[2])) {
                    drawPlus = consts[3] != 0;
                    newGame = consts[3] != 0;
                    return;
                }
                if (isEqual(TileMap.mapId, consts[4])) {
                    // The amount is sent, with 3 as the first argument, only when the character's
                    // x and y match waypoint 0 exactly; otherwise it walks there first.
                    Waypoint pos = TileMap.getWaypoint(consts[0]);
                    if (isEqual(Player.myChar().x, pos.x) && isEqual(Player.myChar().y, pos.y)) {
                        // at the spot: send the request at most every 2 seconds
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - enemyShowTime, 2000L))) {
                            Service.getInstance().sendMessage((short) consts[8], String.valueOf(ArenaConfig.amount));
                            Game.closeDialog();
                            Delay.sleep(3000L);
                            enemyShowTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    Player.moveTo(pos.x, pos.y);
                    "".length();
                    Delay.sleep(1000L);
                    // Stamping after the move makes the first send wait at least 2000 ms after
                    // arrival.
                    enemyShowTime = System.currentTimeMillis();
                    return;
                }
                if (isPositive(compareLongs(System.currentTimeMillis() - time, 30000L))) {
                    drawPlus = consts[0] != 0;
                    newGame = consts[0] != 0;
                    return;
                }
            } else if (isNonZero(drawPlus ? 1 : 0)
                    && isNonZero(newGame ? 1 : 0)
                    && notEqual(TileMap.mapId, consts[2])) {
                drawPlus = consts[0] != 0;
                newGame = consts[0] != 0;
                Delay.sleep(1000L);
            }
        }
    }

    /**
     * Run by the static initializer after regClass; it rebuilds consts and clears both flags, and
     * must run again after clears before init or update read consts.
     */
    public static void cinitclone() {
        initConstants();
        drawPlus = consts[0] != 0;
        newGame = consts[0] != 0;
    }

    public static void clears() {
        drawPlus = false;
        newGame = false;
        consts = null;
    }
}
