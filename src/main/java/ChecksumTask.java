/**
 * Each execute() call advances a shared counter and resets it to lookupTable[24] whenever
 * isEqualPair accepts the new value against a target built from Settings.baseValue. It also counts
 * cooldown down by one and calls onCooldownFinished once the cooldown runs out while
 * checkFlag(state) holds. All constants come from a static table that is filled when the class
 * loads.
 */
public class ChecksumTask
        extends BaseTask
        implements Task {
    // Constant table, filled by initLookupTable()
    private static int[] lookupTable;

    static {
        // Runs at class load, so the table is filled before execute reads indexes 2, 6 and 24.
        initLookupTable();
    }

    @Override
    public void execute() {
        // The compound assignment raises the counter by lookupTable[2], which is 1, before the
        // check, so isEqualPair sees the new value. With baseValue 10 the target is 10 * 3 +
        // lookupTable[24].
        if (isEqualPair(SharedState.counter += lookupTable[2],
                Settings.baseValue
                * lookupTable[6] + lookupTable[24])) {
            SharedState.counter = lookupTable[24];
        }
        // Decrementing only while positive keeps cooldown from dropping below zero here.
        if (isPositive(cooldown)) {
            cooldown -= lookupTable[2];
            // onCooldownFinished fires only on the call that takes cooldown from 1 to 0, and only
            // if checkFlag(state) is also true.
            if (isZero(cooldown)
                    && checkFlag(state)) {
                onCooldownFinished();
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static void initLookupTable() {
        // The table has 31 slots, indexed 0 to 30.
        lookupTable = new int[31];
        lookupTable[0] = 0x97 ^ 0xa7;
        lookupTable[1] = 0x49 ^ 0x1c;
        // Slots 2, 6 and 18 take string lengths 1, 3 and 2, and slot 23 takes -1.
        lookupTable[2] = " ".length();
        lookupTable[3] = 44 + 127 - 14 + 1 + (0x98 ^ 0x86) - (0xa6 ^ 0x9b) + (0x25 ^ 4);
        lookupTable[4] = 0xb ^ 0x2b;
        lookupTable[5] = 0x91 ^ 0x96;
        lookupTable[6] = "   ".length();
        lookupTable[7] = 0x5f ^ 0x5a;
        lookupTable[8] = 0x3d ^ 0x37;
        lookupTable[9] = 94 + 116 - 104 + 29 + (0x64 ^ 0x3e) - (0xaf ^ 0x83) + (0x8f ^ 0x9c);
        lookupTable[10] = 0x74 ^ 0x5d ^ (0x73 ^ 0x10);
        lookupTable[11] = 2 ^ 0x63 ^ (0x48 ^ 0x30);
        lookupTable[12] = 0xda ^ 0xb4;
        lookupTable[13] = 112 + 147 - 217 + 116 ^ 18 + 43 - 23 + 100;
        lookupTable[14] = -(~0x2850 & 0x3ef6) & (~0x808 & 0x1fed);
        lookupTable[15] = 0x28 ^ 0x2e;
        lookupTable[16] = ~0x4807 & 0x4bef;
        lookupTable[17] = ~0x3406 & 0x37ef;
        lookupTable[18] = "  ".length();
        lookupTable[19] = 0x85 ^ 0x8c ^ (0x27 ^ 0x76);
        lookupTable[20] = 0xae ^ 0x97 ^ (0xa0 ^ 0x83);
        lookupTable[21] = (0xa4 ^ 0x9c) & ~(0x34 ^ 0xc);
        lookupTable[22] = 0xbb ^ 0xbf;
        lookupTable[23] = -" ".length();
        lookupTable[24] = 0xf4 ^ 0xa0 ^ (0xb8 ^ 0x88);
        lookupTable[25] = 0xc8 ^ 0xc0;
        lookupTable[26] = 0xd4 ^ 0xc4;
        lookupTable[27] = 105 + 131 - 88 + 36 ^ 109 + 124 - 206 + 122;
        lookupTable[28] = 0x2f ^ 0x41 ^ (0xd8 ^ 0xaa);
        lookupTable[29] = 0xbe ^ 0xa8;
        lookupTable[30] = 0x5c ^ 0x7a ^ (0x8e ^ 0x8a);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }
}
