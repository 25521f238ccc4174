/*
 * Writes two runs to the given ChunkOutput, each preceded by its own setMode, when isFlagSet
 * accepts the ChunkState.active flag converted to 1 or 0.
 */
package app.codec5;

public class ChunkWriter {
    private static int[] offsets;

    public static void writeChunk(ChunkOutput writer) {
        if (isFlagSet(ChunkState.active
                ? 1 : 0)) {
            writer.setMode(offsets[4]);
            writer.write(offsets[4],
                    ChunkState.position
                    - margin,
                    ChunkState.limit,
                    margin
                    + offsets[1]);
            writer.setMode(offsets[10]);
            // Starts offsets[1] past the first write's start. For example, with position 20,
            // margin 5 and offsets[1] 2, the first call gets 15 and 7 and this call gets 17 and 2.
            writer.write(offsets[4],
                    ChunkState.position
                    - (margin
                    - offsets[1]),
                    ChunkState.limit,
                    offsets[1]);
        }
    }
}
