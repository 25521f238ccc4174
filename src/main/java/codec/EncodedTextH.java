/*
 * Holds a byte key with one in-memory data stream. The key-only constructor sets up a writable
 * buffer, and the key-and-bytes constructor reads the given array through a stream that getDataIn
 * returns. close shuts whichever of the two streams was created.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EncodedTextH {
    public byte key;
    ByteArrayOutputStream inBuffer = null;
    /**
     * Despite its name, this holds the input bytes and backs in.
     */
    private ByteArrayInputStream outBuffer = null;
    DataOutputStream out = null;
    DataInputStream in = null;
    static {
        // Runs once when the class loads, before any instance exists.
        Static.regClass(   81);
        cinitclone();
    }
    
    private static boolean notNull(final Object oo) {
      return ( (oo!=null) );
    }  /*notNull()*/
    
    public EncodedTextH(byte key) {
        this.key = key;
        this.inBuffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.inBuffer);
    }
    
    /**
     * Leaves key at zero and both streams null, so getDataIn returns null.
     */
    public EncodedTextH() {
        
    }
    
    public EncodedTextH(byte key, byte[] obj_bin) {
      this.key = key;
      // The stream wraps the same array that is passed to ByteCodec.decode below.
      this.outBuffer=new java.io.ByteArrayInputStream(obj_bin);
      this.in = new DataInputStream(outBuffer);   
      // hand the key and the raw bytes to the shared codec
      ByteCodec.decode(key, obj_bin);
  }
    
    public void close(){
    try{
      // Only the streams a constructor created are closed, and any IOException is ignored.
      if (notNull(in)) in.close();
      if (notNull(out)) out.close();
    } catch(IOException e){};
  }
    
    public DataInputStream getDataIn() {
        return in;
    } /* getDataIn */
    
    public static void cinitclone() {
    } /* cinitclone */
    
    public static void clears() {

    }
}
