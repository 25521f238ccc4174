/*
 * Runs one background or on-demand HTTP GET on its own thread and applies the server's binary
 * reply to the rest of the app. fetch() is the entry point: it enforces a five-minute gap between
 * requests and sets the shared busy flag, then starts run(). run() sends the request with headers
 * and a user-agent string built at class load, and hands the body to handleResponse().
 * handleResponse() updates the session, profile, resources and notice text, or shows the server's
 * message. All statics are shared by every instance; after clears() nulls them, cinitclone() must
 * run again before any constructor, fetch or run call, since each one indexes consts.
 */
package app.codec4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.HttpConnection;

import lib.Connector;

/**
 * A new instance per request kind is expected; the same instance is reused for its own retries, so
 * its attempts counter carries across them.
 */
public class RemoteLoader implements Runnable {
    /**
     * Milliseconds handed to Timing.pause at the start of every run, including retries.
     */
    private long delay;
    /**
     * Wall-clock time of the last started or successful request; fetch compares against it, and
     * zero lets the next fetch through at once.
     */
    private static long lastRequest;
    /**
     * Public and only zeroed in clears; nothing else in this class reads or writes it.
     */
    public static int state;
    private static String sessionPrefix;
    /**
     * Number of times fetch has started this instance's thread; background retries stop once it
     * reaches consts[11].
     */
    private int attempts;
    private static String agentPrefix;
    /**
     * Shared by all instances: set in fetch and reset on every exit path of run, so a second fetch
     * is ignored while a request is in flight.
     */
    private static boolean busy;
    /**
     * Built once in cinitclone; entries 0 and 1 and entries 3 and 4 are header name/value pairs,
     * and entry 2 is the name for the composed agent header.
     */
    private static byte[][] headers;
    /**
     * Value sent after sessionPrefix in the agent header; replaced by the server in handleResponse
     * and reset from Resources for interactive runs and retries.
     */
    private static String session;
    /**
     * Monitor used only for the timed retry wait in run; no code in this class notifies it, so the
     * wait runs its full length unless interrupted.
     */
    private static Object lock;
    /**
     * Filled by initConstants; every index, size, byte and code in this class is read from it, so
     * it must be set before anything else runs.
     */
    private static int[] consts;
    private boolean interactive;

