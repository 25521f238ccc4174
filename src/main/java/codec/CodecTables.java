package codec;

import app.codec2.SyncVector;
import app.codec6.Static;
import app.io.ShortQuad;

public class CodecTables
{

    public SyncVector table;
    public ShortQuad[] entries;
    public byte[] buffer;
    public byte[] tail;
    public byte[][] chunks;
    public int count;
    public int position;
    public boolean ready;

    // constants used by this class: [0] chunk count, [1] initial ready flag
    private static int[] constants;

    static
    {
        // registers this class with the runtime under its id
        Static.regClass(12);
        cinitclone();
    }

    private static void _clinit_(){
        constants = new int[2];
        constants[0] = 0xb2 ^ 0xb6;
        constants[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7f);
    }

    public CodecTables(){

        this.table = new SyncVector();

        new SyncVector();
        "".length();
        // The chunks array length and the ready flag both come from constants, so it must be filled
        // first; the static block guarantees this before any construction.
        this.chunks = new byte[constants[0]][];
        this.ready = constants[1] != 0;
    }

    public static void cinitclone()
    {
        _clinit_();
    }

    /**
     * After this runs, constructing a CodecTables throws NullPointerException, because the
     * constructor reads constants.
     */
    public static void clears()
    {
        constants = null;
    }

} // end CodecTables
