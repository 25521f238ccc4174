/*
 * Wraps a byte tag with an in-memory stream that either reads a given byte array or writes to a
 * growing buffer, depending on the constructor used. Only one side is built per instance, and
 * close shuts whichever exists.
 */
package app.io2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamHolder {
    ByteArrayOutputStream byteOut = null;
    DataOutputStream dataOut = null;
    DataInputStream dataIn = null;
    private ByteArrayInputStream byteIn = null;
    /**
     * Set by either tagged constructor; the no-argument constructor leaves it 0 and builds no
     * streams.
     */
    public byte value   = 0;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public ByteStreamHolder () {
        super ();
    }

    public ByteStreamHolder (byte b, byte[] bs) {
        value = b;
        byteIn  = new ByteArrayInputStream (bs);
        dataIn  = new DataInputStream (byteIn);
        DataStreams.initStreams (b, bs);
    }

    public ByteStreamHolder (byte b) {
        value = b;
        byteOut = new ByteArrayOutputStream ();
        dataOut = new DataOutputStream (byteOut);
    }

    /**
     * An IOException from closing ends the call without being reported.
     */
    public void close() {
        try {
            if (dataIn != null) dataIn.close ();
            if (dataOut != null) dataOut.close ();
        } catch (IOException e) {
            return;
        }
    }

    /**
     * Null unless the array-reading constructor was used.
     */
    public DataInputStream getDataIn() {
        return dataIn;
    }

    public static void cinitclone() {}

    public static void clears() {}
};
