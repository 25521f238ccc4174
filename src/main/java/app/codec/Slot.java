/*
 * Describes a region of a shared record. The constructor looks up the record index in the static
 * records array and stores the offset, the kind and the length divided by 1000.
 */
package app.codec;

import app.codec6.Static;

public class Slot {
    
    public Record record;
    public int offset;
    public int length;
    public short kind;
    
    public static Record[] records; 

    private static int[] constants;

    static {
        Static.regClass(4);
        cinitclone();
    }

    // (re)initialises the static state
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1000;
    }
    
    public Slot(byte recIndex, int offset, int length, short kind) {
        record = records[recIndex];
        this.offset = offset;
        // Integer division truncates, so a length of 2500 is stored as 2.
        this.length = length / constants[0];
        this.kind = kind;
    }

    // releases the static state
    public static void clears() {
        constants = null;
        records = null;
    }
}
