/*
 * Counts process calls in the shared CodecStats counter, flushing the buffer and resetting context
 * state whenever the counter exceeds the first constant; constants load with the class.
 */
package app.codec;

public class StreamCodec extends CodecBase {
    static {
        Static.regClass(128);
        StreamCodec.cinitclone();
    }

    private static int[] constants;

    public static void cinitclone() {
        StreamCodec.initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        // Evaluates to 5, so flushing starts once the counter passes 5.
        constants[0] = ((0x1d) ^ (0x18));
        constants[1] = (" ".length());
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    @Override
    public void process() {
        if (isGreater(CodecStats.counter, constants[0])) {
            CodecBuffer.flushBuffer();
            CodecContext.getState().reset();
        }
        CodecStats.counter += constants[1];
    }

    public static void clears() {
        // Afterwards process throws NullPointerException until cinitclone runs again.
        constants = null;
    }

}
