package app.io;

import app.codec6.Factory;

public class Packer
{
    public boolean enabled;
    public Packet packet;
    public int flags;
    public int limit;
    public int offset;
    public int size;
    public int height;
    public int mode;
    public int count;
    public long stamp;
    public Buffer buffer;
    public byte tag;

    // Numeric table read by the constructors and setBounds; null after clears()
    private static int[] constants;

    /**
     * Six-argument form: width is stored as both flags and offset, so later setBounds shifts are
     * measured from it, while height and mode come from the table.
     */
    public Packer(final short maxConns, final short packetType, final int maxTicks, final int packetCap, final int width, final int height) {
        this.stamp = 0L;
        this.enabled = Packer.constants[0] != 0;
        this.count = maxConns;
        this.packet = Factory.create(packetType);
        this.flags = width;
        this.limit = packetCap;
        this.offset = width;
        this.size = height;
        // Subtraction binds before the shift; with constants[1] set to 2, width 100 and maxTicks
        // 20 give (100 - 20) >> 2 = 20, rounding toward negative infinity for negative
        // differences.
        this.height = width - maxTicks >> Packer.constants[1];
        this.mode = Packer.constants[2];
    }

    /**
     * Needs the table filled; recomputes height and mode from the new size relative to the flags
     * and limit that the constructors set.
     */
    public void setBounds(final int width, final int height) {
        this.offset = width;
        this.size = height;
        this.height = width - this.flags >> Packer.constants[1];
        // For example, height 50 and limit 10 give (50 - 10) >> 2 = 10.
        this.mode = height - this.limit >> Packer.constants[1];
        this.tag = (byte) Packer.constants[1];
    }

    public Packer(final short maxConns, final short packetType, final int maxTicks, final int packetCap) {
        this.stamp = 0L;
        this.enabled = Packer.constants[0] != 0;
        this.count = maxConns;
        this.packet = Factory.create(packetType);
        this.flags = maxTicks;
        this.limit = packetCap;
        this.offset = maxTicks;
        this.size = packetCap;
        // Of the two constructors, only this one leaves height and mode at zero.
        this.tag = (byte) Packer.constants[3];
    }
    
    private static void fillConstants() {
        (Packer.constants = new int[4])[0] = (0x65 ^ 0x7E) & ~(0xDF ^ 0xC4);
        Packer.constants[1] = 2;
        Packer.constants[2] = (0 + 24 - 20 + 155 ^ 129 + 124 - 161 + 62);
        Packer.constants[3] = 1;
    }
    
    public static void initStatics() {
        fillConstants();
    }
    
    /**
     * After this, constructors and setBounds throw NullPointerException until initStatics refills
     * the table.
     */
    public static void clears() {
        Packer.constants = null;
    }
    
    static {
        Static.regClass(31);
        // Fills the table at class load so the constructors can read it.
        initStatics();
    }
}
