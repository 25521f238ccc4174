/*
 * Abstract base whose subclasses supply process and reset, and which owns four shared static
 * Object instances. Loading the class registers it with Static and then calls cinitclone(), which
 * creates all four; clears() nulls them. Code reading them after clears() sees null until
 * cinitclone() runs again.
 */
package app.io2;

import app.codec6.Static;

public abstract class Registry
{
    public static Object first;
    public static Object second;
    public static Object third;
    public static Object fourth;
    
    static {
        Static.regClass(79);
        cinitclone();
    }
    
    public abstract void process(final Object p0);
    
    public abstract void reset();
    
    public static void cinitclone() {
        Registry.third = new Object();
        Registry.first = new Object();
        Registry.fourth = new Object();
        Registry.second = new Object();
    }
    
    public Registry() {
        super();
    }
    
    /**
     * Only drops the shared objects; calling this does not reset subclass state, which is what
     * reset() is for.
     */
    public static void clears() {
        Registry.first = null;
        Registry.second = null;
        Registry.third = null;
        Registry.fourth = null;
    }
}
