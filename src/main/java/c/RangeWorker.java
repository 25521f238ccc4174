/*
 * A task that initializes and loads with the constant 33, then calls compute with that constant
 * and its own end and step once per pass, pausing 20 ms between passes.
 */
package c;

public class RangeWorker implements Runnable {
    private static int[] constants;
    private int start, end, step;

    static {
        Static.regClass(152);
        cinitclone();
    }

    RangeWorker(final int start, final int end, final int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public void run() {
        Initializer.init(constants[0]);

        Engine.getInstance().load(constants[0]);
        // The loop counts from 0 up to start, so start works as a pass count: start 3 gives three
        // compute calls, and zero or negative gives none.
        for (int i = constants[1]; i < start; i++) {
            Engine.getInstance().compute(constants[0], end, step);
            try {
                Util.pause(20L);
            } catch (Exception ignored) {
                // a failed pause does not stop the loop
            }
        }
    }

    public static void cinitclone() {
        constants = new int[2];
        constants[0] = 33;
        constants[1] = 0;
    }

    /**
     * run reads constants, so cinitclone must run again before this class's run is used after
     * clearing.
     */
    public static void clears() {
        constants = null;
    }
}
