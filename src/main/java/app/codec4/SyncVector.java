/*
 * Extends Vector, overriding six element operations with synchronized versions that delegate to
 * the superclass; other Vector methods are inherited unchanged and the static hooks are empty.
 */
package app.codec4;

import java.util.Vector;

public class SyncVector extends Vector{

	static
	{
		Static.regClass(104);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
    public synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }
    public synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }
    public synchronized void removeAllElements()
    {
        super.removeAllElements();
    }
    /**
     * An index outside the current size raises ArrayIndexOutOfBoundsException, as Vector.elementAt
     * does.
     */
    public synchronized Object elementAt(int i)
    {
        return super.elementAt(i);
    }
    public synchronized void insertElementAt(Object obj, int i)
    {
        super.insertElementAt(obj, i);
    }
    public synchronized void removeElementAt(int i)
    {
        super.removeElementAt(i);
    }
}
