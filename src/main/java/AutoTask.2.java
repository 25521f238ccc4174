public class AutoTask extends MacroscopicFunction {
    private static int[] textValue27;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
        initValues();
    }

    private static boolean isZero(int n) {
        int n2 = 0;
        return n == n2;
    }

    /**
     * Table values work out to [0]=6, [1]=1, [2]=0 (0x4E & ~0x4E), [3]=17, [4]=3. Entries [1] and
     * [2] act as true and false.
     */
    private static void initValues() {
        AutoTask.textValue27 = new int[5];
        AutoTask.textValue27[0] = (158 + 121 - 230 + 136 ^ 131 + 172 - 148 + 36);
        AutoTask.textValue27[1] = " ".length();
        AutoTask.textValue27["  ".length()] = ((0xC2 ^ 0x8C) & ~(0x1F ^ 0x51));
        AutoTask.textValue27[3] = (0x31 ^ 0x20);
        AutoTask.textValue27[4] = "   ".length();
    }

    public AutoTask(final String label) {
        super(AutoTask.textValue27[0]);
        // This works out to flag = !ClientState.isActive(), so a task built while the client is
        // inactive starts already marked as done.
        this.flag = isZero(ClientState.isActive() ? 1 : 0) ? (AutoTask.textValue27[1] != 0) : (AutoTask.textValue27["  ".length()] != 0);
        this.label = label;
    }

    @Override
    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20S";
    }

    private String label;
    // true once the task has been submitted, so it only runs once per stage
    private boolean flag;

    @Override
    public void perform(final GameState gameState, final byte b, final byte b2) {
        // This fires only at stage exactly 3. The 5-second sleep blocks the calling thread.
        if (isEqual(gameState.stage, AutoTask.textValue27[4]) && isZero(this.flag ? 1 : 0)) {
            HackClient.getInstance().prepare();
            HackClient.getInstance().submit(this.label, "demo_user01", "");
            ThreadUtil.sleep(5000L);
            this.flag = (AutoTask.textValue27[1] != 0);
        }
        else {
            super.perform(gameState, b, b2);
        }
    }

    @Override
    public boolean isAvailable(final GameState gameState) {
        // Stage 17 or higher returns true, and anything lower returns false.
        if (constants35(gameState.stage, AutoTask.textValue27["   ".length()])) {
            return (AutoTask.textValue27[1] & 1) != 0x0;
        }
        return (AutoTask.textValue27["  ".length()] & (0x98 ^ 0x86)) != 0x0;
    }

    private static boolean constants35(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void clears() {
    	// Until cinitclone runs again, constructing an instance or calling perform or isAvailable
    	// throws NullPointerException.
    	AutoTask.textValue27 = null;
    }
}