    static {
        // cinitclone runs after registration, building every static this class uses before the
        // first instance exists.
        Static.regClass(116);
        cinitclone();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * initConstants must come first because every following array size, index and element is read
     * from consts. Also callable again after clears() to restore the statics.
     */
    public static void cinitclone() {
        initConstants();
        // Starts with no request in flight, so the first fetch is not blocked.
        busy = consts[0] != 0;
        // The char codes are decoded by TextCodec into the fixed text placed before the platform
        // name in the agent header.
        int[] agentPrefixChars = new int[consts[34]];
        agentPrefixChars[consts[0]] = consts[41];
        agentPrefixChars[consts[1]] = consts[42];
        agentPrefixChars[consts[6]] = consts[43];
        agentPrefixChars[consts[11]] = consts[44];
        agentPrefixChars[consts[5]] = consts[45];
        agentPrefixChars[consts[14]] = consts[46];
        agentPrefixChars[consts[15]] = consts[47];
        agentPrefixChars[consts[16]] = consts[48];
        agentPrefixChars[consts[17]] = consts[49];
        agentPrefixChars[consts[19]] = consts[50];
        agentPrefixChars[consts[20]] = consts[51];
        agentPrefixChars[consts[21]] = consts[52];
        agentPrefixChars[consts[23]] = consts[53];
        agentPrefixChars[consts[25]] = consts[52];
        agentPrefixChars[consts[27]] = consts[54];
        agentPrefixChars[consts[29]] = consts[55];
        agentPrefixChars[consts[31]] = consts[56];
        agentPrefixChars[consts[32]] = consts[20];
        agentPrefix = TextCodec.decode(agentPrefixChars);
        // Same approach for the text placed before the session value in the agent header.
        int[] sessionPrefixChars = new int[consts[21]];
        sessionPrefixChars[consts[0]] = consts[57];
        sessionPrefixChars[consts[1]] = consts[58];
        sessionPrefixChars[consts[6]] = consts[42];
        sessionPrefixChars[consts[11]] = consts[45];
        sessionPrefixChars[consts[5]] = consts[59];
        sessionPrefixChars[consts[14]] = consts[47];
        sessionPrefixChars[consts[15]] = consts[60];
        sessionPrefixChars[consts[16]] = consts[13];
        sessionPrefixChars[consts[17]] = consts[61];
        sessionPrefixChars[consts[19]] = consts[56];
        sessionPrefixChars[consts[20]] = consts[19];
        sessionPrefix = TextCodec.decode(sessionPrefixChars);
        // Each slot holds raw bytes that run turns into Strings with new String(byte[]), so they
        // use the platform default charset.
        byte[][] table = new byte[consts[14]][];
        int slot0 = consts[0];
        byte[] header0 = new byte[consts[23]];
        header0[consts[0]] = (byte) consts[62];
        header0[consts[1]] = (byte) consts[13];
        header0[consts[6]] = (byte) consts[22];
        header0[consts[11]] = (byte) consts[18];
        header0[consts[5]] = (byte) consts[3];
        header0[consts[14]] = (byte) consts[22];
        header0[consts[15]] = (byte) consts[18];
        header0[consts[16]] = (byte) consts[63];
        header0[consts[17]] = (byte) consts[46];
        header0[consts[19]] = (byte) consts[47];
        header0[consts[20]] = (byte) consts[26];
        header0[consts[21]] = (byte) consts[3];
        table[slot0] = header0;
        int slot1 = consts[1];
        byte[] header1 = new byte[consts[20]];
        header1[consts[0]] = (byte) consts[18];
        header1[consts[1]] = (byte) consts[3];
        header1[consts[6]] = (byte) consts[43];
        header1[consts[11]] = (byte) consts[18];
        header1[consts[5]] = (byte) consts[64];
        header1[consts[14]] = (byte) consts[26];
        header1[consts[15]] = (byte) consts[28];
        header1[consts[16]] = (byte) consts[30];
        header1[consts[17]] = (byte) consts[9];
        header1[consts[19]] = (byte) consts[22];
        table[slot1] = header1;
        int slot2 = consts[6];
        byte[] header2 = new byte[consts[20]];
        header2[consts[0]] = (byte) consts[65];
        header2[consts[1]] = (byte) consts[66];
        header2[consts[6]] = (byte) consts[3];
        header2[consts[11]] = (byte) consts[12];
        header2[consts[5]] = (byte) consts[63];
        header2[consts[14]] = (byte) consts[53];
        header2[consts[15]] = (byte) consts[67];
        header2[consts[16]] = (byte) consts[3];
        header2[consts[17]] = (byte) consts[22];
        header2[consts[19]] = (byte) consts[18];
        table[slot2] = header2;
        int slot3 = consts[11];
        byte[] header3 = new byte[consts[20]];
        header3[consts[0]] = (byte) consts[62];
        header3[consts[1]] = (byte) consts[13];
        header3[consts[6]] = (byte) consts[22];
        header3[consts[11]] = (byte) consts[22];
        header3[consts[5]] = (byte) consts[3];
        header3[consts[14]] = (byte) consts[10];
        header3[consts[15]] = (byte) consts[18];
        header3[consts[16]] = (byte) consts[9];
        header3[consts[17]] = (byte) consts[13];
        header3[consts[19]] = (byte) consts[22];
        table[slot3] = header3;
        int slot4 = consts[5];
        byte[] header4 = new byte[consts[14]];
        header4[consts[0]] = (byte) consts[10];
        header4[consts[1]] = (byte) consts[28];
        header4[consts[6]] = (byte) consts[13];
        header4[consts[11]] = (byte) consts[66];
        header4[consts[5]] = (byte) consts[3];
        table[slot4] = header4;
        headers = table;
        // Zero means the five-minute gate in fetch is open from the start.
        lastRequest = 0L;
        lock = new Object();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Worker body started by fetch. It pauses, prepares the session, sends the request, parses a
     * good response and finally decides between success, a delayed background retry or an error
     * dialog. Every path ends by resetting busy, either directly or through the retry, which
     * resets it before calling fetch.
     */
    @Override
    public void run() {
        try {
            // An interrupted or failed pause is ignored and the request goes ahead immediately.
            Timing.pause(delay);
        } catch (Exception e) {
        }
        // An interactive run shows the loading screen and starts from the stored session text. A
        // background run keeps the server-issued session and appends TextCodec.suffix to it.
        if (isNonZero(interactive ? 1 : 0)) {
            Screens.beginLoading();
            session = Resources.text(consts[0]);
        } else {
            session = String.valueOf(new StringBuilder()
                    .append(session)
                    .append(TextCodec.suffix));
        }
        HttpConnection connection = null;
        DataInputStream stream = null;
        ByteArrayOutputStream buffer = null;
        int failed;
        try {
            // The URL comes from Resources, so it changes whenever a response replaces the
            // resources.
            HttpConnection opened;
            (opened = (HttpConnection) Connector.open(Resources.text(consts[5])))
                    .setRequestMethod("GET");
            // First fixed header pair from the table.
            opened.setRequestProperty(new String(headers[consts[0]]),
                    new String(headers[consts[1]]));
            String agentHeader = new String(headers[consts[6]]);
            // The key for System.getProperty is assembled byte by byte; the property value is
            // placed into the agent string.
            byte[] propertyKey = new byte[consts[7]];
            propertyKey[consts[0]] = (byte) consts[8];
            propertyKey[consts[1]] = (byte) consts[9];
            propertyKey[consts[6]] = (byte) consts[10];
            propertyKey[consts[11]] = (byte) consts[12];
            propertyKey[consts[5]] = (byte) consts[13];
            propertyKey[consts[14]] = (byte) consts[3];
            propertyKey[consts[15]] = (byte) consts[4];
            propertyKey[consts[16]] = (byte) consts[9];
            propertyKey[consts[17]] = (byte) consts[18];
            propertyKey[consts[19]] = (byte) consts[9];
            propertyKey[consts[20]] = (byte) consts[13];
            propertyKey[consts[21]] = (byte) consts[22];
            propertyKey[consts[23]] = (byte) consts[24];
            propertyKey[consts[25]] = (byte) consts[26];
            propertyKey[consts[27]] = (byte) consts[28];
            propertyKey[consts[29]] = (byte) consts[30];
            propertyKey[consts[31]] = (byte) consts[18];
            propertyKey[consts[32]] = (byte) consts[33];
            propertyKey[consts[34]] = (byte) consts[13];
            propertyKey[consts[35]] = (byte) consts[12];
            propertyKey[consts[36]] = (byte) consts[8];
            String platform = System.getProperty(new String(propertyKey));
            // Agent value is agentPrefix, the property value (may be null, which StringBuilder
            // appends as text), one separator char, then the optional session part.
            StringBuilder builder = new StringBuilder()
                    .append(agentPrefix)
                    .append(platform).append((char) consts[37]);
            String sessionPart;
            // With no session the agent header ends after the separator char.
            if (isNotNull(session)) {
                sessionPart = String.valueOf(new StringBuilder()
                        .append(sessionPrefix)
                        .append(session));
            } else {
                sessionPart = "";
            }
            opened.setRequestProperty(agentHeader, String.valueOf(builder.append(sessionPart)));
            // Second fixed header pair; all properties must be set before getResponseCode, which
            // sends the request.
            opened.setRequestProperty(new String(headers[consts[11]]),
                    new String(headers[consts[5]]));
            connection = opened;
            // Any code other than consts[38] counts as a failure and skips reading the body.
            if (notEqual(opened.getResponseCode(), consts[38])) {
                failed = consts[1];
            } else {
                failed = consts[0];
                // Recorded only on an accepted response, so a later fetch within five minutes
                // shows recent data instead of requesting again.
                lastRequest = System.currentTimeMillis();
                // HttpConnection reports -1 when the server sends no length; the long is narrowed
                // to int here.
                int length = (int) connection.getLength();
                stream = connection.openDataInputStream();
                // A known length is read in one readFully call, which throws if the stream ends
                // early, sending control to the catch below.
                if (isPositive(length)) {
                    byte[] data = new byte[length];
                    stream.readFully(data);
                    handleResponse(Resources.open(data));
                } else {
                    // length unknown: read until end of stream
                    buffer = new ByteArrayOutputStream();
                    // Chunk size consts[39]; the loop stops when read returns consts[40], the -1
                    // end-of-stream value.
                    byte[] chunk = new byte[consts[39]];
                    int read;
                    while (notEqual(read = stream.read(chunk), consts[40])) {
                        buffer.write(chunk, consts[0], read);
                    }
                    buffer.flush();
                    handleResponse(Resources.open(buffer.toByteArray()));
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown while parsing inside handleResponse, is treated
            // as a failed request; fields the parser already set stay changed.
            failed = consts[1];
        } finally {
            // Each close has its own try so that a failing close does not stop the others from
            // running.
            if (isNotNull(connection)) {
                try {
                    connection.close();
                } catch (IOException e) {
                }
            }
            if (isNotNull(stream)) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
            if (isNotNull(buffer)) {
                try {
                    buffer.close();
                } catch (IOException e) {
                }
            }
        }
        if (isNonZero(failed)) {
            // Only background runs retry, and only while attempts is below consts[11]; interactive
            // runs and exhausted retries fall through to the dialog.
            if (isZero(interactive ? 1 : 0)
                    && lessThan(attempts, consts[11])) {
                // background request: wait three minutes and try again
                synchronized (lock) {
                    try {
                        // Blocks this worker thread for three minutes before retrying; busy stays
                        // set meanwhile, so other fetch calls are ignored.
                        lock.wait(180000L);
                    } catch (Exception e) {
                    }
                }
                // busy and lastRequest must be reset before fetch, otherwise its busy check or the
                // five-minute gate would swallow the retry.
                busy = consts[0] != 0;
                lastRequest = 0L;
                session = Resources.text(consts[0]);
                // Starts a new thread on this same instance, so attempts increases by one each
                // time and eventually ends the retries.
                fetch();
            } else {
                // Error dialog whose action returns to the home screen, followed by a repaint.
                Dialog.show(Resources.text(consts[14]),
                        new Action(Labels.ok, Screens.home, consts[2], null));
                Painter.repaint();
                Painter.flush();
                busy = consts[0] != 0;
            }
        } else {
            busy = consts[0] != 0;
        }
    }

    /**
     * Parses the body whose first byte selects the layout. The value -1 carries only an error
     * message. The value 1 carries a new session, a message with one button, then profile,
     * resources, suffix and notice data. The value 2 is the same but with a two-button choice.
     * Kind 0 or any other value reads nothing further and changes nothing. The read order must
     * match the server's write order exactly; a short or mismatched body throws IOException back
     * to run.
     */
    private void handleResponse(DataInputStream stream) throws IOException {
        byte kind = stream.readByte();
        String message;
        if (notEqual(kind, -1)) {
            if (notEqual(kind, 0)) {
                // kind equal to 1.
                if (!notEqual(kind, 1)) {
                    session = stream.readUTF();
                    message = stream.readUTF();
                    String label = stream.readUTF();
                    // Profile and Resources each consume their own section of the same stream, so
                    // their order relative to the UTF fields is fixed.
                    Profile.read(stream);
                    Resources.read(stream);
                    TextCodec.suffix = stream.readUTF();
                    Notice.text = stream.readUTF();
                    // Marks the local data as refreshed now; the pending screen is dropped because
                    // its content may no longer match the new resources.
                    SyncState.updatedAt = System.currentTimeMillis();
                    Screens.pending = null;
                    // Background refreshes apply the data silently, and an empty message never
                    // opens a dialog.
                    if (isNonZero(interactive ? 1 : 0) && isPositive(message.length())) {
                        Dialog.show(message,
                                new Action(label, Dialog.current(), consts[3], null));
                    }
                    return;
                }
                // kind equal to 2; the second button also carries secondData read from the stream.
                if (!notEqual(kind, 2)) {
                    session = stream.readUTF();
                    message = stream.readUTF();
                    String firstLabel = stream.readUTF();
                    String secondLabel = stream.readUTF();
                    String secondData = stream.readUTF();
                    Profile.read(stream);
                    Resources.read(stream);
                    TextCodec.suffix = stream.readUTF();
                    Notice.text = stream.readUTF();
                    SyncState.updatedAt = System.currentTimeMillis();
                    Screens.pending = null;
                    if (isNonZero(interactive ? 1 : 0) && isPositive(message.length())) {
                        Dialog.showChoice(message,
                                new Action(firstLabel, Dialog.current(), consts[3], null),
                                new Action(secondLabel, Dialog.current(), consts[4], secondData));
                    }
                    return;
                }
            }
        } else {
            // kind -1: the message is shown whether or not the run is interactive, with the same
            // home-screen action as the network-failure dialog.
            Screens.pending = null;
            message = stream.readUTF();
            Painter.repaint();
            Painter.flush();
            Dialog.show(message,
                    new Action(Labels.ok, Screens.home, consts[2], null));
        }
    }

    /**
     * attempts starts from consts[0] for each new instance; fetch raises it before the first run.
     */
    public RemoteLoader(long delay, boolean interactive) {
        this.delay = delay;
        this.interactive = interactive;
        attempts = consts[0];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Three-way comparison of two longs: -1, 0 or 1.
     */
    private static int compare(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Does nothing while busy is set. Within five minutes of lastRequest it only calls
     * Screens.showRecent. Otherwise it claims the request slot and starts run on a new thread.
     * Example: a call two minutes after a successful request shows recent screens, and one six
     * minutes after starts a new request.
     */
    public void fetch() {
        if (isZero(busy ? 1 : 0)) {
            // at most one request every five minutes
            if (isNegative(compare(System.currentTimeMillis() - lastRequest, 300000L))) {
                Screens.showRecent();
            } else {
                // Set before the thread starts so that a second quick call is held by the time
                // gate even before run gets going.
                lastRequest = System.currentTimeMillis();
                // consts[1] is one, so this sets busy; run clears it again.
                busy = consts[1] != 0;
                attempts += consts[1];
                new Thread(this).start();
            }
        }
    }

    /**
     * Fills the 68 entries used as sizes, indices, char codes and bytes throughout the class; each
     * entry is a fixed value computed from literal arithmetic.
     */
    private static void initConstants() {
        consts = new int[68];
        consts[0] = (0x91 ^ 0xc0 ^ (0x1f ^ 0x40)) & (0x1b ^ 0x39 ^ (0x7c ^ 0x50) ^ -" ".length());
        // One, the length of a one-space string; used as index 1, as the retry increment and as
        // the failure marker.
        consts[1] = " ".length();
        consts[2] = -(~0x1122 & 0x5d6f) & (~0x100 & 0x6ffe);
        consts[3] = 0x9d ^ 0xbe ^ (0x2a ^ 0x6c);
        consts[4] = 93 + 176 - 137 + 86 ^ 132 + 116 - 181 + 123;
        consts[5] = 0xa8 ^ 0x8b ^ (0xa3 ^ 0x84);
        consts[6] = "  ".length();
        consts[7] = 0x41 ^ 0x54;
        consts[8] = 107 + 144 - 81 + 56 ^ 37 + 90 - 81 + 97;
        consts[9] = 205 + 185 - 357 + 221 ^ 83 + 81 - 25 + 12;
        consts[10] = 0x1b ^ 0x78;
        consts[11] = "   ".length();
        consts[12] = 104 + 40 - -5 + 57 ^ 68 + 2 - 37 + 155;
        consts[13] = 102 + 117 - 126 + 34 ^ (1 ^ 0x11);
        consts[14] = 0x35 ^ 0x30;
        consts[15] = 0x8b ^ 0x8d;
        consts[16] = 0x14 ^ 0x13;
        consts[17] = 0x42 ^ 0x2b ^ (0x7a ^ 0x1b);
        consts[18] = 15 + 97 - 49 + 114 ^ 43 + 140 - 143 + 157;
        consts[19] = 0x9f ^ 0x96;
        consts[20] = 0x2d ^ 0x27;
        consts[21] = 9 + 111 - -25 + 57 ^ 30 + 123 - 129 + 169;
        consts[22] = 0xc1 ^ 0xaf;
        consts[23] = 0x8d ^ 0x81;
        consts[24] = 0x80 ^ 0xae;
        consts[25] = 0x93 ^ 0x9e;
        consts[26] = 0x6c ^ 0x31 ^ (0x8b ^ 0xa6);
        consts[27] = 0x44 ^ 0x4a;
        consts[28] = 0xa6 ^ 0xaa ^ (4 ^ 0x64);
        consts[29] = 0x67 ^ 0x68;
        consts[30] = 0x13 ^ 0x72;
        consts[31] = 0xaa ^ 0xba;
        consts[32] = 0x74 ^ 0x65;
        consts[33] = 0x33 ^ 0x55;
        consts[34] = 0x5d ^ 0x4f;
        consts[35] = 137 + 78 - 195 + 165 ^ 96 + 162 - 225 + 137;
        consts[36] = 0x22 ^ 0x36;
        consts[37] = 9 ^ 0x20;
        consts[38] = 148 + 74 - 214 + 192;
        consts[39] = -(~0x802 & 0x5b7f) & (~0x883 & 0x5fff);
        // Minus one, the value InputStream.read returns at end of stream.
        consts[40] = -" ".length();
        consts[41] = 0x4f ^ 0x1d;
        consts[42] = (0x65 ^ 0xb) + (0x26 ^ 0x3e) - (0xfd ^ 0xb4) + (0xdb ^ 0x99);
        consts[43] = 0x5e ^ 0x26;
        consts[44] = 160 + 102 - 236 + 177 ^ 156 + 143 - 142 + 32;
        consts[45] = 0x77 ^ 0xa;
        consts[46] = 84 + 81 - 164 + 243 ^ 76 + 17 - 39 + 106;
        consts[47] = 125 + 16 - -3 + 58 ^ 66 + 19 - 79 + 173;
        consts[48] = 0x60 ^ 0x5b ^ (0x53 ^ 0x12);
        consts[49] = 88 + 89 - 75 + 27;
        consts[50] = 0xe9 ^ 0xa9;
        consts[51] = 0x7f ^ 0x3b;
        consts[52] = 0x66 ^ 0x59;
        consts[53] = 149 + 88 - 83 + 39 ^ 99 + 38 - 82 + 73;
        consts[54] = 165 + 130 - 107 + 14 ^ 106 + 7 - -23 + 0;
        consts[55] = 0x98 ^ 0xa9 ^ (0x91 ^ 0x82) & ~(0x40 ^ 0x53);
        consts[56] = 142 + 97 - 234 + 155 ^ 131 + 139 - 157 + 40;
        consts[57] = 0x22 ^ 8;
        consts[58] = 73 + 44 - 39 + 61 ^ 152 + 168 - 225 + 103;
        consts[59] = 0x5b ^ 0x25;
        consts[60] = 0xd6 ^ 0xa1;
        consts[61] = 0x3b ^ 0x47;
        consts[62] = 0x1e ^ 0x4c ^ (0xbc ^ 0xad);
        consts[63] = 0x7d ^ 0x50;
        consts[64] = 0xb ^ 0x24;
        consts[65] = 104 + 162 - 183 + 150 ^ 175 + 81 - 153 + 85;
        consts[66] = 135 + 161 - 225 + 170 ^ 94 + 2 - -28 + 6;
        consts[67] = 0x18 ^ 0x7f;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * Nulls or zeroes every static field, including consts and lock, so any further constructor,
     * fetch or run call fails until cinitclone runs again.
     */
    public static void clears() {
        lastRequest = 0L;
        state = 0;
        sessionPrefix = null;
        agentPrefix = null;
        busy = false;
        headers = null;
        session = null;
        lock = null;
        consts = null;
    }
}
