/*
 * Public-field holder for item and slot arrays, a short-code array and a counter starting at zero.
 */
package app;

public class Session {
public Item[] items;
public long count=0L;
public Slot[]slots;

public short[] codes;

/**
 * Set per instance from the wall clock in milliseconds when the object is constructed.
 */
public long startTime = System.currentTimeMillis();

    static { Static.regClass(107); cinitclone(); }

    public static void cinitclone() {
    }



    public static void clears() {
    }
}
