/*
 * Holds a one-entry code table that is filled at class load; main reads its first entry and prints
 * a fixed message.
 */
package app.codec4;

public class GroupSwitch {

    private static int[] codes;

    static {
        Static.regClass(111);
        initStatics();
    }

    // > ĐỐI TƯỢNG KHÁC NHÓM

    public static void main(String[] args) {
        // Throws NullPointerException if clearStatics ran without a later initStatics.
        int errorcode = codes[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

    public static void initStatics() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = 0;
    }

    public static void clearStatics() {
        codes = null;
    }

}
