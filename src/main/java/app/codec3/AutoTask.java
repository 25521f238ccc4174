/*
 * Re-logs the player in once per armed instance. While the player's state is 3 and the flag is
 * clear, execute logs out, logs back in with the stored text and a fixed password, sleeps five
 * seconds, then sets the flag. Every later call goes to the base execute. The flag starts set when
 * AutoSettings is inactive, so re-login only arms when it is active. isAvailable reports true from
 * state 17 upward.
 */
package app.codec3;

public class AutoTask
        extends BaseFeature {
    /**
     * Filled at class load by initValues with 6, 1, 0, 17 and 3 at indexes 0 to 4.
     */
    private static int[] constants;
    private String text;
    private boolean flag;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        initValues();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20S";
    }

    private static void initValues() {
        constants = new int[5];
        // Because ^ binds looser than + and -, this evaluates as 185 ^ 191, which is 6.
        constants[0] = 158 + 121 - 230 + 136 ^ 131 + 172 - 148 + 36;
        constants[1] = " ".length();
        constants[2] = (0xc2 ^ 0x8c) & ~(0x1f ^ 0x51);
        constants[3] = 0x31 ^ 0x20;
        constants[4] = "   ".length();
    }

    @Override
    public void execute(Player player, byte first, byte second) {
        // Runs once while the player is in state 3, then marks itself done
        if (isEqual(player.state, constants[4])
                && isZero(flag
                ? 1 : 0)) {
            GameService.getInstance().logout();
            GameService.getInstance().login(text, "PASSWORD_PLACEHOLDER", "");
            TimeUtil.sleep(5000L);
            // constants[1] is 1, so the flag becomes true and later calls reach the base execute.
            flag = constants[1] != 0;
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            super.execute(player, first, second);
        }
    }

    public AutoTask(String text) {
        super(constants[0]);
        int bits;
        // Inactive settings give bits 1, so the flag is set and re-login is skipped; active
        // settings give 0, which arms it.
        if (isZero(AutoSettings.isActive()
                ? 1 : 0)) {
            bits = constants[1];
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            bits = constants[2];
        }
        this.flag = (bits & 1) != 0;
        this.text = text;
    }

    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    @Override
    public boolean isAvailable(Player player) {
        int bits;
        // Any state of 17 or more yields true; a lower state yields false, because constants[2] is
        // 0.
        if (isAtLeast(player.state, constants[3])) {
            bits = constants[1];
            "".length();
            if ("   ".length() >= (0x65 ^ 0x61)) {
                return ((0x1b ^ 0x1c) & ~(0x1c ^ 0x1b) & 1) != 0;
            }
        } else {
            bits = constants[2];
        }
        return (bits & 1) != 0;
    }

    // Releases the static constant table
    public static void clears() {
        // Until cinitclone runs again, constructing, executing or checking availability throws
        // NullPointerException.
        constants = null;
    }
}
