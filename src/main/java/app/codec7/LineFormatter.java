/*
 * Turns newline-separated, comma-separated records into labelled text lines collected in output.
 * parse reads each record's key, integer code, decimal value and trailing field, then picks a
 * prefix and a Texts.names label by the code and appends one line per record. constants22 supplies
 * the indices 0 to 6. The static initializer fills it, clears empties it, cinitclone refills it,
 * and parse needs it filled.
 */
package app.codec7;

import h.Texts;

import app.codec6.Static;

public class LineFormatter {
    /**
     * Index table set by initConstants so that each entry equals its own position.
     */
    private static int[] constants22;

    public LineFormatter()
    {
        this.header  = "";
        this.rawLine = "";
        this.output  = "";
        this.prefix  = "";
    }

    public int tokenIndex;
    public Object[] tokens;

    public String buffer = "";
    public String prefix;

    public String rawLine;
    public String header;
    public String output;

    public int position;
    public int lineCount;
    public int columnCount;
    public int rowCount;
    public int startOffset;
    public int endOffset;
    public int maxLength;
    public int minLength;
    public int depth;

    /**
     * output is rebuilt on each call. A record that throws is dropped while later records still
     * run; this covers fewer than two fields, a non-integer code, or a missing third or fourth
     * field for codes 0 to 5. If constants22 is null, the loop start throws and output stays
     * empty.
     */
    public void parse(String s)
    {
        String csvline, numberType, trimmedLine;
        String[] lines = Utils.split(s, "\n");
        output = "";

        try {
            for (int i = constants22[0]; !isNotLessThanNumber(i, lines.length); i++) {
                trimmedLine = csvline = lines[i].trim();
                try {
                    // lines whose hash is zero (such as empty ones) are skipped
                    if (trimmedLine.hashCode() == constants22[0]) {
                        continue;
                    }

                    String[] fields = Utils.split(csvline, ",");
                    String key = fields[constants22[0]];
                    // The code picks the branch: 0 gives c0, 1, 3 and 4 give c1, and 2 and 5 give
                    // c2, each labelled Texts.names[code+1]. For example "k,2,7,x" gives c2k,
                    // names[3], the formatted 7, names[0] and x.
                    int n = Integer.parseInt(fields[constants22[1]]);
                    String line;

                    // isNumber(int) yields n == 0 and isNumber(boolean) passes that through, so
                    // this branch is code 0.
                    if (isNumber(isNumber(n))) {
                        numberType = "c0";
                        line = "";
                        line += numberType + key;
                        line += Texts.names[constants22[1]] + " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]] + " " + fields[constants22[3]];
                    } else if (isNumber(n == constants22[1])) {
                        numberType = "c1";
                        line = numberType + key  + " " + Texts.names[constants22[2]] + " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]] + " " + fields[constants22[3]];
                    } else if (isNumber(n == constants22[2])) {
                        numberType = "c2";
                        line = numberType + key  + " " + Texts.names[constants22[3]] +  " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]]+ " " + fields[constants22[3]];
                    } else if (isNumber(n == constants22[3])) {
                        numberType = "c1";
                        line = numberType + key  + " " + Texts.names[constants22[4]] +  " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]]+ " " + fields[constants22[3]];
                    } else if (n == constants22[4]) {
                        numberType = "c1";
                        line = numberType + key  +  Texts.names[constants22[5]] +  " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]]+ " " + fields[constants22[3]];
                    } else if (n == constants22[5]) {
                        numberType = "c2";
                        line = numberType + key  + " " + Texts.names[constants22[6]] +  " " + Utils.formatDecimal(fields[constants22[2]]) + " ";
                        line += Texts.names[constants22[0]]+ " " + fields[constants22[3]];
                    } else {
                        // Any other code, negative ones included, emits only the key.
                        line = key;
                    }

                    output = output + line + "\n";

                } catch (Exception e) {
                    // ignore
                }
            }
        } catch (Exception e2) {
            return;
        }
    }

    /**
     * True only when n is zero.
     */
    private static boolean isNumber(int n) {
        return n == 0;
    }

    private static void initConstants()
    {
        constants22 = new int[7];
        constants22[0] = 0;
        constants22[1] = 1;
        constants22[2] = 2;
        constants22[3] = 3;
        constants22[4] = 4;
        constants22[5] = 5;
        constants22[6] = 6;
    }

    static
    {
        // Runs before cinitclone, so constants22 is filled only after this call returns.
        Static.regClass(168);
        cinitclone();
    }

    /**
     * True once n reaches the bound, which ends the loop in parse.
     */
    private static boolean isNotLessThanNumber(int n, int buffer) {
        return n >= buffer;
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static boolean isNumber(boolean b) {
        return b;
    }
    /**
     * After this, parse yields empty output until cinitclone runs again.
     */
    public static void clears() {constants22 = null;}

}
