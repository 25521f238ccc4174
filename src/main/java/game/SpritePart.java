package game;

/** One image (game.Sprites id) of a SpriteSet and its offset. */
public class SpritePart {
    /**
     * An id in game.Sprites, not an index into SpriteSet.parts.
     */
    public int sprite;
    public int offsetX;
    public int offsetY;
}
