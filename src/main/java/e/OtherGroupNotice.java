/*
 * Prints a fixed Vietnamese notice that the other party is in a different group, after reading a
 * static code table built at class load.
 */
package e;

public class OtherGroupNotice {

    private static int[] code;
    
    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Requires code to be initialized, so calling this after clears() throws NullPointerException.
     */
    public static void notifyOtherGroup(String[] groups) {
        int xCode = code[0];
        
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }
    
    public static void cinitclone() {
        initCodes();
    }
    
    private static void initCodes() {
        code = new int[1];
        
        code[0] = (0x44 ^ 0x71) & ~(2 ^ 0x37);
    }
    
    public static void clears() {
        code = null;
    }
}
