/*
 * An automatic fighting mode records the map, zone and character position in place when it starts,
 * then acts on each update tick. A tick either waits for the player to be ready, reports death,
 * clears focus and movement while still on the starting map, or travels back to the recorded spot.
 * The shared constants array is filled by the static block and can be dropped by clears.
 */
package app.io2;

import game.Waypoint;

import game.TileMap;

import game.Player;

import app.codec6.Static;

import app.AutoMode;

public class AutoFight
        extends AutoMode {
    /**
     * Index 0 holds 1, read as true through the != 0 tests; index 1 holds -1, passed to setFocusId
     * and setMovePos.
     */
    private static int[] constants;

    static {
        Static.regClass(24);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = -" ".length();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    @Override
    public String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public void init() {
        super.init();
        // remember the map, zone and position where fighting started
        mapId = TileMap.mapId;
        zoneId = TileMap.zoneId;
        targetX = Player.myChar().x;
        targetY = Player.myChar().y;
    }

    @Override
    protected Waypoint getAttackPoint(Player target,
            int range, int skill,
            Player owner,
            boolean force) {
        // When the mob filter is on and lists at least one id, pickTarget runs first; in both
        // branches the returned point is the given target's current x and y.
        if (isNonZero(MobFilter.enabled
                ? 1 : 0)
                && isPositive(MobFilter.mobIds.size())) {
            pickTarget(skill,
                    force);
            return AutoMode.toPoint(target.x,
                    target.y);
        }
        return AutoMode.toPoint(target.x,
                target.y);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public void update() {
        if (isNonZero(AutoMode.isWaiting()
                ? 1 : 0)) {
            if (isNonZero(Player.ready
                    ? 1 : 0)) {
                // constants[0] is 1, so this passes true; the wait only ends once Player.ready
                // is set, otherwise update does nothing this tick.
                AutoMode.setActive(constants[0]
                        != 0);
                return;
            }
        } else {
            // Death is reported only when ignoreDeath is false, and the return keeps this tick
            // from also steering back.
            if (isZero(AutoMode.ignoreDeath
                    ? 1 : 0)
                    && isNonZero(Player.myChar().dead
                    ? 1 : 0)) {
                AutoMode.onDeath(constants[0] != 0);
                return;
            }
            // back on the starting map (and zone, unless any zone is allowed)
            if (isEqual(mapId,
                    TileMap.mapId)
                    && (!isZero(ignoreZone
                    ? 1 : 0)
                    || isEqual(zoneId,
                    TileMap.zoneId))) {
                // While on the starting map, focus and both move coordinates are set to -1 and no
                // travel is requested.
                setFocusId(constants[1]);
                setMovePos(constants[1],
                        constants[1]);
                return;
            }
            // Travel to the recorded map, zone and position is requested only once Player.ready is
            // true; otherwise a later tick retries.
            if (isNonZero(Player.ready
                    ? 1 : 0)) {
                moveTo(mapId,
                        zoneId,
                        targetX,
                        targetY);
            }
        }
    }

    public static void clears() {
        // Afterwards any read of constants, as in update, throws NullPointerException until
        // cinitclone refills the array.
        constants = null;
    }
}
