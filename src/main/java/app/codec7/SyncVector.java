/*
 * A Vector whose six overridden element methods are each synchronized on the instance, then
 * delegate unchanged to Vector.
 */
package app.codec7;

import java.util.Vector;

public class SyncVector extends Vector
{
	public static void cinitclone()
	{}

	static { Static.regClass(104); cinitclone(); }

	public SyncVector()
	{}

	public static void clears()
	{}

	/**
	 * Inherited methods such as size are not overridden here. A caller doing check-then-act, such
	 * as size then elementAt, must hold the lock itself.
	 */
	public synchronized void removeAllElements()
	{ super.removeAllElements(); }

	public synchronized Object elementAt(int index)
	{ return super.elementAt(index); }

	public synchronized void insertElementAt(Object element,int index)
	{ super.insertElementAt(element,index); }

	public synchronized void removeElementAt(int index)
	{ super.removeElementAt(index); }

	public synchronized void addElement(Object element)
	{ super.addElement(element); }

	public synchronized boolean removeElement(Object element)
	{ return super.removeElement(element); }
}
