package game;

/** A set of image parts with their offsets (a body part set, an animation's frames); the server sends them. */
public class SpriteSet {
    /**
     * Starts empty, not null, and is filled from what the server sends.
     */
    public static SpriteSet[] byId = new SpriteSet[0];
    /** The set's id (an animation of id 120 clears Game.effectPlaying when it ends, ID 102). */
    public int id;
    public SpritePart[] parts = new SpritePart[0];
}
