/*
 * Steps a counter through one of several modes and reports it to an Emitter. Each instance's state
 * picks the mode: advance raises count either on every call or on every second call, using phase,
 * and emit sends a scaled count with frame data from Codes. All instances read one shared static
 * table of small integers. The table is filled when the class loads and dropped by clearConstants,
 * after which construction, advance and emit all throw NullPointerException until initStatics runs
 * again.
 */
package b;

public class Sequencer {
    private int kind;
    private int limit;
    /**
     * Selects the mode. Only values 0 to 5 are handled; any other value makes advance and emit do
     * nothing.
     */
    private int state;
    public int count = constants30[0];
    /**
     * Counts calls in the half-rate modes; count only rises when phase reaches an even value.
     */
    private int phase = constants30[0];
    private static int[] constants30;

    private static boolean notEqual(final int left,
            final int right) {
        return left != right;
    }

    private static boolean equal(final int left,
            final int right) {
        return left == right;
    }

    public Sequencer(final int kind,
            final int limit, final int state) {
        this.kind = kind;
        this.limit = limit;
        this.state = state;
    }

    /**
     * Rebuilds the shared table, which is the only way to restore it after clearConstants.
     */
    public static void initStatics() {
        initConstants();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    // Fills the table with 0, 1, 2, 3, 4, 5, 20, 33, 15, 14, 8.
    private static void initConstants() {
        (Sequencer.constants30 = new int[11])[0] = (0x63 & (0xFF ^ 0x9C ^ -" ".length()));
        Sequencer.constants30[1] = " ".length();
        Sequencer.constants30[2] = "  ".length();
        Sequencer.constants30[3] = "   ".length();
        Sequencer.constants30[4] = (0x3D ^ 0x39);
        Sequencer.constants30[5] = (0x3D ^ 0x38);
        Sequencer.constants30[6] = (0x3D ^ 0x29);
        Sequencer.constants30[7] = (0x31 ^ 0x10);
        Sequencer.constants30[8] = (0x31 ^ 0x3E);
        Sequencer.constants30[9] = (0x31 ^ 0x3F);
        Sequencer.constants30[10] = (0x31 ^ 0x39);
    }

    /**
     * In state 1, starting from phase 0, the first call makes phase 1 and leaves count alone. The
     * second call makes phase 2, which is divisible by 2, so count becomes 1.
     */
    public void advance() {
        if (equal(this.state, Sequencer.constants30[1])) {
            ++this.phase;
            if (isZero(this.phase % Sequencer.constants30[2])) {
                ++this.count;
            }
        } else if (isZero(this.state)) {
            ++this.count;
        } else if (!notEqual(this.state, Sequencer.constants30[2]) || !notEqual(this.state, Sequencer.constants30[3]) || !notEqual(this.state, Sequencer.constants30[4]) || equal(this.state, Sequencer.constants30[5])) {
            ++this.phase;
            if (isZero(this.phase % Sequencer.constants30[2])) {
                ++this.count;
            }
        }
    }

    /**
     * Each handled state picks its own Codes frame data and multiplies count by a step width from
     * the table, then passes fixed sizes, a possibly offset kind and limit, and a trailing value.
     */
    public void emit(final Emitter emitter) {
        if (isZero(this.state)) {
            emitter.emit(Codes.frames3, Sequencer.constants30[0], this.count * Sequencer.constants30[3], Sequencer.constants30[3], Sequencer.constants30[3], Sequencer.constants30[0], this.kind, this.limit, Sequencer.constants30[0]);
            "".length();
            if ((0x8C ^ 0x88) <= -" ".length()) {
                return;
            }
        } else if (equal(this.state, Sequencer.constants30[1])) {
            emitter.emit(Codes.frames20, Sequencer.constants30[0], this.count * Sequencer.constants30[6], Sequencer.constants30[6], Sequencer.constants30[6], Sequencer.constants30[0], this.kind, this.limit, Sequencer.constants30[7]);
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        } else if (equal(this.state, Sequencer.constants30[2])) {
            // States 2 to 5 shift kind up by 20 and limit up by 4 before sending them.
            emitter.emit(Codes.frames15, Sequencer.constants30[0], this.count * Sequencer.constants30[8], Sequencer.constants30[9], Sequencer.constants30[8], Sequencer.constants30[0], this.kind + Sequencer.constants30[6], this.limit + Sequencer.constants30[4], Sequencer.constants30[6]);
            "".length();
            if (null != null) {
                return;
            }
        } else if (equal(this.state, Sequencer.constants30[3])) {
            // Shifting left by table entry 3 (value 3) multiplies by 8, so a count of 2 gives 16.
            emitter.emit(Codes.frames8, Sequencer.constants30[0], this.count << Sequencer.constants30[3], Sequencer.constants30[10], Sequencer.constants30[10], Sequencer.constants30[0], this.kind + Sequencer.constants30[6], this.limit + Sequencer.constants30[4], Sequencer.constants30[6]);
            "".length();
            if (-" ".length() > (0x41 ^ 0x45)) {
                return;
            }
        } else if (equal(this.state, Sequencer.constants30[4])) {
            emitter.emit(Codes.frames8Alt, Sequencer.constants30[0], this.count << Sequencer.constants30[3], Sequencer.constants30[10], Sequencer.constants30[10], Sequencer.constants30[0], this.kind + Sequencer.constants30[6], this.limit + Sequencer.constants30[4], Sequencer.constants30[6]);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (equal(this.state, Sequencer.constants30[5])) {
            emitter.emit(Codes.frames14, Sequencer.constants30[0], this.count * Sequencer.constants30[9], Sequencer.constants30[9], Sequencer.constants30[9], Sequencer.constants30[0], this.kind + Sequencer.constants30[6], this.limit + Sequencer.constants30[4], Sequencer.constants30[6]);
        }
    }

    /**
     * Any instance created or used after this call fails until initStatics runs again.
     */
    public static void clearConstants() {
        Sequencer.constants30 = null;
    }

    static {
        Static.regClass(92);
        // Runs when the class loads, so the table exists before any instance field initializer
        // reads it.
        initStatics();
    }
}
