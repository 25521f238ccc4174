/*
 * Holds one text record: tag, two shorts, index, label, Payload, start/end range and creation
 * time. A static array set at class load supplies a -1 default that the constructor writes first
 * and then overwrites with the arguments.
 */
package app.io2;

public class AppHelper {
    static {Static.regClass(91);cinitclone();}
    public static void cinitclone(){
        AppHelper.initSentinel();
    }


    // sentinel[0] holds -1, used as the "unset" value
    private static int[] sentinel;
    public String text="";
    public byte tag;
    public short firstShort;
    public short secondShort;
    public int index;
    public Payload helper;
    public int start;
    public int end;
    public long timestamp;
    public String label;

    public AppHelper(String text, byte tag, short firstShort, short secondShort, int index, String label,
            Payload helper,
            int start, int end) {
        // Needs sentinel set: after clears() this throws NullPointerException.
        this.index = sentinel[0];
        this.label = "";
        this.helper = new Payload();
        this.start = sentinel[0];
        this.end = sentinel[0];
        this.text = text;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        this.index = index;
        this.label = label;
        this.helper = helper;
        this.start = start;
        this.end = end;
        // Taken from the clock, not from any argument.
        this.timestamp = System.currentTimeMillis();
        this.tag = tag;
    }


    private static void initSentinel() {
        sentinel = new int[1];
        sentinel[0] = -" ".length();
    }

    public static void clears() {
        // Construction then fails until cinitclone runs again.
        sentinel = null;
    }

}
