package g;

public class ConstantTable
        implements ConstantSource {
    private static int[] constants;

    public ConstantTable() {
        Region region;
        if (checkFlag(Display.hidden
                ? 1 : 0)) {
            // When Display.hidden passes checkFlag, no region is built and the field stays null.
            region = null;
            "".length();
            if (((0xEF ^ 0xB4) & ~(0xCC ^ 0x97)) != 0) {
                throw null;
            }
        } else {
            region = new Region(Config.kind,
                    Display.width
                    - constants[1],
                    Display.height
                    - Margins.top
                    + constants[2]);
        }
        this.region = region;
        selection = null;
        // The length comes from constants[3], so constants must hold at least four entries.
        values = new int[constants[3]];
    }

    /** Resets the shared static state. */
    public static void clears() {
        counter = 0;
        // After this, constructing a ConstantTable throws NullPointerException at the values
        // allocation until constants is assigned again.
        constants = null;
        index = 0;
        cache = null;
        buffer = null;
        offset = 0;
        count = 0;
    }
}
