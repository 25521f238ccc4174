package g;

/**
 * A task with one step: the engine runs the start task's step once a frame, and the thread launcher
 * (ID 167) runs one as its work or its fallback.
 */
public abstract class Ticker {

    /**
     * One step. The caller decides whether it runs once or every frame.
     */
    public abstract void advance();
}
