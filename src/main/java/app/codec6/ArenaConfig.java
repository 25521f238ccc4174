package app.codec6;

/**
 * Settings of the arena modes "Lôi lose" and "Lôi win": the map and zone to go to, the partner's
 * name and the command sent to accept, the amount sent and whether the result dialog may show.
 */
public class ArenaConfig {
    public static int mapId = -1;
    public static int zoneId = -1;
    public static String playerName = "";
    public static int command;
    public static int amount;
    public static boolean ready;
}
