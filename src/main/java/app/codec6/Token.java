/*
 * Holds a label, a low and high short and a flag copied from a static mask built at class
 * initialization.
 */
package app.codec6;

public class Token {

    public short lowValue;
    public short highValue;
    public boolean flag;
    public String label;

    static {
        Static.regClass(87);
        cinitclone();
    }

    private static int[] mask;
    private static void initMask(){
        mask = new int[1];
        mask[0] = ( 95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9 ) & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ - " ".length());
    }

    public static void cinitclone(){
        initMask();
    }

    public Token(String text, short low, short high){
        // Needs mask set; after clears() it is null, so constructing a Token throws
        // NullPointerException.
        flag = mask[0] != 0;
        lowValue = low;
        highValue = high;
        label = text;
    }

    public static void clears(){
        mask = null;
    }
}
