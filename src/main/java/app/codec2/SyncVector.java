/*
 * Vector subclass whose add, insert, lookup and remove overrides each delegate to Vector while
 * holding this instance's lock.
 */
package app.codec2;

import app.codec6.Static;

import java.util.Vector;

public class SyncVector extends Vector
{

    public SyncVector()
    {
    }

    public static void cinitclone()
    {
    }

    /**
     * The lock is the same monitor Vector's own methods use, so callers can wrap several calls in
     * synchronized(list).
     */
    @Override
    public synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    @Override
    public synchronized Object elementAt(int i)
    {
        return super.elementAt(i);
    }

    @Override
    public synchronized void insertElementAt(Object obj, int i)
    {
        // An i equal to size() appends, and an i above size() throws
        // ArrayIndexOutOfBoundsException.
        super.insertElementAt(obj, i);
    }

    @Override
    public synchronized boolean removeElement(Object obj)
    {
        // Removes only the first element equal to obj and returns false when none matches.
        return super.removeElement(obj);
    }

    @Override
    public synchronized void removeElementAt(int i)
    {
        super.removeElementAt(i);
    }

    @Override
    public synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }

    static 
    {
        Static.regClass(104);
        cinitclone();
    }

    public static void clears()
    {
    }
}
