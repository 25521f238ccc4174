/*
 * Wraps a raw Hashtable of untyped keys and values; get, put, remove and clear simply delegate to
 * the superclass under the instance lock, so callers must cast values read back.
 */
package app.codec3;

import java.util.Hashtable;

public class CodecCache extends Hashtable
{
    @Override
    public synchronized Object get(final Object o) {
        return super.get(o);
    }
    
    @Override
    public synchronized Object put(final Object o, final Object o2) {
        return super.put(o, o2);
    }
    
    @Override
    public synchronized Object remove(final Object o) {
        return super.remove(o);
    }
    
    @Override
    public synchronized void clear() {
        super.clear();
    }
    
    static {
        // Runs once, on first class initialization, before the cinitclone hook.
        Static.regClass(122);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
