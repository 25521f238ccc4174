/*
 * Builds a text label for an entry by filling its kind's template with an integer offset, and can
 * append the span of offsets the entry covers. Each instance pairs an offset with one kind taken
 * from EntryKinds.all, and describe and describeRange both read that pair. describeRange also
 * reads a static int table that initConstants builds during class load and clears discards. After
 * clears, cinitclone must run again before describeRange is used.
 */
package app.codec;

public class RangeFormatter {
    public int offset;
    /**
     * Values that describeRange compares the kind's id against. Index 0 holds 1, which is added to
     * each start so the span counts both of its ends.
     */
    private static int[] constants;
    public EntryKind table;
    public byte flags;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public RangeFormatter() {
    }

    /**
     * i must be a valid index into EntryKinds.all. endOffset is stored as the last value of the
     * span.
     */
    public RangeFormatter(int i, int endOffset) {
        this.offset = endOffset;
        this.table = EntryKinds.all[i];
    }

    public String describe() {
        // Returns the same text that describeRange builds before it appends any span.
        return TextUtil.replace(this.table.template, "#", String.valueOf(this.offset));
    }

    // Most kinds also show the span "(start-offset)" they cover; its width depends on the kind's id.
    public String describeRange() {
        String text;
        // Ids 0, 1 and 21 to 26 go to the last else and get a span 50 wide. For example, offset
        // 100 gives start 100 - 50 + 1 = 51, so the label ends in "(51-100)".
        if (isNonZero(this.table.id)
                && notEqual(this.table.id, constants[0])
                && notEqual(this.table.id, constants[1])
                && notEqual(this.table.id, constants[2])
                && notEqual(this.table.id, constants[3])
                && notEqual(this.table.id, constants[4])
                && notEqual(this.table.id, constants[5])
                && notEqual(this.table.id, constants[6])) {
            // Ids 6 to 9 and 19 get a span 10 wide, so offset 100 gives "(91-100)".
            if (notEqual(this.table.id, constants[7])
                    && notEqual(this.table.id, constants[8])
                    && notEqual(this.table.id, constants[9])
                    && notEqual(this.table.id, constants[10])
                    && notEqual(this.table.id, constants[11])) {
                // Ids 2 to 5, 10 to 15, 17, 18 and 20 get a span 5 wide, so offset 100 gives
                // "(96-100)".
                if (notEqual(this.table.id, constants[12])
                        && notEqual(this.table.id, constants[13])
                        && notEqual(this.table.id, constants[14])
                        && notEqual(this.table.id, constants[15])
                        && notEqual(this.table.id, constants[16])
                        && notEqual(this.table.id, constants[17])
                        && notEqual(this.table.id, constants[18])
                        && notEqual(this.table.id, constants[19])
                        && notEqual(this.table.id, constants[20])
                        && notEqual(this.table.id, constants[21])
                        && notEqual(this.table.id, constants[22])
                        && notEqual(this.table.id, constants[23])
                        && notEqual(this.table.id, constants[24])) {
                    // Only id 16 is left with a span, 3 wide, so offset 100 gives "(98-100)". Any
                    // other id returns just the filled template.
                    if (equal(this.table.id, constants[25])) {
                        int start = this.offset - constants[13] + constants[0];
                        text = String.valueOf(new StringBuilder()
                                .append(TextUtil.replace(this.table.template, "#", String.valueOf(this.offset)))
                                .append(" (").append(start).append("-")
                                .append(this.offset)
                                .append(")"));
                    } else {
                        text = TextUtil.replace(this.table.template, "#", String.valueOf(this.offset));
                    }
                } else {
                    int start = this.offset - constants[15] + constants[0];
                    text = String.valueOf(new StringBuilder()
                            .append(TextUtil.replace(this.table.template, "#", String.valueOf(this.offset)))
                            .append(" (").append(start).append("-")
                            .append(this.offset)
                            .append(")"));
                }
            } else {
                int start = this.offset - constants[16] + constants[0];
                text = String.valueOf(new StringBuilder()
                        .append(TextUtil.replace(this.table.template, "#", String.valueOf(this.offset)))
                        .append(" (").append(start).append("-")
                        .append(this.offset)
                        .append(")"));
            }
        } else {
            int start = this.offset - constants[26] + constants[0];
            text = String.valueOf(new StringBuilder()
                    .append(TextUtil.replace(this.table.template, "#", String.valueOf(this.offset)))
                    .append(" (").append(start).append("-")
                    .append(this.offset)
                    .append(")"));
        }
        return text;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int b) {
        return b != 0;
    }

    private static void initConstants() {
        // describeRange reads each value by its index, so moving a value to another index changes
        // which ids get which span width.
        constants = new int[27];
        constants[0] = 1;
        constants[1] = 21;
        constants[2] = 22;
        constants[3] = 23;
        constants[4] = 24;
        constants[5] = 25;
        constants[6] = 26;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 19;
        constants[12] = 2;
        constants[13] = 3;
        constants[14] = 4;
        constants[15] = 5;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 15;
        constants[22] = 17;
        constants[23] = 18;
        constants[24] = 20;
        constants[25] = 16;
        constants[26] = 50;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // Any describeRange call after this and before the next cinitclone reads a null array.
        constants = null;
    }
}
