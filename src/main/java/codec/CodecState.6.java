package codec;

public class CodecState {

    private static int[] offsets;

    // Resets the shared counters and drops the offsets table.
    public static void clears() {
        readPos = 0;
        writePos = 0;
        // Offsets stays null until reassigned, so reading it first throws NullPointerException.
        offsets = null;
        bitCount = 0;
        blockSize = 0;
        inputIndex = 0;
        outputIndex = 0;
    }

}
