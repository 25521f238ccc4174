package app.codec6;

import h.Settings;

/**
 * Settings of the arena modes "Lôi lose" and "Lôi win": the map and zone to go to, the partner's
 * name and the command sent to accept, the amount sent and whether the result dialog may show.
 * Kept in the saved settings; the arena form sets them. Unset, the numbers are 0, so the map never
 * matches the unknown map (-1) before the server names one.
 */
public class ArenaConfig {
    public static int mapId;
    public static int zoneId;
    public static String playerName = "";
    public static int command;
    public static int amount;
    public static boolean ready;

    static {
        load();
    }

    public static void load() {
        // Negative stored numbers load as 0, so a negative value entered in the form lasts only
        // until the next load. ready is set only for an exact 1.
        mapId = Math.max(0, Settings.getInt("arenaMap"));
        zoneId = Math.max(0, Settings.getInt("arenaZone"));
        playerName = Settings.getString("arenaPartner");
        command = Math.max(0, Settings.getInt("arenaCommand"));
        amount = Math.max(0, Settings.getInt("arenaAmount"));
        ready = Settings.getInt("arenaReady") == 1;
    }

    public static void store() {
        Settings.putInt("arenaMap", mapId);
        Settings.putInt("arenaZone", zoneId);
        Settings.putString("arenaPartner", playerName);
        Settings.putInt("arenaCommand", command);
        Settings.putInt("arenaAmount", amount);
        Settings.putInt("arenaReady", ready ? 1 : 0);
    }
}
