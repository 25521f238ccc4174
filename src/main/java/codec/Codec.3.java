/*
 * Wraps byte streams for one tagged message. The tag-only constructor opens an in-memory output
 * stream for writing, while the tag-and-bytes constructor wraps the given bytes for reading and
 * passes them to Cbc.init.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Codec {
   ByteArrayOutputStream buffer = null;
   DataOutputStream out = null;
   DataInputStream in = null;
   private ByteArrayInputStream byteIn = null;
   public byte tag;

   private static boolean isNotNull(Object o) {
      return null != o;
   }

   static {
      Static.regClass(81);
      cinitclone();
   }

   public Codec(byte tag) {
      this.tag = tag;
      buffer = new ByteArrayOutputStream();
      out = new DataOutputStream(buffer);
   }

   public Codec() {
   }

   public Codec(byte tag, byte[] bytes) {
      this.tag = tag;
      byteIn = new ByteArrayInputStream(bytes);
      in = new DataInputStream(byteIn);
      Cbc.init(tag, bytes);
   }

   public void close() {
      try {
         // Each constructor opens at most one side and the no-arg one opens none, so both streams
         // are null-checked.
         if (isNotNull(in)) {
            in.close();
         }

         if (isNotNull(out)) {
            out.close();
         }
      } catch (IOException e) {
         // close failures are ignored
      }

   }

   /**
    * This is null unless the object was built with bytes.
    */
   public DataInputStream getDataIn() {
      return this.in;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
