package game;

/** A waypoint of the current map. */
public class Waypoint {
    /**
     * The position on the map, as the server sends it.
     */
    public int x;
    public int y;
}
