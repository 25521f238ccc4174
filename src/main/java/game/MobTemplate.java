package game;

/** What the server says about a kind of monster. */
public class MobTemplate {
    /**
     * Starts empty, not null, until the server sends the templates.
     */
    public static MobTemplate[] templates = new MobTemplate[0];
    public int id;
    public String name = "";
}
