/*
 * A Vector subclass whose overridden element methods lock on the vector itself; loading the class
 * passes 104 to Static.regClass.
 */
package app.codec5;

import java.util.Vector;

public class SynchronizedVector extends Vector {

static {
	Static.regClass(104);
	cinitclone ();
}

public synchronized boolean removeElement(Object elm) {
	return super.removeElement(elm);
}

   public static void cinitclone() {
}

public synchronized void removeAllElements() {
	super.removeAllElements();
}
/**
 * An out-of-range index still throws Vector's ArrayIndexOutOfBoundsException, raised while this
 * lock is held.
 */
public synchronized Object elementAt (int i) {
	return super.elementAt(i);
}

public synchronized void insertElementAt (Object elm, int i) {
	super.insertElementAt(elm, i);
}
public synchronized void removeElementAt (int i) {
	super.removeElementAt(i);	
}
public synchronized void addElement (Object elm) {
	super.addElement(elm);
}

   public static void clears() {
}
};
