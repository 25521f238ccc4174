package app;

import game.Player;

/**
 * Base of the automatic steps and function entries the menu lists (IDs 6, 48, 85, 126): a label
 * (toString()), a check over the own character's state and a step of one frame. While one is the
 * current auto the manager steps it each frame until its check is true, then runs the next.
 */
public abstract class TaskBase {
    public int id;

    /**
     * This constructor leaves id at 0.
     */
    public TaskBase() {
    }

    public TaskBase(int id) {
        this.id = id;
    }

    /** Set-up the subclasses' constructors call. */
    public void initialize() {
    }

    /** The step is done. */
    public abstract boolean accept(Player player);

    /** The step's work of one frame; the two bytes come from the caller and no step reads them. */
    public void update(Player player, byte first, byte second) {
    }
}
