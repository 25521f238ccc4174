package app;

/** The travel of an automatic mode to another map (AutoMode.moveTo): where to, and when it was asked. */
public class MoveTask {
    public int mapId;
    public int zoneId;
    public int x;
    public int y;
    public long sentTime;

    /**
     * sentTime is left at 0; the constructor sets only the destination.
     */
    public MoveTask(int mapId, int zoneId, int x, int y) {
        this.mapId = mapId;
        this.zoneId = zoneId;
        this.x = x;
        this.y = y;
    }
}
