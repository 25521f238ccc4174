/*
 * Registers the class and builds a one-element static flag table; when run, it reads that flag and
 * prints a fixed message.
 */
package j;

import app.codec6.Static;

public class DirectionChange {
    private static int[] flag;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void main(String args[]) {
        // This read fails if clears() ran first, because clears() leaves the table null.
        int i = flag[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

    public static void cinitclone() {
        initFlag();
    }

    private static void initFlag() {
        flag = new int[1];
        // Evaluates to 0
        flag[0] = (0x44 ^ 0x71) & ~(2 ^ 0x37);
    }

    public static void clears() {
        flag = null;
    }
}
