/*
 * Builds display text for a rank, a numeric value paired with a RankType taken from
 * RankTypes.types. getName puts the value into the type's name, and getNameWithRange also adds a
 * value span chosen by the type's category. The span lengths and category codes come from a static
 * table that the static initializer fills through cinitclone. clears drops that table, so
 * cinitclone must run again before getNameWithRange is used.
 */
package b;

public class Rank {
    public int value;
    /**
     * Holds 27 category codes and span lengths, read by index in getNameWithRange. Index 0 holds
     * 1, which is added back so each span includes both of its ends.
     */
    private static int[] constants;
    /**
     * The name methods read this field, so it must be set before either is called; the no-argument
     * constructor leaves it null.
     */
    public RankType type;
    public byte flags;

    static {
        Static.regClass(44);
        // Fills the constants table once, when the class loads.
        cinitclone();
    }

    private static void initConstants() {
        // Indexes 0–6 hold the codes of the span-50 group, 7–11 the span-10 group, 12–24 the
        // span-5 group and 25 the span-3 code; other indexes are reused as lengths (13 = 3, 15 =
        // 5, 16 = 10, 26 = 50).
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

    public Rank() {}

    public Rank(int typeIndex,
            int value) {
        this.value = value;
        // An index outside RankTypes.types makes the array access throw.
        type = RankTypes.types[typeIndex];
    }

    public String getName() {
        // Hands StringUtil.replace the type name, the "#" marker and the value in decimal.
        return StringUtil.replace(type.name,
                "#",
                String.valueOf(value));
    }

    /**
     * Returns the name followed by the span of values this rank covers,
     * e.g. "name (start-value)". The span length depends on the category
     * of the rank type: 50, 10, 5 or 3; category 16 shows a span of 3,
     * the remaining categories in the innermost group show no span.
     */
    public String getNameWithRange() {
        String s;
        // Categories 0, 1 and 21–26 fall through to the outer else branch and get a span of 50;
        // for example, value 100 gives "(51-100)".
        if (type.category != 0
                && type.category != constants[0]
                && type.category != constants[1]
                && type.category != constants[2]
                && type.category != constants[3]
                && type.category != constants[4]
                && type.category != constants[5]
                && type.category != constants[6]) {
            // Categories 6, 7, 8, 9 and 19 get a span of 10; for example, value 30 gives start 30
            // - 10 + 1 = 21.
            if (type.category != constants[7]
                    && type.category != constants[8]
                    && type.category != constants[9]
                    && type.category != constants[10]
                    && type.category != constants[11]) {
                // Categories 2–5, 10–15, 17, 18 and 20 get a span of 5; for example, value 7 gives
                // start 3.
                if (type.category != constants[12]
                        && type.category != constants[13]
                        && type.category != constants[14]
                        && type.category != constants[15]
                        && type.category != constants[16]
                        && type.category != constants[17]
                        && type.category != constants[18]
                        && type.category != constants[19]
                        && type.category != constants[20]
                        && type.category != constants[21]
                        && type.category != constants[22]
                        && type.category != constants[23]
                        && type.category != constants[24]) {
                    // Category 16 uses constants[13], which is 3, so value 9 gives "(7-9)".
                    if (type.category == constants[25]) {
                        int start = value - constants[13] + constants[0];
                        s = String.valueOf(new StringBuilder()
                                .append(StringUtil.replace(type.name,
                                "#",
                                String.valueOf(value)))
                                .append(" (").append(start).append("-")
                                .append(value)
                                .append(")"));
                    } else {
                        // Any category not listed above gets the plain name, the same text getName
                        // returns.
                        s = StringUtil.replace(type.name,
                                "#",
                                String.valueOf(value));
                    }
                } else {
                    int start = value - constants[15] + constants[0];
                    s = String.valueOf(new StringBuilder()
                            .append(StringUtil.replace(type.name,
                            "#",
                            String.valueOf(value)))
                            .append(" (").append(start).append("-")
                            .append(value)
                            .append(")"));
                }
            } else {
                int start = value - constants[16] + constants[0];
                s = String.valueOf(new StringBuilder()
                        .append(StringUtil.replace(type.name,
                        "#",
                        String.valueOf(value)))
                        .append(" (").append(start).append("-")
                        .append(value)
                        .append(")"));
            }
        } else {
            int start = value - constants[26] + constants[0];
            s = String.valueOf(new StringBuilder()
                    .append(StringUtil.replace(type.name,
                    "#",
                    String.valueOf(value)))
                    .append(" (").append(start).append("-")
                    .append(value)
                    .append(")"));
        }
        return s;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this call, getNameWithRange throws when it reads the table, until cinitclone fills
        // it again.
        constants = null;
    }
}
