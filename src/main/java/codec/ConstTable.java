/*
 * Builds a leaf array whose length depends on a kind code given to the constructor, with the kinds
 * and lengths read from a static int table. Static.regClass runs first at class load, then the
 * table is filled. The constructor compares the kind against entries of that table, and an
 * unmatched kind leaves leaves null. After clears drops the table, any further construction throws
 * NullPointerException.
 */
package codec;

import app.codec6.Static;

public class ConstTable
{
    public Object[] leaves;
    private static int[] constants;
    
    static {
        Static.regClass(115);
        // The constructor indexes this table, so it must be filled before any instance is made.
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    // The table kind selects the size of the leaf array.
    public ConstTable(final int n) {
        // The checks are separate ifs rather than else-if, so a later match would overwrite an
        // earlier array. Only kind 0 and the kinds held in constants[1], [3] and [5] are handled.
        if (isZero(n)) {
            this.leaves = new Object[ConstTable.constants[0]];
        }
        if (isEqual(n, ConstTable.constants[1])) {
            this.leaves = new Object[ConstTable.constants[2]];
        }
        if (isEqual(n, ConstTable.constants[3])) {
            this.leaves = new Object[ConstTable.constants[4]];
        }
        if (isEqual(n, ConstTable.constants[5])) {
            this.leaves = new Object[ConstTable.constants[3]];
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        (ConstTable.constants = new int[6])[0] = (0x3A ^ 0xA ^ (0x20 ^ 0x18));
        ConstTable.constants[1] = " ".length();
        ConstTable.constants[2] = (0x73 ^ 0x61);
        ConstTable.constants[3] = "  ".length();
        ConstTable.constants[4] = (88 + 77 - 83 + 46 ^ 86 + 36 - 114 + 130);
        ConstTable.constants[5] = "   ".length();
    }
    
    public static void clears() {
        ConstTable.constants = null;
    }
}
