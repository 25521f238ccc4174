package app.codec7;

/** The spot where "Auto đứng chờ pk" waits (map, x, y: -1 when not set yet; the zone starts at 0). */
public class AutoPlay {
    public static int pkX = -1;
    public static int pkY = -1;
    public static short pkMapId = -1;
    /**
     * This has no -1 default. Check pkMapId for -1 to see whether a spot is set.
     */
    public static int pkZoneId;
}
