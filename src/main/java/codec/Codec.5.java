/*
 * Builds entries whose width is picked from a static table by a fix type and whose holder is tied
 * to a level, then rebinds or drops the holders of entries kept in Registry.entries. The static
 * initializer fills the table before any entry is built; after clears empties it, any table lookup
 * throws NullPointerException.
 */
package codec;

/**
 * 编码抽象
 *
 */
public class Codec {
    /**
     * Seven widths indexed by fix type, plus at index 7 the starting index for the scans in
     * process and setEntry.
     */
    private static int[] table;
    public int level;
    public boolean flag;
    public short width;
    public String label;
    public int codeA,codeB;
    public Holder holder;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * 编码
     * @param level
     * @param fixType
     * @param label
     * @param flag
     */
    public Codec(int level, byte fixType, String label, boolean flag) {
        this.level= level;
        this.flag= flag;
        // Only fix types 0 to 6 set width; any other value leaves it at its default 0.
        switch(fixType){
            case 0: width=(short) table[0]; break;
            case 1: width=(short)table[1];break;
            case 2: width=(short)table[2];break;
            case 3: width=(short)table[3];break;
            case 4: width=(short)table[4];break;
            case 5: width=(short)table[5];break;
            case 6: width=(short)table[6];break;
        }
        this.label= label;
        // the current holder is reused when it is on the same level, otherwise it is looked up
        holder= level==Holder.current().level? Holder.current():
                Registry.holderOf(level);
    }
    /**
     * 编码
     * @param fixType
     * @param codeA
     * @param label
     * @param codeB
     */
    public Codec(byte fixType, int codeA, String label, int codeB) {
        // Unlike the other constructor, level stays 0 and holder stays null here; width follows
        // the same fix type rule.
        switch(fixType){
            case 0: width=(short) table[0]; break;
            case 1: width=(short)table[1];break;
            case 2: width=(short)table[2];break;
            case 3: width=(short)table[3];break;
            case 4: width=(short)table[4];break;
            case 5: width=(short)table[5];break;
            case 6: width=(short)table[6];break;
        }
        this.label= label;
        this.codeA=codeA;
        this.codeB=codeB;
    }

    private static void initTable() {
        table = new int[8];

        table[0]=0x0287;
        table[1]=0x049E;
        table[2]=0x049D;
        table[3]=0x0283;
        table[4]=0x0285;
        table[5]=0x02A4;
        table[6]=0x045F;
        table[7]=0;
    }

    public static void clears() {
        // Constructors with fix types 0 to 6, process and setEntry all read the table, so they
        // must not run after this.
        table = null;
    }

    /**
     * 加载
     */
    public static void process(){
        // Starts at table[7], which initTable sets to 0, so every entry is visited; each must be a
        // Codec or the cast fails.
        int i=table[7];
        for (; i<Registry.entries.size();i++) {
            Codec entry= (Codec) Registry.entries.elementAt(i);
            // Entries already at the current holder's level keep their holder; the others are
            // rebound through Registry.holderOf.
            if(entry.level!=Holder.current().level){
                entry.holder=Registry.holderOf(entry.level);
            }
        }
    }

    public static void setEntry(int level) {
        int i=table[7];
        for (; i<Registry.entries.size();i++) {
            Codec entry= (Codec) Registry.entries.elementAt(i);
            // Only the first entry with the given level loses its holder; the break leaves later
            // entries with that level unchanged.
            if(entry.level!=level) continue;
            entry.holder=null;
            break;
        }
    }
}
