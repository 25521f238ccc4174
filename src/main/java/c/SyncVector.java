/*
 * Vector subclass whose add, insert, read and remove methods are overridden as synchronized calls
 * to the superclass, so each runs holding the instance lock.
 */
package c;

import java.util.Vector;

public class SyncVector extends Vector {

	static {
		Static.regClass(104);
		cinitclone();
	}


	public synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public static void cinitclone() {}

	public synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	public synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public synchronized void addElement(Object obj) {
		super.addElement(obj);
	}
	/**
	 * Empty, as the class keeps no static state to reset.
	 */
	public static void clears() {
	}
}
