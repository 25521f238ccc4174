/*
 * Hashtable whose get, put, remove and clear pass straight to the superclass under the instance
 * lock.
 */
package app.io2;

import java.util.Hashtable;

public class SyncTable extends Hashtable
{
	static {
		Static.regClass(122);
		cinitclone();
	}
	
	/**
	 * Hashtable already locks these methods on the instance, so these overrides keep the same
	 * locking.
	 */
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
	
	public static void cinitclone() {
	}
	
	@Override
	public synchronized void clear() {
		super.clear();
	}
	
	public static void clears() {
	}
}
