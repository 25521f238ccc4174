/*
 * Holds one text record (text, two shorts, identifier, label, payload, offset, length, kind,
 * creation time); a one-slot static sentinel array, filled at class load, supplies the -1
 * defaults.
 */
package h;

import app.codec6.Static;

public class EncodedTextRecord {
    // sentinels[0] holds -1, the default for unset int fields
    private static int[] sentinels;
    public String text = "";
    public short firstShort;
    public short secondShort;
    /**
     * These initializers run before the constructor body, which overwrites them all; after
     * clears(), any construction throws NullPointerException here until cinitclone() runs again.
     */
    public int identifier = EncodedTextRecord.sentinels[0];
    public String label = "";
    public Object payload = new Object();
    public int offset = EncodedTextRecord.sentinels[0];
    public int length = EncodedTextRecord.sentinels[0];
    public byte kind;
    public long createdAt;

    public EncodedTextRecord(final String textIn, final byte kindIn, final short firstIn, final short secondIn, final int identifierIn, final String labelIn, final Object payloadIn, final int offsetIn, final int lengthIn) {
        this.text = textIn;
        this.firstShort = firstIn;
        this.secondShort = secondIn;
        this.identifier = identifierIn;
        this.label = labelIn;
        this.payload = payloadIn;
        this.offset = offsetIn;
        this.length = lengthIn;
        // Wall-clock milliseconds taken at construction, not passed in.
        this.createdAt = System.currentTimeMillis();
        this.kind = kindIn;
    }

    public static void cinitclone() {
        initSentinels();
    }

    private static void initSentinels() {
        EncodedTextRecord.sentinels = new int[1];
        EncodedTextRecord.sentinels[0] = -" ".length();
    }

    public static void clears() {
        EncodedTextRecord.sentinels = null;
    }

    static {
        Static.regClass(91);
        // Fills sentinels before any instance's initializers read it.
        cinitclone();
    }
}
