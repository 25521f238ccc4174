package app.codec;

public class BitCodec {
    public CodecSlot  slot;
    public CodecTable table;
    public boolean    enabled = constants[0] != 0;
    public byte       tag;
    public int        bound, rowStride, colStride, limit, depth, width, height;
    public long       lookup = 0L;
    private static int[] constants;
    
    static {
        Static.regClass(31); initStatics();
    }
    
    public BitCodec(short depthValue, short key, int start, int span) {
        depth           =        depthValue;
        table           =        Codes.lookup(key);
        colStride       =        start;
        limit           =        start;
        height          =        span;
        rowStride       =        span;
        tag             = (byte) constants[3];
    }
    
    public BitCodec(short depthValue, short key, int start, int span, int end, int pad) {
        depth           =        depthValue;
        table           =        Codes.lookup(key);
        limit           =        end;
        rowStride       =        span;
        colStride       =        end;
        height          =        pad;
        bound           =        (end - start >> constants[1]);
        width           =        constants[2];
    }
    
    public static void initStatics() {
        fillConstants();
    }
    
    public void setDimensions(int start, int span) {
        colStride       =        start;
        height          =        span;
        bound           =        (start - limit >> constants[1]);
        width           =        (span - rowStride >> constants[1]);
        tag             = (byte) constants[1];
    }
    
    // Values read by the constructors and setDimensions: 0, 2, 5, 1
    private static void fillConstants() {
        constants    =   new int[4];
        constants[0] =  (0x65 ^ 0x7E) & ~(0xDF ^ 0xC4);
        constants[1] =   '\u0002';
        constants[2] =   0 + 24 - 20 + 155 ^ 129 + 124 - 161 + 62;
        constants[3] =   " ".length();
    }
    
    public static void clears() {
        constants = null;
    }
}
