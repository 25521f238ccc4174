/*
 * A Vector subclass whose element operations only delegate to Vector, with no checks or extra
 * state; class loading registers it under 104.
 */
package i;

import java.util.Vector;

public class ResourceList extends Vector {
    public static void cinitclone() {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }

    /**
     * Each override synchronizes on the list itself, the same lock Vector's own methods take, so
     * callers get the same atomicity as with a plain Vector.
     */
    @Override
    public synchronized void addElement(Object obj) {
        super.addElement(obj);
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
    public synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    @Override
    public synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public static void clears() {
    }
}
