package app.io;

public class ConstantTable extends BaseView {
    private static int[] constants;

    @Override
    public void process() {
        if (isNull(target)) {
            // Per-slot level table indexed by the cursor position
            byte[] levels = new byte[constants[2]];
            levels[constants[0]] = (byte) constants[1];
            levels[constants[3]] = (byte) constants[4];
            levels[constants[5]] = (byte) constants[4];
            levels[constants[6]] = (byte) constants[7];
            levels[constants[8]] = (byte) constants[7];
            levels[constants[9]] = (byte) constants[10];
            levels[constants[11]] = (byte) constants[10];
            byte[] levelTable = levels;
            // This amounts to mode == 10, because a mode equal to 10 can never equal 9. isPositive
            // skips slot 0, so its -1 is never compared.
            if (isNotEqual(BaseView.getSession().mode, constants[4])
                    && isEqual(BaseView.getSession().mode, constants[7])
                    && isPositive(BaseView.getSession().cursor.index)
                    && isGreaterThan(levelTable[BaseView.getSession().cursor.index], selected.index)) {
                if (isNotNull(BaseView.getSession().menu)) {
                    if (isNotNull(BaseView.getSession().menu)) {
                        // The menu counts as at its end when index + 1 >= items.length. For
                        // example, with index 4 and 5 items it picks entry 62.
                        if (!isLessThan(BaseView.getSession().menu.index + constants[3],
                                BaseView.getSession().menu.items.length)) {
                            target = Resources.entries[constants[12]];
                            "".length();
                            // This test compares 2 with 3, so it is always false and timer is
                            // still reset to 0.
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                            timer = constants[0];
                        } else {
                            "".length();
                            // This test compares 3 with 4, so it is always false and execution
                            // falls through.
                            if ("   ".length() >= (0x37 ^ 0x33)) {
                                return;
                            }
                        }
                    }
                } else {
                    target = Resources.entries[constants[13]];
                    timer = constants[0];
                }
            } else {
                Resources.refresh();
                "".length();
                short key = Resources.currentKey();
                if (!isNull(BaseView.getSession().menu) || isLessThan(key, selected.index)) {
                    if (isNotNull(BaseView.getSession().menu)) {
                        if (isLessThan(key, selected.index)) {
                            "".length();
                            // This expression works out to 4, so the early return is never taken.
                            if ((0x75 ^ 0x10 ^ (0xa2 ^ 0xc3)) <= 0) {
                                return;
                            }
                        } else {
                            // Unlike the check above, index + 1 equal to the length does not count
                            // as past the end here, so it selects entry 57.
                            if (isGreaterThan(BaseView.getSession().menu.index + constants[3],
                                    BaseView.getSession().menu.items.length)) {
                                target = Resources.entries[constants[12]];
                                "".length();
                                // This test compares -1 with 3, so it is always false and timer is
                                // still reset below.
                                if (-" ".length() == "   ".length()) {
                                    return;
                                }
                            } else {
                                target = Resources.entries[constants[13]];
                            }
                            timer = constants[0];
                        }
                    }
                } else {
                    target = Resources.entries[constants[13]];
                    timer = constants[0];
                }
            }
        }
        // Every path reaches this call, because none of the guarded returns can fire.
        super.process();
    }

    // Fills the lookup table of integer constants used by this class
    private static void initConstants() {
        // process reads only slots 0 to 13.
        constants = new int[24];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 7;
        constants[3] = 1;
        constants[4] = 9;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 10;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 11;
        constants[11] = 6;
        constants[12] = 62;
        constants[13] = 57;
        constants[14] = 15;
        constants[15] = 13;
        constants[16] = 988;
        constants[17] = 33;
        constants[18] = 1060;
        constants[19] = 31;
        constants[20] = 1291;
        constants[21] = 27;
        constants[22] = 1224;
        constants[23] = 24;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * After this call, process throws NullPointerException until initConstants runs again.
     */
    public static void clears() {
        constants = null;
        cache = null;
    }
}
