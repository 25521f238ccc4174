package game;

/** A selected index in a list of items (the play screen's cursor and open menu). */
public class Selection {
    public int index;
    /**
     * Starts empty, not null. index is not checked against the length.
     */
    public Object[] items = new Object[0];
}
