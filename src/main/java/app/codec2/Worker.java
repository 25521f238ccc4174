/*
 * Calls Service select and prepare with the constant 33. It then repeats apply with 33 and the
 * constructor's second and third values first times, pausing through Delay.sleep(20) after each
 * call.
 */
package app.codec2;

import app.codec6.Delay;
import app.codec6.Service;
import app.codec6.Static;

public class Worker implements Runnable {

    private int second;
    private static int[] constants;
    private int first;
    private int third;

    static
    {
        Static.regClass(152);
        cinitclone();
    }

    private static boolean isLess(int first, int second)
    {
        return first < second;
    }

    @Override
    public void run() {
        Service.getInstance().select(constants[0]);
        Service.getInstance().prepare(constants[0]);
        int i = constants[1];
        // The loop starts from constants[1], which is zero, so it runs first times; with first = 3
        // there are three apply calls, and a first of zero or below makes none.
        while (isLess(i, this.first)) {
            Service.getInstance().apply(constants[0], this.second, this.third);
            try {
                Delay.sleep(20L);
            } catch (Exception e) {
                // A failed pause does not stop the loop.
            }
            i++;
        }
    }

    public static void cinitclone()
    {
        initConstants();
    }

    Worker(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 33;
        constants[1] = 0;
    }

    public static void clears()
    {
        constants = null;
    }
}
