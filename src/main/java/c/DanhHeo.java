package c;

public class DanhHeo extends GameBase {

    @Override
    protected void play() {
        Host host = Host.hostRoot();

        // Nothing left on the host: stop
        if (isNotPositive(host.status)) {
            GameBase.hostMessage(nums[0] != 0);
            return;
        }

        // Outside the expected state, or no further entry on the board: restart
        if (!isSame(host.code, nums[1])
            || isNotLess(host.board.score,
                         host.board.limits.length - nums[0])) {
            Session.restart();
            return;
        }

        // Not at the expected table yet: go there first
        if (isNotSame(Table.deal, nums[2])) {
            reset(nums[2], nums[13], nums[4], nums[4]);
            return;
        }

        shuffle(nums[3], nums[4]);
        wait(nums[5]);

        // Balance below half of its limit
        if (isLess(Host.hostRoot().balance, Host.hostRoot().elapsed / nums[6])) {
            Host.hostRoot().notify(nums[7]);
        }

        // Status below three quarters of the total
        if (isLess(Host.hostRoot().status, Host.hostRoot().total * nums[8] / nums[9])) {
            // Whole seconds; e.g. points 10, since 100, now 105 leaves 5, which is at least 2, so
            // play returns.
            int now = (int)(System.currentTimeMillis() / 1000L);
            for (int s = nums[10]; isLess(s, Host.hostRoot().seats.size()); ++s) {

                // A matching seat that still has at least two seconds left: nothing to do
                Seat seat = (Seat) Host.hostRoot().seats.elementAt(s);
                if (isSame(seat.owner.id, nums[11])
                    && isAtLeast(seat.points - (now - seat.since), nums[6])) {
                    return;
                }
            }

            // Reached only when no seat qualifies.
            Host.hostRoot().notify(nums[12]);
            return;
        }
    }

    public DanhHeo() { super.init(); }

    @Override
    public String toString() { return "\u0110\u00e1nh Heo"; }

    public static void cinitclone() { initNums(); }

    public static void clears() { nums=null; }

    private static int[] nums;
    /**
     * play reads nums, so after clears() it fails until cinitclone() runs again.
     */
    private final static void initNums() { nums = new int[14];
        nums[0]=1;nums[1]=20;nums[2]=74;nums[3]=69;nums[4]=-1;nums[5]=221;
        nums[6]=2;nums[7]=17;nums[8]=3;nums[9]=4;nums[10]=0;nums[11]=21;
        nums[12]=16;nums[13]=-2; }
    private final static boolean isSame(int a, int b) { return a == b; }
    private final static boolean isNotSame(int a, int b) { return !isSame(a,b)
        ; }
    private final static boolean isAtLeast(int a, int b) { return a >= b; }
    private final static boolean isLess(int a, int b) { return a < b; }
    private final static boolean isNotLess(int a, int b) { return !isLess(a,b);
        }
    private final static boolean isNotPositive(int a) { return a <= 0; }
    static{Static.regClass(89);cinitclone();}
}
