/*
 * Holds a token's kind, start and type code (end), plus a frame counter in flags, and turns them
 * into one encoder emit call. advance grows flags on a schedule set by the type, and emit picks an
 * Ops sheet by type and scales flags by that sheet's step. Construction, emit and advance all read
 * the shared constants38 table, which the static block fills.
 */
package app.codec2;

import app.codec6.Encoder;
import app.codec6.Ops;

public class TokenE {
    private int kind;
    private int start;
    private int end;
    /**
     * Both counters start at 0 because the static block fills constants38 before any instance
     * exists.
     */
    public int flags = constants38[0];
    private int count = constants38[0];
    private static int[] constants38;

    static {
        Static.regClass(0x5c);
        cinitclone();
    }

    public TokenE(int n, int n2, int n3) {
        this.kind = n;
        this.start = n2;
        this.end = n3;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public void emit(Encoder encoder) {
        // Picks a branch by end from 0 to 5, and any other end value emits nothing; types 2 to 5
        // also offset kind by 20 and start by 4.
        if (isZero(this.end)) {
            encoder.emit(Ops.SHEET_3, constants38[0], this.flags * constants38[3], constants38[3], constants38[3], constants38[0], this.kind, this.start, constants38[0]);
        } else if (equal(this.end, constants38[1])) {
            encoder.emit(Ops.SHEET_20, constants38[0], this.flags * constants38[6], constants38[6], constants38[6], constants38[0], this.kind, this.start, constants38[7]);
        } else if (equal(this.end, constants38[2])) {
            // Example: flags 3 gives 3*15=45, sent with kind+20 and start+4.
            encoder.emit(Ops.SHEET_14X15, constants38[0], this.flags * constants38[8], constants38[9], constants38[8], constants38[0], this.kind + constants38[6], this.start + constants38[4], constants38[6]);
        } else if (equal(this.end, constants38[3])) {
            // Shifting left by 3 multiplies flags by 8, the same value passed in the next two
            // arguments; flags 2 gives 16.
            encoder.emit(Ops.SHEET_8, constants38[0], this.flags << constants38[3], constants38[10], constants38[10], constants38[0], this.kind + constants38[6], this.start + constants38[4], constants38[6]);
        } else if (equal(this.end, constants38[4])) {
            encoder.emit(Ops.SHEET_8_ALT, constants38[0], this.flags << constants38[3], constants38[10], constants38[10], constants38[0], this.kind + constants38[6], this.start + constants38[4], constants38[6]);
        } else if (equal(this.end, constants38[5])) {
            encoder.emit(Ops.SHEET_14, constants38[0], this.flags * constants38[9], constants38[9], constants38[9], constants38[0], this.kind + constants38[6], this.start + constants38[4], constants38[6]);
        }
    }

    // Type 0 steps the frame every call; the other types step it every second tick.
    public void advance() {
        // count tallies calls, and flags grows only when count turns even, so two calls move it
        // once.
        if (equal(this.end, constants38[1])) {
            this.count += constants38[1];
            if (isZero(this.count % constants38[2])) {
                this.flags += constants38[1];
            }
        } else if (isZero(this.end)) {
            this.flags += constants38[1];
        } else if (!notEquals(this.end, constants38[2]) || !notEquals(this.end, constants38[3]) || !notEquals(this.end, constants38[4]) || equal(this.end, constants38[5])) {
            this.count += constants38[1];
            if (isZero(this.count % constants38[2])) {
                this.flags += constants38[1];
            }
        }
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static void initConstants() {
        constants38 = new int[11];
        constants38[0] = 0;
        constants38[1] = 1;
        constants38[2] = 2;
        constants38[3] = 3;
        constants38[4] = 4;
        constants38[5] = 5;
        // Evaluates to 20.
        constants38[6] = 0xD ^ 0x19;
        constants38[7] = 33;
        constants38[8] = 15;
        constants38[9] = 14;
        constants38[10] = 8;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, constructing a TokenE or calling emit or advance throws NullPointerException
     * until cinitclone refills the table.
     */
    public static void clears() {
        constants38 = null;
    }
}
