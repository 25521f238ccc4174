/*
 * Screen that starts an automatic task once: an action whose code is 3 makes it prepare the game
 * service, send a request with its title, wait five seconds and set its started flag, while other
 * actions go to the base screen. Its constants live in textValue27, filled by initConsts through
 * the second static block. Calling clears empties that table, after which no member may run.
 */
package app.codec4;

public class AutoTaskScreen extends BaseScreen {
    static {
        Static.regClass(6);
    }

    
    public static void cinitclone() {
        AutoTaskScreen.initConsts();
    }

    private static boolean isZero(final int t) {
        return t == 0;
    }

    private String title;
    
    // set once the auto task has been started
    private boolean flag;
    
    public AutoTaskScreen(final String title) {
        super(textValue27[0]);
        int n;
        if (isZero(GameState.isReady() ? 1 : 0)) {
            n = textValue27[1];
        }
        else {
            n = textValue27[2];
        }
        // The flag starts true when GameState is not ready (isZero gives true, so n is 1), so such
        // a screen never sends the request.
        this.flag = ((n & 0x1) != 0x0);
        this.title = title;
    }
    
    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20S";
    }
    
    private static boolean isAtLeast(final int n, final int t) {
        return n >= t;
    }
    
    @Override
    public boolean hasPending(final ActionContext context) {
        int n;
        // Codes of 17 or more report pending: code 20 gives true, code 16 gives false.
        if (isAtLeast(context.code, textValue27[3])) {
            n = textValue27[1];
        }
        else {
            n = textValue27[2];
        }
        return (n & 0x1) != 0x0;
    }
    
    private static boolean isEqual(final int n, final int t) {
        return n == t;
    }
    
    @Override
    public void render(final ActionContext context, final byte b, final byte b2) {
        // Runs only while the flag is false, so the request goes out at most once per screen.
        if (isEqual(context.code, textValue27[4]) && isZero(this.flag ? 1 : 0)) {
            GameService.getInstance().prepare();
            GameService.getInstance().sendRequest(this.title, "sampleuser123", "");
            // Blocks the calling thread for five seconds before the flag is set.
            ThreadUtil.sleep(5000L);
            this.flag = (textValue27[1] != 0);
        }
        else {
            super.render(context, b, b2);
        }
    }
    // constant table of this screen
    private static int[] textValue27;

    private static void initConsts() {
        textValue27 = new int[5];
        textValue27[0] = 6;
        textValue27[1] = " ".length();
        textValue27[2] = 0;
        textValue27[3] = 17;
        textValue27[4] = "   ".length();
    }
    static {
        cinitclone();
    }
    public static void clears() {
        textValue27 = null;
    }
}
