package app.codec7;

import game.TileMap;

import game.Player;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

import app.AutoMode;

public class AutoWaitTask extends AutoMode {
    private static int[] constants;
    private long lastTimeMillis;

    static {
        Static.regClass(143);
        cinitclone();
    }

    @Override
    protected void update() {
        if (AutoMode.isWaiting()) {
            // constants[4] is 1, so this always passes true.
            AutoMode.setActive(constants[4] != 0);
            Delay.sleep(1500L);
        } else if (mapId == TileMap.mapId && zoneId == TileMap.zoneId) {
            // walk back to the waiting spot, or remember the current one if none is set
            if (Player.myChar().x != AutoPlay.pkX || Player.myChar().y != AutoPlay.pkY) {
                if (AutoPlay.pkX != constants[0] && AutoPlay.pkY != constants[0]) {
                    Player.moveTo(AutoPlay.pkX, AutoPlay.pkY);
                } else {
                    // Recording the current position makes the next update stop moving and start
                    // combat.
                    AutoPlay.pkX = Player.myChar().x;
                    AutoPlay.pkY = Player.myChar().y;
                }
                Delay.sleep(500L);
                return;
            }
            // Combat only runs once the player stands exactly on the waiting spot.
            fight();
            // chat at most once every 30 seconds
            if (System.currentTimeMillis() - lastTimeMillis >= 30000L) {
                Service.getInstance().sendChat("chao a. e dung day tu chieu");
                lastTimeMillis = System.currentTimeMillis();
                return;
            }
        } else {
            moveTo(mapId, zoneId, targetX, targetY);
        }
    }

    private static void initConstants() {
        constants = new int[5];
        // -1 marks an unset map id or coordinate; init and update compare against this
        // entry, so changing it changes what counts as unset.
        constants[0] = -1;
        constants[1] = 70;
        constants[2] = 1500;
        constants[3] = 528;
        constants[4] = 1;
    }

    @Override
    public String toString() {
        return "Auto đứng chờ pk";
    }

    public void init() {
        super.reset();
        // fall back to the default waiting spot when any part of it is unset
        if (AutoPlay.pkMapId == constants[0]
                || AutoPlay.pkX == constants[0]
                || AutoPlay.pkY == constants[0]) {
            AutoPlay.pkMapId = (short) constants[1];
            AutoPlay.pkX = constants[2];
            AutoPlay.pkY = constants[3];
        }
        mapId = AutoPlay.pkMapId;
        zoneId = AutoPlay.pkZoneId;
        mapName = TileMap.getMapName(AutoPlay.pkMapId);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, constants stays null until cinitclone runs again, and both update and init
     * index into it.
     */
    public static void clears() {
        constants = null;
    }
}
