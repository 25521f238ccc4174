/*
 * Static helpers for a MIDlet: opening a platform URL, random numbers, sending an SMS to a port,
 * reading length-prefixed byte blocks, and formatting, splitting and replacing strings. Many
 * helpers read the shared constants table or the Random, which the static initializer fills
 * through cinitclone and which clears sets to null; after clears those helpers throw
 * NullPointerException until cinitclone runs again.
 */
import java.io.DataInputStream;
import java.util.Random;

public class MidletUtil {
  
  static {
    Static.regClass(94);
    cinitclone();
  }
  
  private static Random random;
  
  /**
   * Any exception from platformRequest is dropped, and the finally block calls notifyDestroyed
   * whether or not the request succeeded.
   */
  public static void openUrl(final String url) {
    try {
      AppHolder.midlet.platformRequest(url);
    } catch (Exception ignored) {
    } finally {
      AppHolder.midlet.notifyDestroyed();
    }
  }
  
  /**
   * Yields constants[0] + nextInt(constants[1]), which is a value from -7 to 6 inclusive.
   */
  public static int randomOffset() {
    return constants[0] + random.nextInt(constants[1]);
  }
  
  /**
   * Random.nextInt throws IllegalArgumentException when bound is zero or negative.
   */
  public static int randomInt(final int bound) {
    return random.nextInt(bound);
  }
  
  public static void sendSms(final String content, final short port) {
    SmsSender.send(content, "sms://" + port, new MessageInfo("", Texts.text(), constants[7], null), new MessageInfo("", Texts.text(), constants[8], null));
  }
  
  /**
   * Reads a four-byte big-endian length, then that many bytes; any exception, including one from a
   * negative length, yields null. A single read call may fill fewer bytes than the length.
   */
  public static byte[] readBytes(final StreamHolder inputStream) {
    try {
      final byte[] bytes = new byte[inputStream.stream.readInt()];
      inputStream.stream.read(bytes);
      return bytes;
    } catch (Exception ignored) {
    }
    return null;
  }
  
  /**
   * Follows the same steps as readBytes(StreamHolder).
   */
  public static byte[] readData(final StreamHolder inputStream) {
    try {
      final byte[] bytes = new byte[inputStream.stream.readInt()];
      inputStream.stream.read(bytes);
      return bytes;
    } catch (Exception ignored) {
    }
    return null;
  }
  
  /**
   * readFully fills the whole array or throws, so a stream shorter than its length prefix yields
   * null.
   */
  public static byte[] readBytes(final DataInputStream inputStream) {
    try {
      final byte[] bytes = new byte[inputStream.readInt()];
      inputStream.readFully(bytes);
      return bytes;
    } catch (Exception ignored) {
    }
    return null;
  }
  
  /**
   * Splits a count of seconds into minutes, hours and days by 60, 60 and 24, then shows the two
   * largest units: 3725 gives m=62, then h=1 and m=2, so "1h2'"; 65 gives "01:05"; 90000 gives
   * "1d1h". Only the minutes:seconds form pads values below 10 with a zero.
   */
  public static String formatCoordinate(final int s) {
    int ss = s, m = constants[3], h = constants[3], d = constants[3];
    if (ss >= constants[9]) {
      m = ss / constants[9];
      ss = ss % constants[9];
    }
    if (m >= constants[9]) {
      h = m / constants[9];
      m = m % constants[9];
    }
    if (h >= constants[10]) {
      d = h / constants[10];
      h = h % constants[10];
    }
    String resp = "";
    if (d > 0) {
      resp += d;
      resp += "d";
      resp += h;
      resp += "h";
    } else if (h > 0) {
      resp += h;
      resp += "h";
      resp += m;
      resp += "'";
    } else {
      resp += m > constants[11] ? ("" + m) : ("0" + m);
      resp += ":";
      resp += ss > constants[11] ? ("" + ss) : ("0" + ss);
    }
    return resp;
  }
  
  /**
   * Inserts a dot every three digits counted from the right and keeps a leading minus sign in
   * front, so "-1234567" becomes "-1.234.567". Text whose hashCode is zero yields an empty string.
   */
  public static String formatGrouped(final String text) {
    String res = "", neg = "";
    if (text.hashCode() != constants[3]) {
      String copy = text;
      if (text.charAt(constants[3]) == constants[4]) {
        neg = "-";
        copy = text.substring(constants[5]);
      }
      for (int i = copy.length() - constants[5]; i >= 0; i--) {
        // This is the count of characters already placed to the right of i; a dot follows this
        // character when that count is a positive multiple of three.
        if (((copy.length() - constants[5] - i) % constants[6] == 0) && (copy.length() - constants[5] - i) > 0) {
          res = copy.charAt(i) + "." + res;
        } else {
          res = copy.charAt(i) + res;
        }
      }
      res = neg + res;
    }
    return res;
  }
  
  /**
   * Empty pieces are kept, so "a,,b" split on "," gives ["a", "", "b"], and a string without the
   * separator gives a one-element array.
   */
  public static String[] split(String original, final String separator) {
    final ObjectVector nodes = new ObjectVector();
    int index = original.indexOf(separator);
    while (index >= 0) {
      nodes.addElement(original.substring(constants[3], index));
      original = original.substring(index + separator.length());
      index = original.indexOf(separator);
    }
    nodes.addElement(original);
    final String[] result = new String[nodes.size()];
    if (nodes.size() > 0) {
      for (int i = constants[3]; i < nodes.size(); i++) {
        result[i] = (String) nodes.elementAt(i);
      }
    }
    return result;
  }
  
  /**
   * Replaces each occurrence from left to right and resumes after each match, so inserted
   * replacement text is never searched again.
   */
  public static String replace(final String _text, final String _searchString, final String _replacementString) {
    String temp = _text;
    final StringBuffer buffer = new StringBuffer();
    int end = 0;
    while (temp.indexOf(_searchString) != constants[2]) {
      end = temp.indexOf(_searchString);
      buffer.append(temp.substring(constants[3], end) + _replacementString);
      temp = temp.substring(end + _searchString.length());
    }
    buffer.append(temp);
    return buffer.toString();
  }
  
  /**
   * Must run before any helper that uses constants or random; the static initializer calls it when
   * the class loads.
   */
  public static void cinitclone() {
    initConstants();
    random = new Random();
  }
  
  /**
   * Drops the shared state; cinitclone has to run again before the helpers that read it.
   */
  public static void clears() {
    constants = null;
    random = null;
  }
  
  // Numeric constants used by the helpers above (time units, sign character, message ids).
  private static void initConstants() {
    constants = new int[12];
    constants[0] = -7;
    constants[1] = 14;
    constants[2] = -1;
    constants[3] = 7 & ~7;
    constants[4] = 45;
    constants[5] = 1;
    constants[6] = 3;
    constants[7] = 0x15afb;
    constants[8] = 0x15afc;
    constants[9] = 60;
    constants[10] = 24;
    constants[11] = 9;
  }
  
  private static int[] constants;
}
