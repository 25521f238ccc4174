package c;

public class GroupChangeMessage {

    /**
     * Thông điệp thông báo rằng đối phương đang ở trong nhóm khác.
     */
    public static void notifyOtherGroup(String ss[]) {
        // This reads codes before printing, so calling it after clears() throws
        // NullPointerException and nothing is printed.
        int i = codes[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");

    }

    private static int[] codes;

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = (0x44 ^ 0x71) & ~(2 ^ 0x37);

    }
    static {
        // The static block runs once, before first use, so codes is set before any method reads
        // it.
        Static.regClass(111);
        cinitclone();
    }

    public static void clears() {
        codes = null;
    }

}
