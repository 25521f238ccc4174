package app.codec3;

import java.util.Vector;

/**
 * A subclass of java.util.Vector whose element operations
 * are synchronized on the vector.
 */
public class SynchronizedVector extends Vector {
	static {
		// Runs once at class load, before any instance exists.
		Static.regClass(104);
		classInit();
	}

	/**
	 * Creates an empty vector.
	 */
	public SynchronizedVector() {
		super();
	}

	/**
	 * Removes the specified object from the vector
	 *
	 * @param ob Object the object to be removed
	 * @return boolean true if the element has been removed
	 */
	@Override
	public synchronized boolean removeElement(Object ob) {
		return super.removeElement(ob);
	}

	public static void classInit() {}

	/**
	 * Removes all elements from the vector.
	 */
	@Override
	public synchronized void removeAllElements() {
		super.removeAllElements();
	}

	/**
	 * Returns the specified element of the vector.
	 *
	 * @param i int the location of the element to be returned
	 * @return Object the element at the specified location
	 */
	@Override
	public synchronized Object elementAt(int i) {
		return super.elementAt(i);
	}

	/**
	 * Insert the specified object at the specified index of the vector
	 *
	 * @param ob Object the object to be inserted
	 * @param i int the insertion point
	 */
	@Override
	public synchronized void insertElementAt(Object ob, int i) {
		super.insertElementAt(ob, i);
	}

	/**
	 * Removes the element at the specified location from the vector
	 *
	 * @param i int the index of the element to be removed
	 */
	@Override
	public synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}

	/**
	 * Adds the specified object to the vector
	 *
	 * @param ob Object the object to be added
	 */
	@Override
	public synchronized void addElement(Object ob) {
		super.addElement(ob);
	}

	public static void clears() {}
}
