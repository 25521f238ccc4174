package codec;

public class CodecState {
    private static int[] offsets;

    // Resets all shared static state of the codec.
    public static void clears() {
        readPosition = 0;
        writePosition = 0;
        // Nulling drops the array so the next use must build it afresh.
        offsets = null;
        tokenCount = 0;
        errorCount = 0;
        lineNumber = 0;
    }
}
