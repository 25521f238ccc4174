/*
 * Hashtable subclass that redeclares get, put, remove and clear as synchronized methods, each
 * passing straight to the inherited version. Its static block registers the class and calls an
 * empty hook.
 */
import java.util.Hashtable;

public class SyncHashtable extends Hashtable {
    static {
        Static.regClass(122);
        cinitclone();
    }

    @Override
    public synchronized Object get(Object key) {
        return super.get(key);
    }

    public static void cinitclone() {
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public synchronized Object remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    public static void clears() {
    }
}
