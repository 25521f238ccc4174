/*
 * Turns newline-separated, comma-delimited records into readable lines gathered in stringField1.
 * The static initializer registers the class and fills a constants table, the constructor blanks
 * the text fields, and parse rebuilds stringField1 from its input with one output line per
 * readable record.
 */
package codec;

public class LineParser {
    public int intField0;
    public String stringField0;
    public String stringField1;
    public String stringField2;
    public LineRecord[] records;
    public String stringField3;
    public String stringField4 = "";
    public int intField1;
    public int intField2;
    public int intField3;
    public int intField4;
    public int intField5;
    public int intField6;
    public int intField7;
    public int intField8;
    public int intField9;
    private static int[] constants22;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public LineParser() {
        this.stringField2 = "";
        this.stringField3 = "";
        this.stringField1 = "";
        this.stringField0 = "";
        new ParserInitializer();
    }

    /**
     * Each record reads "first,type,value,tail"; type 0 to 5 picks a c0, c1 or c2 prefix and a
     * NameTable label, so "7,1,x,y" becomes "c17 " + names[2] + " " + format("x") + " " + names[0]
     * + " y".
     */
    public void parse(String node) {
        String[] lines = TextUtil.split(node, "\n");
        // Reset first so a repeated call replaces the previous result instead of extending it.
        this.stringField1 = "";
        try {
            for(String line : lines) {
                String trimmed = line.trim();
                // lines whose hash is 0 (such as empty ones) are skipped
                if(trimmed.hashCode() != 0) {
                    try {
                        String[] params = TextUtil.split(trimmed, ",");
                        String no = params[0];
                        // A record with fewer than two fields or a non-numeric type throws here
                        // and is dropped by the inner catch; a known type with fewer than four
                        // fields is dropped at the indexing below.
                        int errType = Integer.parseInt(params[1]);
                        if(0 == errType) {
                            // Types 0 and 4 put no space between the first field and the label.
                            no = "c0" + no + NameTable.names[1]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }else if(1 == errType) {
                            no = "c1" + no + " "+NameTable.names[2]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }else if(2 == errType) {
                            no = "c2" + no + " "+NameTable.names[3]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }else if(3 == errType) {
                            no = "c1" + no + " "+NameTable.names[4]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }else if(4 == errType) {
                            no = "c1" + no + NameTable.names[5]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }else if(5 == errType) {
                            no = "c2" + no + " "+NameTable.names[6]+" "+TextUtil.format(params[2])+" "+NameTable.names[0]+" "+params[3];
                        }

                        // A type outside 0 to 5 still reaches this append, so only the raw first
                        // field is emitted.
                        this.stringField1 = (String.valueOf(new StringBuilder().append(this.stringField1).append(no).append("\n")));
                    }catch(Exception ex) {}
                }
            }
        }catch(Exception ex) {	}

    }

    /**
     * After this, only another cinitclone call refills the table.
     */
    public static void clears() {
        constants22 = null;
    }

    private static void initConstants() {
        constants22 = new int[7];
        constants22[0] = (0xba^0xa2)&~(0x40^0x58);
        constants22[1] = " ".length();
        constants22[2] = "  ".length();
        constants22[3] = "   ".length();
        constants22[4] = 9^0xf^ +"  ".length();
        constants22[5] = +89+52-57+98^'\u00ad'+'\u009c'-'\u0132'+'\u009c';
        constants22[6] = 15+19- -67+34^6+36-15+'f';
    }
}
