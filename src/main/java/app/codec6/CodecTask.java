/*
 * Counts calls to process in the inherited counters and, once the count passes a threshold, also
 * runs the worker and advances and finishes the pipeline. The threshold and step sit in a static
 * array filled when the class loads.
 */
package app.codec6;

public class CodecTask extends CodecBase {
    private static int[] constants;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        // 0x18 ^ 0x1d is 5, so the worker first runs on the call that finds count at 6.
        constants[0] = 0x18 ^ 0x1d;
        constants[1] = " ".length();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public void process() {
        if (isGreater(counters.count, constants[0])) {
            worker.process();
            pipeline.advance().finish();
        }
        counters.count += constants[1];
    }

    public static void clears() {
        // process reads this array, so cinitclone must run again before any later call.
        constants = null;
    }
}
