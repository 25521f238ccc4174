/*
 * Counts calls in the shared Config.total. Each process call first checks whether the total
 * exceeds limits[0]; if so, it runs Printer.process and then resets and drains the Logger, and it
 * always adds limits[1] afterward. clears nulls limits, so process must not run again until
 * cinitclone has refilled them.
 */
package app.codec6;

import app.codec6.Config;
import app.codec6.Logger;
import app.codec6.Printer;

public class Worker extends Handler{

    private static int[] limits;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {
        initLimits();
    }

    private static void initLimits() {
        // 0x18 ^ 0x1D is 5, so counting from zero the flush branch first fires on the seventh
        // call, when the total is 6.
        limits = new int[]{0x18 ^ 0x1D, 1};
    }

    private static boolean isGreater(int a, int b){
        return a > b;
    }

    @Override
    public void process() {

        if( isGreater(Config.total, limits[0]) ){
            Printer.process();

            Logger
                .reset()
                .drain()
            ;

        }

        // The increment comes after the check, so the comparison sees the total from before this
        // call.
        Config.total += limits[1];
    }

    public static void clears() {
        limits = null;
    }

}
