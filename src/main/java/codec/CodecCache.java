package codec;

import java.util.Hashtable;

/**
 * A Hashtable, so null keys or values throw NullPointerException.
 */
public class CodecCache extends Hashtable
{

    static
    {
        // registers this class with the runtime under its id
        Static.regClass(122);
        cinitclone();
    }

    public CodecCache(){

    }

    public static void cinitclone() {}

    public static void clears() {}

    /**
     * Each override only delegates to Hashtable under the same lock, so the behaviour is
     * unchanged.
     */
    @Override
    public synchronized void clear()
    {
        super.clear();
    } // end clear

    @Override
    public synchronized Object get(Object key)
    {
        return super.get(key);
    } // end get

    @Override
    public synchronized Object put(Object key,
                                   Object value)
    {
        return super.put(key, value);
    } // end put

    @Override
    public synchronized Object remove(Object key)
    {
        return super.remove(key);
    } // end remove

} // end CodecCache
