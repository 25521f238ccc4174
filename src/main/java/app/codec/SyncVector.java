/*
 * A Vector whose clear, lookup, insert, remove and add methods are synchronized overrides that
 * simply delegate to Vector; other inherited methods are left as Vector defines them.
 */
package app.codec;

import java.util.Vector;

public class SyncVector extends Vector {
    static {
        Static.regClass(104);
        initStatics();
    }

    public static void initStatics() {
    }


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

    /**
     * Returns Vector's result, which is false when obj is absent, leaving the list unchanged.
     */
    public synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }


    public synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public static void clears() {
    }
}
