/*
 * Groups decoding data: nodes, a header, byte blocks, a payload and a CodecState. The constructor
 * sizes blocks and sets flag from the static isLessOrEqual4 array, which cinitclone builds and
 * clears() nulls, so instances can be created only while that array exists.
 */
package app.codec3;

public class CodecTables
{
    private static int[] isLessOrEqual4;
    public CodecNode[] nodes;
    public byte[] header;
    public byte[][] blocks;
    public CodecState state;
    public int count;
    public int size;
    public boolean flag;
    public byte[] payload;
    
    public CodecTables() {
        this.state = new CodecState();
        new CodecState();
        // Gives four slots, each inner array left null until filled.
        this.blocks = new byte[CodecTables.isLessOrEqual4[0]][];
        // The nonzero test turns the int entry into a boolean, so flag starts false.
        this.flag = (CodecTables.isLessOrEqual4[1] != 0);
    }
    
    // Both entries are XOR expressions: the first gives 4, the second gives 0.
    private static void initIsLessOrEqual4() {
        CodecTables.isLessOrEqual4 = new int[2];
        CodecTables.isLessOrEqual4[0] = (0xB2 ^ 0xB6);
        CodecTables.isLessOrEqual4[1] = ((0x99 ^ 0x84) & ~(0x62 ^ 0x7F));
    }
    
    static {
        Static.regClass(12);
        cinitclone();
    }
    
    public static void cinitclone() {
        initIsLessOrEqual4();
    }
    
    public static void clears() {
        CodecTables.isLessOrEqual4 = null;
    }
}
