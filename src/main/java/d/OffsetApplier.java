package d;

public class OffsetApplier {
    private static int[] offsets;

    public static void applyOffsets(Target t) {
        // offsets must be non-null with at least 11 entries, or enabled calls throw.
        if (isEnabled(Config.enabled ? 1 : 0)) {

            t.setAnchor(offsets[4]);
            t.setRange(offsets[4], Config.start - padding,                 Config.end, padding + offsets[1]);
            t.setAnchor(offsets[10]);
            // Start works out to Config.start - padding + offsets[1], shifted right compared with
            // the first range.
            t.setRange(offsets[4], Config.start - (padding - offsets[1]),  Config.end, offsets[1]);

        }
    }
}
