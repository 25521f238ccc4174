/*
 * Hashtable subclass whose get, put, remove and clear just delegate to Hashtable while holding the
 * instance lock. Hashtable's own methods already lock the instance, so these overrides keep the
 * same locking and behaviour.
 */
package codec5;

import java.util.Hashtable;

public class SyncTable extends Hashtable {

    static {
        Static.regClass(122);
        cinitclone();
    }

    @Override
    public synchronized Object remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized Object get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
