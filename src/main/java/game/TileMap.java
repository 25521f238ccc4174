package game;

import java.util.Vector;

/** The map the own character is on, and what the client's own code says about map ids. */
public class TileMap {
    /**
     * -1 while no map is known; getMapName gives "" for it, and no id list here holds it.
     */
    public static int mapId = -1;
    public static int zoneId = -1;
    public static String mapName = "";
    /** Map names by id, as the server sends them. */
    public static String[] mapNames = new String[0];
    /** The village maps the settings forms name ("Map tập trung (1-27-72)"). */
    public static int[] villageMaps = {1, 27, 72};
    /** The school maps; the client's code names none. */
    public static int[] schoolMaps = {};
    /** The maps without zones; the client's code names none. */
    public static int[] zonelessMaps = {};

    /** The map's waypoints (Waypoint), as the server sends them. */
    public static Vector waypoints = new Vector();

    /** The waypoint with the given index, or null. */
    public static Waypoint getWaypoint(int index) {
        // Any index out of range, including -1, gives null rather than an exception.
        return index >= 0 && index < waypoints.size() ? (Waypoint) waypoints.elementAt(index) : null;
    }

    public static String getMapName(int id) {
        // Gives "" both for an id outside the table and for one the server left unnamed (a null
        // entry).
        return id >= 0 && id < mapNames.length && mapNames[id] != null ? mapNames[id] : "";
    }

    /**
     * A linear scan. While schoolMaps and zonelessMaps stay empty, isSchoolMap and isZoneless give
     * false for every id.
     */
    private static boolean contains(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVillageMap(int id) {
        return contains(villageMaps, id);
    }

    public static boolean isSchoolMap(int id) {
        return contains(schoolMaps, id);
    }

    /** A village or a school. */
    public static boolean isHomeMap(int id) {
        return isVillageMap(id) || isSchoolMap(id);
    }

    public static boolean isZoneless(int id) {
        return contains(zonelessMaps, id);
    }
}
