/*
 * A runnable that resets Output and the Hardware instance for one fixed constant, then writes
 * second and third to that hardware once per loop pass, pausing after each write. Its constants
 * sit in values, which is set when the class loads.
 */
package app.codec6;

public class Worker implements Runnable {

    private int first;
    private int second;
    private int third;

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        Static.regClass(152);
        cinitclone();
    }

    @Override
    public void run() {
        Output.reset(values[0]);
        Hardware.getInstance().reset(values[0]);
        // The loop starts at values[1], which is 0, so it runs first times; a first of zero or
        // less makes no write.
        for (int i = values[1]; isLess(i, this.first); ++i) {
            Hardware.getInstance().write(values[0], second, third);
            try {
                Delay.sleep(20L);
            } catch (Exception ignored) {
                // a failed pause does not stop the loop
            }
        }

    }

    Worker(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static void cinitclone() {
        initValues();
    }

    private static void initValues() {
        values = new int[2];
        values[0] = 0x16 ^ 0x6e ^ (0x65 ^ 0x3c);
        // The left side is 214 ^ 181 = 99 and the right side is 99 ^ -1, the complement of 99, so
        // the AND gives 0.
        values[1] = (31 + 192 - 210 + 201 ^ 81 + 23 - -38 + 39) & (0x14 ^ 0x24 ^ (0x16 ^ 0x45) ^ -" ".length());
    }

    public static void clears() {
        values = null;
    }

    private static int[] values;
}
