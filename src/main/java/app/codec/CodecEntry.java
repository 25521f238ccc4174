/*
 * Holds one record of codec values. The constructor copies its arguments into public fields,
 * except the table index, which it replaces with the value at that position in a shared static
 * table. The class fills that table when it is first loaded, clears() drops it, and cinitclone()
 * rebuilds it. Table indices 0..6 need the table to be filled.
 */
package app.codec;

public class CodecEntry {
    public int tableValue;
    public int firstValue;
    public int secondValue;
    public String textValue49;
    public int thirdValue;
    public int spareValue;
    public boolean encodedText14;

    public CodecEntry(int table, int first, int second, String textValue,
                      int third, boolean encodedText) {

        // Indices outside 0..6 leave tableValue at its default.
        switch (table) {
            case 0: {
                this.tableValue = codeTable2[0];

            } break;
            case 0x1: {
                this.tableValue = codeTable2[1];

            } break;
            case 0x2: {
                this.tableValue = codeTable2[2];

            } break;
            case 0x3: {
                this.tableValue = codeTable2[3];

            } break;
            case 0x4: {
                this.tableValue = codeTable2[4];

            } break;
            case 0x5: {
                this.tableValue = codeTable2[5];

            } break;
            case 0x6: {
                this.tableValue = codeTable2[6];

            } break;

            default: {

            } break;
        }

        this.firstValue = first;
        this.secondValue = second;
        this.textValue49 = textValue;
        this.thirdValue = third;
        this.encodedText14 = encodedText;
    }

    /**
     * Shared by every instance, with seven entries indexed by the constructor's table argument;
     * null after clears().
     */
    private static int[] codeTable2;

    public CodecEntry() {

    }

    public static void clears() {

        codeTable2 = null;
    }
    /**
     * Allocates a fresh array, so calling it after clears() restores all seven lookups.
     */
    public static void cinitclone() {
        initCodeTable();
    }
    private static void initCodeTable(){
        codeTable2 = new int[0x7];
        codeTable2[0]=0x287;
        codeTable2[1]=0x49e;
        codeTable2[2]=0x49d;
        codeTable2[3]=0x283;
        codeTable2[4]=0x285;
        codeTable2[5]=0x2a4;
        codeTable2[6]=0x45f;
    }


    static {
        Static.regClass(0x5F);
        // Static initialisation finishes before any instance is created, so the table already
        // exists for the first constructor call.
        cinitclone();
    }
}
