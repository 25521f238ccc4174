/*
 * Hashtable subclass whose get, put, remove and clear each delegate to the superclass while
 * holding this map's lock; loading it registers it with Static.
 */
package app.io;

import java.util.Hashtable;

public class SyncMap extends Hashtable{

	static {
		Static.regClass(122);
		cinitclone();
	}

	public SyncMap() {
		super();

	}
	public synchronized Object get(Object o) {
		return super.get(o);
	}
	
	public synchronized Object put(Object o1, Object o2) {
		return super.put(o1, o2);
	}
	public synchronized Object remove(Object o) {
	return 	super.remove(o);
	}
	public synchronized void clear() {
		super.clear();
	}
	
public static void cinitclone(){}
public static void clears(){}
}
