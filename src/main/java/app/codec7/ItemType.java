package app.codec7;

/** The template of a skill (ID 97), as the server sends it. */
public class ItemType {
    public int id;
    /**
     * The value is kept as the server sends it; this class gives it no meaning.
     */
    public int type;
    /** Icon image id (game.Sprites). */
    public int sprite;
}
