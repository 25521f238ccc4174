package game;

/** The visible part of the map. */
public class Camera {
    /**
     * Top-left corner, in map pixels. The play screen centres it on the own character each frame.
     */
    public static int x;
    public static int y;
    public static int width;
    public static int height;
}
