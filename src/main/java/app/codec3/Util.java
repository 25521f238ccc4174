/*
 * Shared helpers for text formatting, random numbers, length-prefixed byte reading and platform
 * actions. The static block builds the constants table and the Random through cinitclone; clears
 * drops both, so until cinitclone runs again, any method that reads them throws
 * NullPointerException. Durations become compact text, digit strings get dot groups, and split and
 * replaceAll cut text on a literal separator. Byte reads return null on any failure, and the
 * platform helpers open a URL and exit, or send an SMS.
 */
package app.codec3;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public class Util {
   /**
    * Index table read by most methods here, filled by initConstants.
    */
   private static int[] constants;
   private static Random random;

   static {
      Static.regClass(94);
      cinitclone();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static int randomOffset() {
      // nextInt(14) yields 0 to 13, so the result spans -7 to 6 inclusive.
      return constants[0] + random.nextInt(constants[1]);
   }

   public static String formatTime(int seconds) {
      // Each unit is only split out once it reaches its limit, so 3725 seconds gives 62 minutes
      // and 5 seconds, then 1 hour and 2 minutes.
      int minutes = constants[3];
      if(seconds >= constants[9]) {
         minutes = seconds / constants[9];
         seconds %= constants[9];
      }

      int hours = constants[3];
      if(minutes >= constants[9]) {
         hours = minutes / constants[9];
         minutes %= constants[9];
      }

      int days = constants[3];
      if(hours >= constants[10]) {
         days = hours / constants[10];
         hours %= constants[10];
      }

      String text = "";
      String result;
      // Only the two largest nonzero units are shown: 90061 seconds becomes 1d1h and 3725 becomes
      // 1h2'.
      if(isPositive(days)) {
         text = text + days;
         text = text + "d";
         text = text + hours;
         result = text + "h";
         return result;
      }

      if(isPositive(hours)) {
         text = text + hours;
         text = text + "h";
         text = text + minutes;
         result = text + "\'";
         return result;
      }

      // Below one hour both fields are padded to two digits when at most 9, so 65 seconds gives
      // 01:05.
      if (!isGreater(minutes, constants[11])) {
         text = text + "0" + minutes;
      } else {
         text = text + minutes;
      }

      text = text + ":";
      if (!isGreater(seconds, constants[11])) {
         text = text + "0" + seconds;
      } else {
         text = text + seconds;
      }

      result = text;
      return result;
   }

   public static void clears() {
      constants = null;
      random = null;
   }

   public static int randomBelow(int bound) {
      return random.nextInt(bound);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static String groupDigits(String number) {
      String grouped = "";
      String sign = "";
      // a string with hash code 0 (such as the empty string) gives an empty result
      if (isNonZero(Integer.valueOf(constants[3]).equals(number.hashCode()) ? 1 : 0)) {
         return grouped;
      } else {
         // A leading sign is set aside so that it never gets a dot after it.
         if (isEqual(number.charAt(constants[3]), constants[4])) {
            sign = "-";
            number = number.substring(constants[5]);
         }

         int index = number.length() - constants[5];

         while(isNonNegative(index)) {
            // The digit offset counted from the right decides placement: for 1234567 a dot follows
            // the digits at offsets 3 and 6, giving 1.234.567, and -1234567 gives -1.234.567.
            if(isZero((number.length() - constants[5] - index) % constants[6]) && isPositive(number.length() - constants[5] - index)) {
               grouped = number.charAt(index) + "." + grouped;
            } else {
               grouped = number.charAt(index) + grouped;
            }

            --index;
         }

         String result = sign + grouped;
         return result;
      }
   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      int index;
      // Each pass cuts the text past the match, so inserted replacements are never searched again;
      // replacing - with + in a-b-c gives a+b+c.
      while(notEquals((index = text.indexOf(target)), constants[2])) {
         buffer.append(text.substring(constants[3], index) + replacement);
         text = text.substring(index + target.length());
      }

      buffer.append(text);
      return buffer.toString();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Any exception, including a negative length or an early end of stream, becomes null, so
    * callers must check for it.
    */
   public static byte[] readBytes(DataInputStream stream) {
      try {
         return readLengthPrefixed(stream);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * The length is the big-endian int from readInt; zero yields an empty array.
    */
   private static byte[] readLengthPrefixed(DataInputStream stream) throws IOException {
      int length = stream.readInt();
      if (length < 0) {
         throw new IOException();
      }

      // The buffer is capped at 4096 bytes so a large declared length allocates nothing up front;
      // 10000 bytes are read as 4096, 4096 and 1808.
      int chunkSize = Math.min(length, 4096);
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
      byte[] chunk = new byte[chunkSize];
      int remaining = length;
      while (remaining > 0) {
         // read may return fewer bytes than asked, so the loop continues until the declared count
         // is met.
         int count = stream.read(chunk, 0, Math.min(remaining, chunk.length));
         if (count < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   /**
    * Empty pieces are kept: splitting a,,b on a comma gives a, an empty string and b, and text
    * without the separator gives one element.
    */
   public static String[] split(String text, String separator) {
      ElementList parts = new ElementList();
      int index = text.indexOf(separator);

      while(isNonNegative(index)) {
         parts.addElement(text.substring(constants[3], index));
         text = text.substring(index + separator.length());
         index = text.indexOf(separator);
      }

      parts.addElement(text);
      String[] result = new String[parts.size()];

      if(isPositive(parts.size())) {
         for(int i = constants[3]; isLess(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
         }
      }

      return result;
   }

   public static byte[] readBytes(DataReader reader) {
      try {
         return readLengthPrefixed(reader.stream);
      } catch (Exception e) {
         return null;
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   public static byte[] readBlock(DataReader reader) {
      try {
         return readLengthPrefixed(reader.stream);
      } catch (Exception e) {
         return null;
      }
   }

   // the MIDlet is closed whether or not the request succeeded
   public static void openUrlAndExit(String url) {
      try {
         MainMidlet.instance.platformRequest(url);
      } catch (Exception e) {
      } finally {
         MainMidlet.instance.notifyDestroyed();
      }
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -7;
      constants[1] = 14;
      constants[2] = -1;
      constants[3] = 0;
      constants[4] = 45;
      constants[5] = 1;
      constants[6] = 3;
      constants[7] = 88827;
      constants[8] = 88828;
      constants[9] = 60;
      constants[10] = 24;
      constants[11] = 9;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void sendSms(String text, short number) {
      // Both callbacks are built alike and differ only in constants[7] and constants[8].
      SmsSender.send(text, "sms://" + number, new SmsCallback("", AppScreen.getInstance(), constants[7], null), new SmsCallback("", AppScreen.getInstance(), constants[8], null));
   }
}
