/*
 * Builds entries that pair a size, text, index and flag with a numeric code taken from a
 * seven-slot static table by a type number. The static initializer fills that table before any
 * constructor can run, and clears() drops it again.
 */
package app;

public class CodeEntry {
    public int width;
    public int height;
    public String text;
    public int index;
    public boolean encodedText14;
    /**
     * Slot i holds the code for type i; it is null between clears() and the next cinitclone().
     */
    private static int[] codeTable2;
    public int code;
    public int flags;

    /**
     * Allocates a fresh array each call, so calling it after clears() restores the table.
     */
    public static void cinitclone() {
        initCodeTable();
    }

    static {
        Static.regClass(95);
        cinitclone();
    }

    public CodeEntry(int type, int width, int height, String text, int index, boolean encodedText14) {
        // types 0..6 pick an entry of the code table; any other type leaves code at 0
        switch (type) {
            case 0:
                this.code = codeTable2[0];
                break;
            case 1:
                this.code = codeTable2[1];
                break;
            case 2:
                this.code = codeTable2[2];
                break;
            case 3:
                this.code = codeTable2[3];
                break;
            case 4:
                this.code = codeTable2[4];
                break;
            case 5:
                this.code = codeTable2[5];
                break;
            case 6:
                this.code = codeTable2[6];
                break;
        }
        this.width = width;
        this.height = height;
        this.text = text;
        this.index = index;
        this.encodedText14 = encodedText14;
    }

    /**
     * Leaves every field at its default, so code and flags are 0 and text is null.
     */
    public CodeEntry() {}

    private static void initCodeTable() {
        codeTable2 = new int[7];
        codeTable2[0] = 647;
        codeTable2[1] = 1182;
        codeTable2[2] = 1181;
        codeTable2[3] = 643;
        codeTable2[4] = 645;
        codeTable2[5] = 676;
        codeTable2[6] = 1119;
    }

    /**
     * After this, constructing with type 0 to 6 requires cinitclone() first, while other types
     * still construct with code 0.
     */
    public static void clears() {
        codeTable2 = null;
    }
}
