package game;

/** A monster on the map (World.mobs). */
public class Mob {
    /**
     * Position in map pixels. The play screen draws a 16x16 box standing on it.
     */
    public int x;
    public int y;
    public int templateId;
    public int hp;
    public int status;
    public boolean active;
}
