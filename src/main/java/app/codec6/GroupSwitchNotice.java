/*
 * Prints a fixed Vietnamese notice that the other party is in a different group, alongside a
 * one-entry static table built when the class loads.
 */
package app.codec6;

public class GroupSwitchNotice
{
    private static int[] constants;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void show(String[] args) {
        // Reading constants[0] makes show fail with NullPointerException after clears() until
        // cinitclone() restores the table.
        final int n = constants[0];
        System.out.println("Đối phương đang ở trong nhóm khác.");
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // evaluates to 0
        constants[0] = (0x44 ^ 0x71) & ~(0x2 ^ 0x37);
    }

    public static void clears() {
        constants = null;
    }
}
