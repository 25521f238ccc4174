package game;

/** What the server says about a kind of NPC. */
public class NpcTemplate {
    public int id;
    /**
     * Starts empty, not null, until the server sends a name.
     */
    public String name = "";
    public int type;
    public boolean attackable;
    /** Part sets of head, body and legs. */
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
}
