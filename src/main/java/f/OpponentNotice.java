package f;

/**
 * In thông báo "đối phương đang ở trong nhóm khác".
 */
public class OpponentNotice {

    /**
     * Reset to null by clears(); calling printOtherGroupNotice afterwards, before cinitclone()
     * runs again, fails on this read.
     */
    private static int[] flags;

    static {
        // Registration happens before the flag array is built, so it runs once per class load.
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = 0;
    }

    /**
     * In ra cảnh báo rằng đối phương đang ở một nhóm khác.
     *
     * @param args không dùng.
     */
    public static void printOtherGroupNotice(String[] args) {
        int ignored = flags[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

public static void clears() {
    flags = null;
}

}
