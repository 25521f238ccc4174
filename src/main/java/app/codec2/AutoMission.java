/*
 * Command that, while not yet enabled, reacts to a status-3 request by connecting a session and
 * sending the stored title, then marks itself enabled; every other request goes to the base
 * command.
 */
package app.codec2;

public class AutoMission
        extends BaseCommand {
    private String title;
    private boolean enabled;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public AutoMission(String title) {
        super(6);
        // A locked config leaves this false so the status-3 branch can run; otherwise it starts
        // true and that branch is skipped.
        this.enabled = Config.isLocked() ? false : true;
        this.title = title;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20S";
    }

    @Override
    public void process(Request request, byte b1, byte b2) {
        // Runs only once, the first time a request arrives with status 3
        if (request.status == 3 && isZero(this.enabled ? 1 : 0)) {
            Handler.openSession().connect();
            String ans = "ljnkpro975";
            Handler.openSession().sendRequest(this.title, ans, "");

            // Wait five seconds before marking the mission as started
            RetryTimer.setTimeout(5000L);
            this.enabled = true;
        } else {
            super.process(request, b1, b2);
        }
    }

    @Override
    public boolean isReady(Request request) {
        // Ready from status 17 up, so 17 passes and 16 does not.
        return isAtLeast(request.status, 17) ? true : false;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }
}
