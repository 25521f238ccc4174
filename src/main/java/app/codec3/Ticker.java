/*
 * Each tick compares the shared TickState.ticks counter with a threshold, runs TickTarget and an
 * Updater refresh once the counter exceeds it, then always adds the step to the counter.
 */
package app.codec3;

/**
 * The ticker :D
 */
public class Ticker extends TickingObject{
private static int[] constants;

    static {
        Static.regClass(128);
        initStatics();
    }

    /**
     * Init constants n stuff
     */
    public static void initStatics(){
        initConstants();
    }

    private static void initConstants(){
        // threshold (5) and step (1)
        constants = new int[]{0x18 ^ 0x1d, " ".length()};
    }

    private static boolean isGreater(int a, int b){
        return a > b;
    }

    @Override public void tick() {
        // The comparison is strictly greater, so with a threshold of 5 the first action comes when
        // ticks reaches 6.
        if(isGreater(TickState.ticks, constants[0])){
            TickTarget.tick();
            Updater.refresh().apply();
        }
        TickState.ticks += constants[1];
    }

    public static void clearStatics(){
        constants = null;
    }
}
