/*
 * Fetches data over HTTP on a background thread, decodes a typed binary reply into session,
 * profile, resource and text state, and shows the result or an error on screen. check() is the
 * entry point: it applies a five-minute throttle through the static lastCheck, sets running and
 * starts a thread that calls run(). run() waits, sets the session, sends a GET request, reads the
 * body and hands it to parse(). An automatic fetch that fails waits and calls check() again. The
 * static fields are shared by every instance; clears() empties them and cinitclone() restores
 * them.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public class HttpFetcher implements Runnable {
    private long delay;
    /**
     * Time in milliseconds of the last started or successful fetch; 0 lets the next check()
     * through the throttle at once.
     */
    private static long lastCheck;
    public static int status;
    private static String valuePrefix;
    /**
     * Counts check() calls that started a fetch on this instance; automatic retries stop once it
     * reaches 3.
     */
    private int attempts;
    private static String sessionPrefix;
    /**
     * Set by check() before the thread starts and cleared when run() ends, so a check() made
     * meanwhile does nothing.
     */
    private static boolean running;
    private static byte[][] headers;
    private static String session;
    private static Object lock;
    private boolean manual;

    static {
        Static.regClass(116);
        // The static values are set in cinitclone() so that the same values can be restored after
        // clears().
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        valuePrefix = Strings.decode(new int[] {82, 127, 120, 118, 125, 84, 121, 122, 129, 64, 68, 63, 65, 63, 66, 49, 57, 10});
        sessionPrefix = Strings.decode(new int[] {42, 77, 127, 125, 126, 121, 119, 111, 124, 57, 9});
        // Entries 0 and 1 form one request property, entry 2 names a second one whose value run()
        // builds, and entries 3 and 4 form a third.
        headers = new byte[][] {
                {67, 111, 110, 116, 101, 110, 116, 45, 84, 121, 112, 101},
                {116, 101, 120, 116, 47, 112, 108, 97, 105, 110},
                {85, 115, 101, 114, 45, 65, 103, 101, 110, 116},
                {67, 111, 110, 110, 101, 99, 116, 105, 111, 110},
                {99, 108, 111, 115, 101}
        };
        lastCheck = 0L;
        lock = new Object();
    }

    @Override
    public void run() {
        try {
            Threads.sleep(delay);
        } catch (Exception e) {
        }
        if (manual) {
            Main.prepare();
            session = Resources.getString(0);
        } else {
            // Automatic fetches keep the stored session and append the current suffix instead of
            // reloading it.
            session = String.valueOf(new StringBuilder().append(session).append(Strings.suffix));
        }
        HttpConnection httpConnection = null;
        DataInputStream dataInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        boolean failed;
        try {
            HttpConnection openedConnection = (HttpConnection) Connector.open(Resources.getString(4));
            openedConnection.setRequestMethod("GET");
            openedConnection.setRequestProperty(new String(headers[0]), new String(headers[1]));
            String headerName = new String(headers[2]);
            String property = System.getProperty(new String(new byte[] {
                    109, 105, 99, 114, 111, 101, 100, 105, 116, 105, 111, 110, 46, 112, 108, 97, 116, 102, 111, 114, 109}));
            // The second property's value is valuePrefix, the platform property, a closing
            // parenthesis, then sessionPrefix and session when a session is held.
            StringBuilder builder = new StringBuilder().append(valuePrefix).append(property).append(')');
            String suffix;
            if (session != null) {
                suffix = String.valueOf(new StringBuilder().append(sessionPrefix).append(session));
            } else {
                suffix = "";
            }
            openedConnection.setRequestProperty(headerName, String.valueOf(builder.append(suffix)));
            openedConnection.setRequestProperty(new String(headers[3]), new String(headers[4]));
            httpConnection = openedConnection;
            // Any status other than 200 counts as a failure and the body is not read.
            if (openedConnection.getResponseCode() != 200) {
                failed = true;
            } else {
                failed = false;
                // The throttle restarts from the moment a good reply arrives.
                lastCheck = System.currentTimeMillis();
                // A length of 0 or less, such as -1 when the server sends none, takes the
                // read-to-end branch.
                int length = (int) httpConnection.getLength();
                dataInputStream = httpConnection.openDataInputStream();
                if (length > 0) {
                    byte[] data = new byte[length];
                    dataInputStream.readFully(data);
                    parse(Resources.toStream(data));
                } else {
                    // Length unknown: read until the end of the stream
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = dataInputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    byteArrayOutputStream.flush();
                    parse(Resources.toStream(byteArrayOutputStream.toByteArray()));
                }
            }
        } catch (Exception e) {
            failed = true;
        } finally {
            if (httpConnection != null) {
                try {
                    httpConnection.close();
                } catch (IOException e) {
                }
            }
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // Automatic attempts run three times in all: check() raises attempts to 1, 2 and 3, and
        // after the third failure 3 < 3 is false, so the error screen is shown.
        if (failed) {
            if (!manual && attempts < 3) {
                // Automatic checks retry after three minutes
                synchronized (lock) {
                    try {
                        lock.wait(180000L);
                    } catch (Exception e) {
                    }
                }
                running = false;
                // The wait lasts at most 180000 ms, under the 300000 ms throttle, so without this
                // reset check() would call onThrottled() instead of retrying.
                lastCheck = 0L;
                session = Resources.getString(0);
                // The new fetch runs on a fresh thread started by check(), and this thread then
                // ends.
                check();
            } else {
                Screen.show(Resources.getString(5), new Action(Labels.defaultLabel, Main.mainScreen, 8882, null));
                Ui.update();
                Ui.repaint();
                running = false;
            }
        } else {
            running = false;
        }
    }

    /**
     * Types 1 and 2 read the same fields in the same order, but type 2 reads two more strings
     * after the label. The reads must follow the reply's byte layout exactly, or every later field
     * is misread.
     */
    private void parse(DataInputStream stream) throws IOException {
        // The first byte selects the reply type: -1, 1 or 2; any other value is ignored
        byte type = stream.readByte();
        // An error reply clears the cache and shows its message for both manual and automatic
        // fetches.
        if (type == -1) {
            Main.cached = null;
            String title = stream.readUTF();
            Ui.update();
            Ui.repaint();
            Screen.show(title, new Action(Labels.defaultLabel, Main.mainScreen, 8882, null));
        } else if (type == 1) {
            session = stream.readUTF();
            String title = stream.readUTF();
            String label = stream.readUTF();
            Profile.read(stream);
            Resources.readData(stream);
            Strings.suffix = stream.readUTF();
            Config.text = stream.readUTF();
            Clock.lastUpdate = System.currentTimeMillis();
            Main.cached = null;
            // Only manual fetches show a message, and an empty title suppresses it.
            if (manual && title.length() > 0) {
                Screen.show(title, new Action(label, Screen.current(), 101, null));
            }
        } else if (type == 2) {
            session = stream.readUTF();
            String title = stream.readUTF();
            String label = stream.readUTF();
            String secondLabel = stream.readUTF();
            String secondValue = stream.readUTF();
            Profile.read(stream);
            Resources.readData(stream);
            Strings.suffix = stream.readUTF();
            Config.text = stream.readUTF();
            Clock.lastUpdate = System.currentTimeMillis();
            Main.cached = null;
            if (manual && title.length() > 0) {
                Screen.showChoice(title,
                        new Action(label, Screen.current(), 101, null),
                        new Action(secondLabel, Screen.current(), 100, secondValue));
            }
        }
    }

    /**
     * delay is the wait in milliseconds before the request. manual selects the reset-and-prepare
     * path and shows the error screen on the first failure.
     */
    public HttpFetcher(long delay, boolean manual) {
        this.delay = delay;
        this.manual = manual;
        this.attempts = 0;
    }

    public void check() {
        // For example, with lastCheck at 1000 and the time now 200000, the gap of 199000 is under
        // 300000, so the call is throttled.
        if (!running) {
            // At most one request every five minutes
            if (System.currentTimeMillis() - lastCheck < 300000L) {
                Main.onThrottled();
            } else {
                // Setting lastCheck here, before any reply, also throttles calls made while this
                // fetch is in flight.
                lastCheck = System.currentTimeMillis();
                running = true;
                attempts += 1;
                new Thread(this).start();
            }
        }
    }

    /**
     * After this, headers and lock are null, so cinitclone() must run before the next check().
     */
    public static void clears() {
        lastCheck = 0L;
        status = 0;
        sessionPrefix = null;
        valuePrefix = null;
        running = false;
        headers = null;
        session = null;
        lock = null;
    }
}
