/*
 * A Vector subclass whose overrides for add, insert, remove, clear and lookup each call the Vector
 * method while holding the instance lock; its static block registers the class under 104.
 */
package app.io;

import java.util.Vector;

public class LockedVector extends Vector {
    public LockedVector() {
    }

    @Override
    public synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    @Override
    public synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    @Override
    public synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    @Override
    public synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    static {
        // Registration runs before cinitclone, which has nothing to set up here.
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
