/*
 * Holds a record of display fields and tests whether its third byte falls in one of two ranges,
 * using bounds from a static table that the initializer fills and clears empties.
 */
package data;

public class EncodedRecord {
    public short value;
    public byte third, second, depth;
    public String title, name;
    public short width, height;
    public boolean flag;
    
    private static int[] codes;
    
    static 
    {
        Static.regClass(93);
        cinitclone();
    }
    static public void cinitclone() {
        initCodes();
    }
    static private void initCodes() {
        codes = new int[5];
        // range bounds checked against third, and the true/false results
        codes[0] = 15;
        codes[1] = 1;
        codes[2] = 0;
        codes[3] = 23;
        codes[4] = 25;
    }

    public EncodedRecord(short value, byte third, byte second, String title, String name, byte depth, short w, short h, boolean b) {
        super();
        this.value = value;
        this.third=third;
        this.second=second;
        this.title=title;
        this.name=name;
        this.depth=depth;
        this.width=w;
        this.height=h;
        this.flag=b;
    }
    /**
     * True when third is 0 to 15 inclusive; third 15 picks codes[1], which is 1, so the result is
     * true.
     */
    public boolean checkFirst() {
        return ((isNonNegative(third) && isLessOrEqual(third, codes[0]))? codes[1]: codes[2])!=0; 
    }
    private static boolean isGreaterOrEqual(int x, int y) {
        return  x>=y;
    }
    private static boolean isNonNegative(int x) {
        return  x>=0;
    }
    /**
     * True when third is 23 to 25 inclusive; third 22 picks codes[2], which is 0, giving false.
     */
    public boolean checkSecond() {
        return ((isGreaterOrEqual(third, codes[3]) && isLessOrEqual(third, codes[4]))? codes[1]: codes[2])!=0; 
    }
    private static boolean isLessOrEqual(int x, int y) {
        return  x<=y;
    }
    /**
     * Both checks then throw NullPointerException until cinitclone refills the table.
     */
    public static void clears() {
    codes=null;        
    }


}
