package game;

/** A quest of the own character, as the server sends it. */
public class QuestInfo {
    public int step;
    public String[] steps = new String[0];
    /**
     * Both start at -1 until the server sends a value.
     */
    public int questMonsterId = -1;
    public int questMapId = -1;
    public int count;
    public int maxCount;
}
