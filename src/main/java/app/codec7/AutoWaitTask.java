package app.codec7;

public class AutoWaitTask extends Module {
    private static int[] constants;
    private long lastTimeMillis;

    static {
        Static.regClass(143);
        cinitclone();
    }

    @Override
    protected void onUpdate() {
        if (isBlocked()) {
            // constants[4] is 1, so this always passes true.
            handleBlocked(constants[4] != 0);
            delay(1500L);
        } else if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            // walk back to the waiting spot, or remember the current one if none is set
            if (Player.getMyPlayer().x != AutoPlay.pkX || Player.getMyPlayer().y != AutoPlay.pkY) {
                if (AutoPlay.pkX != constants[0] && AutoPlay.pkY != constants[0]) {
                    Player.moveTo(AutoPlay.pkX, AutoPlay.pkY);
                } else {
                    // Recording the current position makes the next update stop moving and start
                    // combat.
                    AutoPlay.pkX = Player.getMyPlayer().x;
                    AutoPlay.pkY = Player.getMyPlayer().y;
                }
                delay(500L);
                return;
            }
            // Combat only runs once the player stands exactly on the waiting spot.
            AutoPlay.combat.tick();
            // chat at most once every 30 seconds
            if (System.currentTimeMillis() - lastTimeMillis >= 30000L) {
                AutoPlay.sendChat("chao a. e dung day tu chieu");
                lastTimeMillis = System.currentTimeMillis();
                return;
            }
        } else {
            goToMap(mapId, zoneId, travelMode, travelTarget);
        }
    }

    private static void initConstants() {
        constants = new int[5];
        // -1 marks an unset map id or coordinate; onEnable and onUpdate compare against this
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

    public void onEnable() {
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
        mapName = GameMap.getMapName(AutoPlay.pkMapId);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, constants stays null until cinitclone runs again, and both onUpdate and onEnable
     * index into it.
     */
    public static void clears() {
        constants = null;
    }
}
