/*
 * Runs one HTTP GET on a background thread and applies the server's binary reply to shared
 * application state and dialogs. start refuses a new request within five minutes of the last
 * recorded one, and the static running flag lets only one fetch run at a time across all
 * instances. run builds the request headers from tables that cinitclone makes once, reads the body
 * whole or in chunks, and passes it to handleResponse, which acts on a leading status byte. When a
 * request fails and background is false, run waits up to three minutes and starts again while
 * attempts remain; otherwise it shows an error dialog. Every static field, including token and the
 * constant table, is shared by all instances, and clears empties them, so cinitclone must run
 * again before the class is used further.
 */
package j;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.HttpConnection;

import lib.Connector;

/**
 * Each instance carries one request id and one mode flag, while the token, throttle time and
 * constant table are shared statics.
 */
public class Fetcher implements Runnable
{
    /**
     * Set by start before the worker thread launches and cleared on every exit path of run, so a
     * second start during a fetch does nothing.
     */
    private static boolean running;
    /**
     * Counts launches of this instance: start adds one, and run retries a failed request only
     * while this stays below constants40[11], which is 3.
     */
    private int attempts;
    public static int count;
    /**
     * Selects how the token is prepared, whether a failure is retried or reported, and whether
     * server messages are shown as dialogs.
     */
    private boolean background;
    /**
     * Time of the last accepted request, in milliseconds. start compares against it, and zero
     * means the next start is never throttled.
     */
    private static long lastRequestTime;
    /**
     * Built once in cinitclone and put in front of token when the token is sent.
     */
    private static String tokenPrefix;
    /**
     * Built once in cinitclone and opens the value of the header assembled in run.
     */
    private static String headerPrefix;
    /**
     * Five byte arrays that run turns into header names and values, looked up by the same
     * constants40 indices cinitclone stored them under.
     */
    private static byte[][] headerBytes;
    /**
     * Sent with each request when non-null and replaced by status 1 and 2 replies, so later
     * requests carry the value the server returned last.
     */
    private static String token;
    /**
     * Monitor for the timed wait before a retry, and created fresh in cinitclone; after clears it
     * is null until cinitclone runs again.
     */
    private static Object lock;
    /**
     * Every index, size and numeric code in this class is read from this table, which
     * initConstants fills.
     */
    private static int[] constants40;
    /**
     * Passed to Tracker.record at the start of run.
     */
    private long requestId;

    /**
     * Static.regClass runs first, then cinitclone builds the tables that the constructor and run
     * index into.
     */
    static
    {
        Static.regClass(116);
        cinitclone();
    }

    /**
     * attempts starts at constants40[0]. constants40 must be non-null here, which does not hold
     * after clears until cinitclone runs again.
     */
    public Fetcher(long requestId, boolean background)
    {
        this.requestId = requestId;
        this.background = background;
        attempts = constants40[0];
    }

