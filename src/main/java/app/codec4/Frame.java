/*
 * Frame holds position fields for one frame. Its constructors copy their arguments, build the
 * header from the second short through Builder.setValue and read the flag and tag from a static
 * constants array. update then recomputes limit and count as shifted distances from base and
 * index. Nothing may construct or update a Frame after clears nulls that array.
 */
package app.codec4;

import app.codec6.Builder;
import app.codec6.Entry;
import app.codec6.Header;

public class Frame
{
    private static int[] constants;
    public boolean enabled;
    public int offset;
    public Header header;
    public int shift;
    public long timestamp;
    public byte tag;
    public int count;
    public int base;
    public int size;
    public int limit;
    public int index;
    public Entry entry;
    
    static {
        // This runs before initStatics, and the constructors only work once the constants array is
        // filled.
        Static.regClass(31);
        initStatics();
    }
    
    public Frame(final short offset, final short argument2, final int base, final int size) {
        this.enabled = (0 != Frame.constants[0]);
        this.timestamp = 0L;
        this.offset = offset;
        this.header = Builder.setValue(argument2);
        this.shift = base;
        this.base = base;
        this.size = size;
        // This constructor leaves limit and count at zero until update is called.
        this.index = size;
        this.tag = (byte)Frame.constants[3];
    }
    
    public Frame(final short offset, final short argument2, final int n, final int index, final int base, final int size) {
        this.enabled = (0 != Frame.constants[0]);
        this.timestamp = 0L;
        this.offset = offset;
        this.header = Builder.setValue(argument2);
        this.base = base;
        this.index = index;
        this.shift = base;
        this.size = size;
        // Subtraction binds tighter than the shift, so with constants[1] equal to 2, base 10 and n
        // 3 give 7 >> 2 = 1.
        this.limit = base - n >> Frame.constants[1];
        this.count = Frame.constants[2];
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    // Stores the new values and derives limit and count from their distance to base and index.
    public void update(final int shift, final int size) {
        this.shift = shift;
        this.size = size;
        // The arithmetic shift rounds negatives down, so shift 5 with base 10 gives -5 >> 2 = -2.
        this.limit = shift - this.base >> Frame.constants[1];
        this.count = size - this.index >> Frame.constants[1];
        this.tag = (byte)Frame.constants[1];
    }
    
    private static void initConstants() {
        (Frame.constants = new int[4])[0] = ((0x65 ^ 0x7E) & ~(0xDF ^ 0xC4));
        Frame.constants[1] = "  ".length();
        Frame.constants[2] = 0 + 24 - 20 + 155 ^ 129 + 124 - 161 + 62;
        Frame.constants[3] = " ".length();
    }
    
    public static void clears() {
        Frame.constants = null;
    }
}
