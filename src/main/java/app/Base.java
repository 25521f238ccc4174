package app;

import app.codec2.SyncVector;

/**
 * Base of the objects that record a tag, a length and an offset (ID 2). Each one is kept in
 * {@link #list} from its construction, so a sweep can reset the link and flag of all of them.
 */
public class Base {
    public static SyncVector list = new SyncVector();

    public int tag;
    public int length;
    public int offset;
    public int flag;
    public Object link;

    public Base() {
        // Every instance, subclasses included, is added here; nothing in this class removes it.
        list.addElement(this);
    }
}
