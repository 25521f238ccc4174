/*
 * Wraps bytes in data streams for writing or reading, depending on the constructor, and stores a
 * token byte. The two-argument constructor reads supplied bytes and passes them with the token to
 * TokenValidator, while the one-argument constructor writes to an in-memory buffer.
 */
package e;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamCodec {

    ByteArrayOutputStream byteOut = null;
    DataOutputStream dataOut = null;
    DataInputStream dataIn = null;

    private ByteArrayInputStream byteIn = null;
    public byte tokenE = 0 ;



    static {
        // Runs once when the class loads; cinitclone has an empty body.
        Static.regClass(81);
        cinitclone();
    }



    private static boolean isSet(Object o) {
        return o != null;
    }



    public ByteStreamCodec(byte marshTok) {
        super();
        this.tokenE = marshTok;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(byteOut);
    }


    /**
     * Leaves every stream null, so getDataIn returns null and closeStreams closes nothing.
     */
    public
    ByteStreamCodec()  {
        super();
        dataIn = null;
    }


    public
    ByteStreamCodec (byte marshTok, byte[] data)  {
        super();
        this.tokenE = marshTok;
        this.byteIn = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(byteIn);

        // result is not used
        TokenValidator.validate(tokenE, data);

    }



    public void closeStreams () {
        try  {
            // Each constructor sets at most one side, so both checks are needed to skip the null
            // stream.
            if ( isSet(dataIn))  dataIn.close();
            if (isSet(dataOut)) dataOut.close();
        }
        catch (IOException e) {
            // don't care
        }
    } // closeStreams



    public
    DataInputStream getDataIn () {
        return dataIn ;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

} // end class
