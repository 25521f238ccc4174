package app.codec7;

/** The spot where "Auto đứng chờ pk" waits (-1: not set yet). */
public class AutoPlay {
    public static int pkX = -1;
    public static int pkY = -1;
    public static short pkMapId = -1;
    public static int pkZoneId = -1;
}