    @Override
    public void run()
    {
        // A failure in Tracker.record is caught and skipped, so tracking can never stop the fetch.
        record:
        {
            try
            {
                Tracker.record(requestId);
            }
            catch (Exception e)
            {
                break record;
            }
            "".length();
            if ("  ".length() >= "   ".length())
            {
                return;
            }
        }
        // In background mode the token is reset to the text Util.text returns for constants40[0],
        // after Main.prepareFetch runs.
        if (isNonZero(background ? 1 : 0))
        {
            Main.prepareFetch();
            token = Util.text(constants40[0]);
            "".length();
            if ("  ".length() <= 0)
            {
                return;
            }
        }
        else
        {
            // Otherwise the server suffix is added to the current token. A null token becomes the
            // text null here, because StringBuilder.append writes null that way.
            token = String.valueOf(new StringBuilder().append(token).append(StringTable.serverSuffix));
        }
        HttpConnection connection = null;
        DataInputStream stream = null;
        ByteArrayOutputStream buffer = null;
        // inProgress is set while the request is in flight and decides whether the guarded close
        // blocks run; failed is assigned on every path before it is read after the cleanup label.
        int inProgress = constants40[0];
        int failed;
        cleanup:
        {
            failure:
            {
                try
                {
                    try
                    {
                        // Set before the connection opens, so an Error thrown at any point in the
                        // request is seen by the Throwable handler as work still in progress.
                        inProgress = constants40[1];
                        HttpConnection conn;
                        (conn = (HttpConnection) Connector.open(Util.text(constants40[5]))).setRequestMethod("GET");
                        // First fixed header: name and value are the first two headerBytes
                        // entries, turned into text with the default charset.
                        conn.setRequestProperty(new String(headerBytes[constants40[0]]), new String(headerBytes[constants40[1]]));
                        String headerName = new String(headerBytes[constants40[6]]);
                        // Key of a system property, filled byte by byte with lengths and values
                        // taken from constants40.
                        byte[] propertyKey = new byte[constants40[7]];
                        propertyKey[constants40[0]] = (byte) constants40[8];
                        propertyKey[constants40[1]] = (byte) constants40[9];
                        propertyKey[constants40[6]] = (byte) constants40[10];
                        propertyKey[constants40[11]] = (byte) constants40[12];
                        propertyKey[constants40[5]] = (byte) constants40[13];
                        propertyKey[constants40[14]] = (byte) constants40[3];
                        propertyKey[constants40[15]] = (byte) constants40[4];
                        propertyKey[constants40[16]] = (byte) constants40[9];
                        propertyKey[constants40[17]] = (byte) constants40[18];
                        propertyKey[constants40[19]] = (byte) constants40[9];
                        propertyKey[constants40[20]] = (byte) constants40[13];
                        propertyKey[constants40[21]] = (byte) constants40[22];
                        propertyKey[constants40[23]] = (byte) constants40[24];
                        propertyKey[constants40[25]] = (byte) constants40[26];
                        propertyKey[constants40[27]] = (byte) constants40[28];
                        propertyKey[constants40[29]] = (byte) constants40[30];
                        propertyKey[constants40[31]] = (byte) constants40[18];
                        propertyKey[constants40[32]] = (byte) constants40[33];
                        propertyKey[constants40[34]] = (byte) constants40[13];
                        propertyKey[constants40[35]] = (byte) constants40[12];
                        propertyKey[constants40[36]] = (byte) constants40[8];
                        // If the property is missing, getProperty returns null and the append
                        // below writes the text null in its place.
                        String property = System.getProperty(new String(propertyKey));
                        // Header value layout: headerPrefix, then the property, then one separator
                        // character from constants40[37], then the token part chosen below.
                        StringBuilder builder = new StringBuilder()
                                .append(headerPrefix)
                                .append(property).append((char) constants40[37]);
                        String tokenPart;
                        // The token part is tokenPrefix followed by token, or empty when no token
                        // is held yet.
                        if (isNotNull(token))
                        {
                            tokenPart = String.valueOf(new StringBuilder()
                                    .append(tokenPrefix)
                                    .append(token));
                            "".length();
                            if (null != null)
                            {
                                return;
                            }
                        }
                        else
                        {
                            tokenPart = "";
                        }
                        conn.setRequestProperty(headerName, String.valueOf(builder.append(tokenPart)));
                        // Last fixed header pair, set after the assembled header so all headers
                        // are in place before getResponseCode sends the request.
                        conn.setRequestProperty(new String(headerBytes[constants40[11]]), new String(headerBytes[constants40[5]]));
                        // Stored so that the read below and every close block can reach the open
                        // connection.
                        connection = conn;
                        // Any response code other than constants40[38] counts as failure: no body
                        // is read and run goes on to retry or report.
                        if (notEquals(conn.getResponseCode(), constants40[38]))
                        {
                            failed = constants40[1];
                            inProgress = constants40[0];
                            "".length();
                            if ((25 + 131 - 61 + 52 ^ 107 + 122 - 114 + 35) == 0)
                            {
                                return;
                            }
                        }
                        else
                        {
                            failed = constants40[0];
                            // An accepted response restarts the five-minute throttle from now,
                            // even if the body later fails to parse.
                            lastRequestTime = System.currentTimeMillis();
                            // getLength gives -1 when the server sends no length, so both an
                            // unknown and a zero length fall through to the chunked read.
                            int length = (int) connection.getLength();
                            stream = connection.openDataInputStream();
                            if (isPositive(length))
                            {
                                byte[] data = new byte[length];
                                // readFully throws EOFException if the body is shorter than the
                                // stated length, and the catch below then counts the request as
                                // failed.
                                stream.readFully(data);
                                handleResponse(Util.toStream(data));
                                inProgress = constants40[0];
                                "".length();
                                if (((0x75 ^ 0x2a) & ~(0x5a ^ 5)) != 0)
                                {
                                    return;
                                }
                            }
                            else
                            {
                                buffer = new ByteArrayOutputStream();
                                // Chunks of constants40[39] bytes are copied into buffer until
                                // read returns constants40[40], which is -1 at end of stream.
                                byte[] chunk = new byte[constants40[39]];
                                int read;
                                while (notEquals(read = stream.read(chunk), constants40[40]))
                                {
                                    buffer.write(chunk, constants40[0], read);
                                    "".length();
                                    if (((0x62 ^ 0x38) & ~(0xf2 ^ 0xa8)) > ((0x19 ^ 0x17) & ~(0x34 ^ 0x3a)))
                                    {
                                        return;
                                    }
                                }
                                // The whole body is collected before parsing starts, so
                                // handleResponse always reads from memory and never from the
                                // network.
                                buffer.flush();
                                handleResponse(Util.toStream(buffer.toByteArray()));
                                inProgress = constants40[0];
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Any Exception, including those from handleResponse, clears inProgress
                        // and jumps past the normal close block to the failure path, which sets
                        // failed.
                        inProgress = constants40[0];
                        break failure;
                    }
                }
                catch (Throwable e)
                {
                    // Reached only by a Throwable the inner catch lets through, such as an Error.
                    // Resources are closed only while inProgress is still set, and then the
                    // Throwable is thrown again.
                    if (isNonZero(inProgress))
                    {
                        closeConnection:
                        {
                            if (isNotNull(connection))
                            {
                                try
                                {
                                    connection.close();
                                }
                                catch (IOException closeError)
                                {
                                    break closeConnection;
                                }
                                "".length();
                                if (-" ".length() >= 0)
                                {
                                    return;
                                }
                            }
                        }
                        closeStream:
                        {
                            if (isNotNull(stream))
                            {
                                try
                                {
                                    stream.close();
                                }
                                catch (IOException closeError)
                                {
                                    break closeStream;
                                }
                                "".length();
                                if (-"   ".length() >= 0)
                                {
                                    return;
                                }
                            }
                        }
                        if (isNotNull(buffer))
                        {
                            try
                            {
                                buffer.close();
                            }
                            catch (IOException closeError)
                            {
                                // If closing buffer fails, the original Throwable is thrown rather
                                // than the IOException from close.
                                throw e;
                            }
                            "".length();
                            if ((0x19 ^ 0x1d) <= ((0xf0 ^ 0xc1) & ~(7 ^ 0x36)))
                            {
                                return;
                            }
                        }
                    }
                    throw e;
                }
                // Each normal path resets inProgress to constants40[0], its starting value, before
                // it reaches this block; the unconditional closes below do the cleanup for that
                // path.
                closeAll:
                {
                    if (isNonZero(inProgress))
                    {
                        closeConnection:
                        {
                            if (isNotNull(connection))
                            {
                                try
                                {
                                    connection.close();
                                }
                                catch (IOException e)
                                {
                                    Exception ignored = e;
                                    break closeConnection;
                                }
                                "".length();
                                if (-" ".length() == "  ".length())
                                {
                                    return;
                                }
                            }
                        }
                        closeStream:
                        {
                            if (isNotNull(stream))
                            {
                                try
                                {
                                    stream.close();
                                }
                                catch (IOException e)
                                {
                                    Exception ignored = e;
                                    break closeStream;
                                }
                                "".length();
                                if (((0x83 ^ 0xc1) & ~(0x15 ^ 0x57)) != 0)
                                {
                                    return;
                                }
                            }
                        }
                        if (isNotNull(buffer))
                        {
                            try
                            {
                                buffer.close();
                            }
                            catch (IOException e)
                            {
                                Exception ignored = e;
                                "".length();
                                if (null != null)
                                {
                                    return;
                                }
                                break closeAll;
                            }
                            "".length();
                            if (" ".length() <= 0)
                            {
                                return;
                            }
                        }
                    }
                }
                // Normal completion: connection, stream and buffer are closed in that order. Each
                // IOException from close is dropped on its own, so a failed close never skips the
                // later ones.
                closeConnection:
                {
                    if (isNotNull(connection))
                    {
                        try
                        {
                            connection.close();
                        }
                        catch (IOException e)
                        {
                            break closeConnection;
                        }
                        "".length();
                        if (null != null)
                        {
                            return;
                        }
                    }
                }
                closeStream:
                {
                    if (isNotNull(stream))
                    {
                        try
                        {
                            stream.close();
                        }
                        catch (IOException e)
                        {
                            break closeStream;
                        }
                        "".length();
                        if (null != null)
                        {
                            return;
                        }
                    }
                }
                if (isNotNull(buffer))
                {
                    try
                    {
                        buffer.close();
                    }
                    catch (IOException e)
                    {
                        break cleanup;
                    }
                    "".length();
                    if (" ".length() <= 0)
                    {
                        return;
                    }
                }
                // Leaving through cleanup here skips the failure path, so failed keeps the value
                // set inside the try.
                break cleanup;
            }
            // Reached only by the break from the Exception handler, where inProgress was just
            // reset, so this guarded close is skipped and the closes after it run instead.
            closeAll:
            {
                if (isNonZero(inProgress))
                {
                    closeConnection:
                    {
                        if (isNotNull(connection))
                        {
                            try
                            {
                                connection.close();
                            }
                            catch (IOException e)
                            {
                                break closeConnection;
                            }
                            "".length();
                            if ("  ".length() < ((0x30 ^ 0x76) & ~(0x5d ^ 0x1b)))
                            {
                                return;
                            }
                        }
                    }
                    closeStream:
                    {
                        if (isNotNull(stream))
                        {
                            try
                            {
                                stream.close();
                            }
                            catch (IOException e)
                            {
                                break closeStream;
                            }
                            "".length();
                            if ("   ".length() <= "  ".length())
                            {
                                return;
                            }
                        }
                    }
                    if (isNotNull(buffer))
                    {
                        try
                        {
                            buffer.close();
                        }
                        catch (IOException e)
                        {
                            "".length();
                            if ("   ".length() > (0x47 ^ 0x43))
                            {
                                return;
                            }
                            break closeAll;
                        }
                        "".length();
                        if (null != null)
                        {
                            return;
                        }
                    }
                }
            }
            // Set here so that every exception caught during the request, the read or the parsing
            // counts as a failed fetch.
            failed = constants40[1];
            closeConnection:
            {
                if (isNotNull(connection))
                {
                    try
                    {
                        connection.close();
                    }
                    catch (IOException e)
                    {
                        break closeConnection;
                    }
                    "".length();
                    if ("   ".length() == 0)
                    {
                        return;
                    }
                }
            }
            closeStream:
            {
                if (isNotNull(stream))
                {
                    try
                    {
                        stream.close();
                    }
                    catch (IOException e)
                    {
                        break closeStream;
                    }
                    "".length();
                    if ("   ".length() != "   ".length())
                    {
                        return;
                    }
                }
            }
            if (isNotNull(buffer))
            {
                try
                {
                    buffer.close();
                }
                catch (IOException e)
                {
                    "".length();
                    if (((0x2e ^ 0x11) & ~(0x89 ^ 0xb6)) != 0)
                    {
                        return;
                    }
                    break cleanup;
                }
                "".length();
                if (-" ".length() == "   ".length())
                {
                    return;
                }
            }
        }
        if (isNonZero(failed))
        {
            // Retry only outside background mode and only while attempts is below 3. With attempts
            // at 3 or more the error dialog is shown instead.
            if (isZero(background ? 1 : 0) && lessThan(attempts, constants40[11]))
            {
                synchronized (lock)
                {
                    await:
                    {
                        try
                        {
                            // Waits up to 180000 ms, three minutes, and returns sooner if another
                            // thread notifies lock. The wait must sit inside synchronized, or wait
                            // throws IllegalMonitorStateException.
                            lock.wait(180000L);
                        }
                        catch (Exception e)
                        {
                            break await;
                        }
                        "".length();
                        if (null != null)
                        {
                            return;
                        }
                    }
                }
                "".length();
                if ("  ".length() == 0)
                {
                    return;
                }
                // running is cleared and lastRequestTime zeroed before start is called, because
                // start returns at once if either the flag or the five-minute throttle blocks it.
                running = constants40[0] != 0;
                lastRequestTime = 0L;
                // The retry begins with a fresh token, the same text the background path uses.
                token = Util.text(constants40[0]);
                // Relaunches this same object, so attempts keeps counting across retries and start
                // adds one more.
                start();
                "".length();
                if (null != null)
                {
                    return;
                }
            }
            else
            {
                // Retries are used up or not allowed: an error text from Util.text is shown with
                // an OK action aimed at the main screen, the view is redrawn and the busy flag is
                // cleared.
                Dialog.show(Util.text(constants40[14]),
                        new Action(Labels.ok, Main.mainScreen, constants40[2], null));
                View.refresh();
                "".length();
                View.update();
                running = constants40[0] != 0;
                "".length();
                if ((0xac ^ 0xa8) <= ((0x29 ^ 7) & ~(0x90 ^ 0xbe)))
                {
                    return;
                }
            }
        }
        else
        {
            // Success only clears the busy flag; lastRequestTime stays set, so the next start
            // within five minutes is refused.
            running = constants40[0] != 0;
        }
    }

    /**
     * Parses a reply that starts with one status byte. -1 carries an error message. 1 and 2 carry
     * a new token, message texts and state that are loaded into State, Util, StringTable, Config
     * and Sync. The value tested on the line below, which is zero because x & ~x is 0, and any
     * other byte cause no action. The reads must follow the server's field order exactly, and a
     * short stream throws EOFException, which run counts as a failure.
     */
    private void handleResponse(DataInputStream stream) throws IOException
    {
        byte readByte = stream.readByte();
        String message;
        if (notEquals(readByte, -" ".length()))
        {
            if (notEquals(readByte, (0x55 ^ 3) & ~(0x3d ^ 0x6b)))
            {
                if (!notEquals(readByte, " ".length()))
                {
                    // Status 1 order: token, message, button label, State data, Util data, server
                    // suffix, config code. Any change in this order misreads every field after it.
                    token = stream.readUTF();
                    message = stream.readUTF();
                    String label = stream.readUTF();
                    State.read(stream);
                    Util.load(stream);
                    StringTable.serverSuffix = stream.readUTF();
                    Config.code = stream.readUTF();
                    // Marks a successful sync and clears Main.pending, since the reply has been
                    // applied.
                    Sync.lastSync = System.currentTimeMillis();
                    Main.pending = null;
                    // A dialog with one action appears only in background mode and only for a
                    // non-empty message; otherwise the state updates silently.
                    if (isNonZero(background ? 1 : 0) && isPositive(message.length()))
                    {
                        Dialog.show(message, new Action(label, Dialog.parent(), constants40[3], null));
                        return;
                    }
                    return;
                }
                if (!notEquals(readByte, "  ".length()))
                {
                    // Status 2 has the same layout as status 1 but reads two more strings after
                    // the first label: a second label and a value handed to the second action.
                    token = stream.readUTF();
                    message = stream.readUTF();
                    String label = stream.readUTF();
                    String secondLabel = stream.readUTF();
                    String extra = stream.readUTF();
                    State.read(stream);
                    Util.load(stream);
                    StringTable.serverSuffix = stream.readUTF();
                    Config.code = stream.readUTF();
                    Sync.lastSync = System.currentTimeMillis();
                    Main.pending = null;
                    if (isNonZero(background ? 1 : 0) && isPositive(message.length()))
                    {
                        // Asks the user to choose between two actions, both opened from
                        // Dialog.parent(); the second carries the extra string read above.
                        Dialog.ask(message,
                                new Action(label, Dialog.parent(), constants40[3], null),
                                new Action(secondLabel, Dialog.parent(), constants40[4], extra));
                        return;
                    }
                    return;
                }
                "".length();
                if (-(0x2c ^ 0x28) >= 0)
                {
                    return;
                }
            }
        }
        else
        {
            // Status -1: the pending item is dropped, the message is read, the view is redrawn,
            // and the message is shown with an OK action aimed at the main screen.
            Main.pending = null;
            message = stream.readUTF();
            View.refresh();
            "".length();
            View.update();
            Dialog.show(message, new Action(Labels.ok, Main.mainScreen, constants40[2], null));
        }
        "".length();
        if ((0xa5 ^ 0xa1) != (0x98 ^ 0x9c))
        {
            return;
        }
    }

    /**
     * Starts a worker thread unless a fetch is running or too little time has passed since
     * lastRequestTime. Example: with lastRequestTime at 1000000 and a current time of 1200000, the
     * gap of 200000 ms is below 300000, so Main.onTooSoon runs and no thread starts.
     */
    public void start()
    {
        if (isZero(running ? 1 : 0))
        {
            if (isNegative(compare(System.currentTimeMillis() - lastRequestTime, 300000L)))
            {
                Main.onTooSoon();
                "".length();
                if (" ".length() <= 0)
                {
                    return;
                }
            }
            else
            {
                lastRequestTime = System.currentTimeMillis();
                // The flag is set before the thread starts, so a second start from this thread
                // before run finishes returns without doing anything.
                running = constants40[1] != 0;
                attempts += constants40[1];
                new Thread(this).start();
            }
        }
    }

    private static boolean notEquals(int first, int second)
    {
        return first != second;
    }

    /**
     * Nulls or zeroes every static except the instance fields. Until cinitclone runs again,
     * constructing, starting or retrying throws NullPointerException on constants40 or lock.
     */
    public static void clears()
    {
        lastRequestTime = 0L;
        count = 0;
        tokenPrefix = null;
        headerPrefix = null;
        running = false;
        headerBytes = null;
        token = null;
        lock = null;
        constants40 = null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Builds every static table in dependency order: initConstants must come first because each
     * index and value below reads constants40. It is also the way to restore the class after
     * clears.
     */
    public static void cinitclone()
    {
        initConstants();
        running = constants40[0] != 0;
        // Integer codes that StringTable.decode turns into headerPrefix.
        int[] headerCodes = new int[constants40[34]];
        headerCodes[constants40[0]] = constants40[41];
        headerCodes[constants40[1]] = constants40[42];
        headerCodes[constants40[6]] = constants40[43];
        headerCodes[constants40[11]] = constants40[44];
        headerCodes[constants40[5]] = constants40[45];
        headerCodes[constants40[14]] = constants40[46];
        headerCodes[constants40[15]] = constants40[47];
        headerCodes[constants40[16]] = constants40[48];
        headerCodes[constants40[17]] = constants40[49];
        headerCodes[constants40[19]] = constants40[50];
        headerCodes[constants40[20]] = constants40[51];
        headerCodes[constants40[21]] = constants40[52];
        headerCodes[constants40[23]] = constants40[53];
        headerCodes[constants40[25]] = constants40[52];
        headerCodes[constants40[27]] = constants40[54];
        headerCodes[constants40[29]] = constants40[55];
        headerCodes[constants40[31]] = constants40[56];
        headerCodes[constants40[32]] = constants40[20];
        headerPrefix = StringTable.decode(headerCodes);
        // Codes decoded into tokenPrefix, which run puts in front of the token.
        int[] tokenCodes = new int[constants40[21]];
        tokenCodes[constants40[0]] = constants40[57];
        tokenCodes[constants40[1]] = constants40[58];
        tokenCodes[constants40[6]] = constants40[42];
        tokenCodes[constants40[11]] = constants40[45];
        tokenCodes[constants40[5]] = constants40[59];
        tokenCodes[constants40[14]] = constants40[47];
        tokenCodes[constants40[15]] = constants40[60];
        tokenCodes[constants40[16]] = constants40[13];
        tokenCodes[constants40[17]] = constants40[61];
        tokenCodes[constants40[19]] = constants40[56];
        tokenCodes[constants40[20]] = constants40[19];
        tokenPrefix = StringTable.decode(tokenCodes);
        // The five header byte arrays: run uses the first two as a header name and value, the
        // third as the name of the assembled header, and the last two as a final name and value.
        byte[][] headers = new byte[constants40[14]][];
        int firstSlot = constants40[0];
        byte[] firstBytes = new byte[constants40[23]];
        firstBytes[constants40[0]] = (byte) constants40[62];
        firstBytes[constants40[1]] = (byte) constants40[13];
        firstBytes[constants40[6]] = (byte) constants40[22];
        firstBytes[constants40[11]] = (byte) constants40[18];
        firstBytes[constants40[5]] = (byte) constants40[3];
        firstBytes[constants40[14]] = (byte) constants40[22];
        firstBytes[constants40[15]] = (byte) constants40[18];
        firstBytes[constants40[16]] = (byte) constants40[63];
        firstBytes[constants40[17]] = (byte) constants40[46];
        firstBytes[constants40[19]] = (byte) constants40[47];
        firstBytes[constants40[20]] = (byte) constants40[26];
        firstBytes[constants40[21]] = (byte) constants40[3];
        headers[firstSlot] = firstBytes;
        int secondSlot = constants40[1];
        byte[] secondBytes = new byte[constants40[20]];
        secondBytes[constants40[0]] = (byte) constants40[18];
        secondBytes[constants40[1]] = (byte) constants40[3];
        secondBytes[constants40[6]] = (byte) constants40[43];
        secondBytes[constants40[11]] = (byte) constants40[18];
        secondBytes[constants40[5]] = (byte) constants40[64];
        secondBytes[constants40[14]] = (byte) constants40[26];
        secondBytes[constants40[15]] = (byte) constants40[28];
        secondBytes[constants40[16]] = (byte) constants40[30];
        secondBytes[constants40[17]] = (byte) constants40[9];
        secondBytes[constants40[19]] = (byte) constants40[22];
        headers[secondSlot] = secondBytes;
        int thirdSlot = constants40[6];
        byte[] thirdBytes = new byte[constants40[20]];
        thirdBytes[constants40[0]] = (byte) constants40[65];
        thirdBytes[constants40[1]] = (byte) constants40[66];
        thirdBytes[constants40[6]] = (byte) constants40[3];
        thirdBytes[constants40[11]] = (byte) constants40[12];
        thirdBytes[constants40[5]] = (byte) constants40[63];
        thirdBytes[constants40[14]] = (byte) constants40[53];
        thirdBytes[constants40[15]] = (byte) constants40[67];
        thirdBytes[constants40[16]] = (byte) constants40[3];
        thirdBytes[constants40[17]] = (byte) constants40[22];
        thirdBytes[constants40[19]] = (byte) constants40[18];
        headers[thirdSlot] = thirdBytes;
        int fourthSlot = constants40[11];
        byte[] fourthBytes = new byte[constants40[20]];
        fourthBytes[constants40[0]] = (byte) constants40[62];
        fourthBytes[constants40[1]] = (byte) constants40[13];
        fourthBytes[constants40[6]] = (byte) constants40[22];
        fourthBytes[constants40[11]] = (byte) constants40[22];
        fourthBytes[constants40[5]] = (byte) constants40[3];
        fourthBytes[constants40[14]] = (byte) constants40[10];
        fourthBytes[constants40[15]] = (byte) constants40[18];
        fourthBytes[constants40[16]] = (byte) constants40[9];
        fourthBytes[constants40[17]] = (byte) constants40[13];
        fourthBytes[constants40[19]] = (byte) constants40[22];
        headers[fourthSlot] = fourthBytes;
        int fifthSlot = constants40[5];
        byte[] fifthBytes = new byte[constants40[14]];
        fifthBytes[constants40[0]] = (byte) constants40[10];
        fifthBytes[constants40[1]] = (byte) constants40[28];
        fifthBytes[constants40[6]] = (byte) constants40[13];
        fifthBytes[constants40[11]] = (byte) constants40[66];
        fifthBytes[constants40[5]] = (byte) constants40[3];
        headers[fifthSlot] = fifthBytes;
        headerBytes = headers;
        // Zero lets the first start pass the five-minute check at once; lock must be created here
        // because run synchronizes on it before any retry.
        lastRequestTime = 0L;
        lock = new Object();
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1; start only tests the sign.
     */
    private static int compare(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean lessThan(int first, int second)
    {
        return first < second;
    }

    /**
     * Fills the 68-entry table from constant expressions. Entries serve as indices, array sizes,
     * byte values and limits at once, so changing one entry changes every use of it across
     * headers, response checks and retry bounds.
     */
    private static void initConstants()
    {
        constants40 = new int[68];
        constants40[0] = (0x91 ^ 0xc0 ^ (0x1f ^ 0x40)) & (0x1b ^ 0x39 ^ (0x7c ^ 0x50) ^ -" ".length());
        // 1, used as the second index, as the true value for running, and as the step start adds
        // to attempts.
        constants40[1] = " ".length();
        constants40[2] = -(~0x1122 & 0x5d6f) & (~0x100 & 0x6ffe);
        constants40[3] = 0x9d ^ 0xbe ^ (0x2a ^ 0x6c);
        constants40[4] = 93 + 176 - 137 + 86 ^ 132 + 116 - 181 + 123;
        constants40[5] = 0xa8 ^ 0x8b ^ (0xa3 ^ 0x84);
        constants40[6] = "  ".length();
        constants40[7] = 0x41 ^ 0x54;
        constants40[8] = 107 + 144 - 81 + 56 ^ 37 + 90 - 81 + 97;
        constants40[9] = 205 + 185 - 357 + 221 ^ 83 + 81 - 25 + 12;
        constants40[10] = 0x1b ^ 0x78;
        // 3, the fourth header slot index and the bound on attempts for retries.
        constants40[11] = "   ".length();
        constants40[12] = 104 + 40 - -5 + 57 ^ 68 + 2 - 37 + 155;
        constants40[13] = 102 + 117 - 126 + 34 ^ (1 ^ 0x11);
        constants40[14] = 0x35 ^ 0x30;
        constants40[15] = 0x8b ^ 0x8d;
        constants40[16] = 0x14 ^ 0x13;
        constants40[17] = 0x42 ^ 0x2b ^ (0x7a ^ 0x1b);
        constants40[18] = 15 + 97 - 49 + 114 ^ 43 + 140 - 143 + 157;
        constants40[19] = 0x9f ^ 0x96;
        constants40[20] = 0x2d ^ 0x27;
        constants40[21] = 9 + 111 - -25 + 57 ^ 30 + 123 - 129 + 169;
        constants40[22] = 0xc1 ^ 0xaf;
        constants40[23] = 0x8d ^ 0x81;
        constants40[24] = 0x80 ^ 0xae;
        constants40[25] = 0x93 ^ 0x9e;
        constants40[26] = 0x6c ^ 0x31 ^ (0x8b ^ 0xa6);
        constants40[27] = 0x44 ^ 0x4a;
        constants40[28] = 0xa6 ^ 0xaa ^ (4 ^ 0x64);
        constants40[29] = 0x67 ^ 0x68;
        constants40[30] = 0x13 ^ 0x72;
        constants40[31] = 0xaa ^ 0xba;
        constants40[32] = 0x74 ^ 0x65;
        constants40[33] = 0x33 ^ 0x55;
        constants40[34] = 0x5d ^ 0x4f;
        constants40[35] = 137 + 78 - 195 + 165 ^ 96 + 162 - 225 + 137;
        constants40[36] = 0x22 ^ 0x36;
        constants40[37] = 9 ^ 0x20;
        constants40[38] = 148 + 74 - 214 + 192;
        constants40[39] = -(~0x802 & 0x5b7f) & (~0x883 & 0x5fff);
        // -1, the end-of-stream value from read that stops the chunk loop in run.
        constants40[40] = -" ".length();
        constants40[41] = 0x4f ^ 0x1d;
        constants40[42] = (0x65 ^ 0xb) + (0x26 ^ 0x3e) - (0xfd ^ 0xb4) + (0xdb ^ 0x99);
        constants40[43] = 0x5e ^ 0x26;
        constants40[44] = 160 + 102 - 236 + 177 ^ 156 + 143 - 142 + 32;
        constants40[45] = 0x77 ^ 0xa;
        constants40[46] = 84 + 81 - 164 + 243 ^ 76 + 17 - 39 + 106;
        constants40[47] = 125 + 16 - -3 + 58 ^ 66 + 19 - 79 + 173;
        constants40[48] = 0x60 ^ 0x5b ^ (0x53 ^ 0x12);
        constants40[49] = 88 + 89 - 75 + 27;
        constants40[50] = 0xe9 ^ 0xa9;
        constants40[51] = 0x7f ^ 0x3b;
        constants40[52] = 0x66 ^ 0x59;
        constants40[53] = 149 + 88 - 83 + 39 ^ 99 + 38 - 82 + 73;
        constants40[54] = 165 + 130 - 107 + 14 ^ 106 + 7 - -23 + 0;
        constants40[55] = 0x98 ^ 0xa9 ^ (0x91 ^ 0x82) & ~(0x40 ^ 0x53);
        constants40[56] = 142 + 97 - 234 + 155 ^ 131 + 139 - 157 + 40;
        constants40[57] = 0x22 ^ 8;
        constants40[58] = 73 + 44 - 39 + 61 ^ 152 + 168 - 225 + 103;
        constants40[59] = 0x5b ^ 0x25;
        constants40[60] = 0xd6 ^ 0xa1;
        constants40[61] = 0x3b ^ 0x47;
        constants40[62] = 0x1e ^ 0x4c ^ (0xbc ^ 0xad);
        constants40[63] = 0x7d ^ 0x50;
        constants40[64] = 0xb ^ 0x24;
        constants40[65] = 104 + 162 - 183 + 150 ^ 175 + 81 - 153 + 85;
        constants40[66] = 135 + 161 - 225 + 170 ^ 94 + 2 - -28 + 6;
        constants40[67] = 0x18 ^ 0x7f;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }
}
