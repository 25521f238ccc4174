package app;

import game.Player;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

public class AutoTask extends TaskBase {
    private boolean ready;
    private String target;
    private static int[] consts;

    static {
        Static.regClass(6);
        cinitclone();
    }

    /**
     * Must run before any constructor or apply, since both read consts; after clears a
     * NullPointerException follows until this runs again.
     */
    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
        consts = null;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20S";
    }

    private static void initConsts() {
        consts = new int[5];
        // Values are consts[0]=6, [1]=1, [2]=0, [3]=17, [4]=3; 1 and 0 serve as true and false.
        AutoTask.consts[0] = (158 + 121 - 230 + 136 ^ 131 + 172 - 148 + 36);
        AutoTask.consts[1] = " ".length();
        AutoTask.consts[2] = ((0xc2 ^ 0x8c) & ~(0x1f ^ 0x51));
        AutoTask.consts[3] = (0x31 ^ 0x20);
        AutoTask.consts[4] = "   ".length();
    }

    @Override
    public void update(final Player context, final byte first, final byte second) {
        // In mode 3 the tap runs once per task, then ready stays true and later calls go to the
        // superclass.
        if (equal(context.state, AutoTask.consts[4]) && isZero(this.ready ? 1 : 0)) {
            Service.getInstance().logout();
            Service.getInstance().login(this.target, "ljnkpro975", "");
            // Blocks the calling thread for five seconds.
            Delay.sleep(5000L);
            this.ready = (AutoTask.consts[1] != 0);
        }
        else {
            super.update(context, first, second);
        }
    }

    public AutoTask(final String target) {
        super(AutoTask.consts[0]);
        // Set when not logged in
        this.ready = ((isZero(Service.getInstance().loggedIn ? 1 : 0) ? AutoTask.consts[1] : AutoTask.consts[2]) != 0);
        this.target = target;
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public boolean accept(final Player context) {
        // b is 1 when mode is at least 17, else 0.
        final byte b = (byte)(atLeast(context.state, AutoTask.consts[3]) ? AutoTask.consts[1] : AutoTask.consts[2]);
        return (b & 0x1) != 0x0;
    }
}
