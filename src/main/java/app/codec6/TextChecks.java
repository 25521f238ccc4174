/*
 * Runs a one-line message banner. check queues incoming text, dropping repeats and folding
 * messages that share a prefix into an earlier one. flush advances a per-tick state machine that
 * takes the next queued entry, slides it in, holds it, scrolls it off and waits. process paints
 * the current entry at the x position flush last set. All state is static and shared; cinitclone,
 * run from the static initializer, must fill constants25 and the queue before check or flush run,
 * and clears nulls them again.
 */
package app.codec6;

public class TextChecks {
  /**
   * Pending Entry objects, oldest at index 0; check merges into lastElement and flush takes
   * firstElement.
   */
  private static Elements elements;
  /**
   * Banner height used for clipping and the background fill; in simple mode flush sets it to
   * constants25[6] while a message is active and back to constants25[0] when the queue runs dry.
   */
  public static int limit;
  /**
   * Pixel width of the current entry's text from cursor.stringWidth; it is re-measured whenever
   * that text changes so the scroll-end test in flush uses the real width.
   */
  private static int lengthA;
  /**
   * Tick counter for the two waiting states, reset to constants25[0] on every state change.
   */
  private static int lengthB;
  private static int lengthC;
  /**
   * Resting x where sliding text stops; lengthF is the live x passed to drawString.
   */
  private static int lengthE;
  private static int lengthF;
  /**
   * Message being shown; while null, process draws nothing.
   */
  private static Entry entry;
  /**
   * Filled by cinitclone; indexes 7, 8 and 9 hold 3, 2 and 1.
   */
  private static int[] constants25;
  
  public static void process(final Node node) {
    final int n = Screen.width;
    if (isNotNull(TextChecks.entry)) {
      node.setClip(TextChecks.constants25[0], TextChecks.constants25[0], Screen.width, Screen.height);
      // Non-simple mode paints the panel background, simple mode fills a plain rectangle the size
      // of the banner.
      if (isZero(Screen.simpleMode ? 1 : 0)) {
        Panel.draw(TextChecks.constants25[1], TextChecks.constants25[2], n + TextChecks.constants25[3], TextChecks.limit + TextChecks.constants25[4], node);
        "".length();
        if ((0x46 ^ 0x35 ^ (0x3F ^ 0x49)) <= 0) {
          return;
        }
      }
      else {
        node.setColor(TextChecks.constants25[0]);
        node.fillRect(TextChecks.constants25[0], TextChecks.constants25[0], n, TextChecks.limit);
      }
      // Narrows the clip to the banner band so text whose x is off-screen during slide or scroll
      // is trimmed.
      node.setClip(TextChecks.constants25[0], TextChecks.constants25[0], n, TextChecks.limit + TextChecks.constants25[5]);
      TextChecks.entry.cursor.drawString(node, TextChecks.entry.text, TextChecks.lengthF, TextChecks.constants25[5], TextChecks.constants25[0]);
    }
  }
  
  public static void check(final String s, final int n, final Cursor cursor) {
    final String text = s;
    int n3;
    // Sets n3 nonzero when s is a repeat or has been merged, and zero when it must be queued.
    merge: {
      // Repeats are found by comparing hashCode values only, against both the shown text and the
      // newest queued text.
      if (isNotNull(TextChecks.entry) && isNotNull(TextChecks.entry.text)
          && isNonZero(Integer.valueOf(TextChecks.entry.text.hashCode()).equals(s.hashCode()) ? 1 : 0)) {
        n3 = TextChecks.constants25[9];
        "".length();
        if ("  ".length() > "   ".length()) {
          return;
        }
      }
      else if (isPositive(TextChecks.elements.size())
          && isNonZero(Integer.valueOf(((Entry) TextChecks.elements.lastElement()).text.hashCode()).equals(s.hashCode()) ? 1 : 0)) {
        n3 = TextChecks.constants25[9];
        "".length();
        if ("   ".length() < "   ".length()) {
          return;
        }
      }
      else if (greaterOrEqual(s.length(), TextChecks.constants25[4])) {
        // same prefix as the message being shown: append the differing tail to it
        if (isNotNull(TextChecks.entry) && isNotNull(TextChecks.entry.text)
            && lessThan(TextChecks.lengthC, TextChecks.constants25[7])
            && greaterOrEqual(TextChecks.entry.text.length(), TextChecks.constants25[4])) {
          final String prefix = s.substring(TextChecks.constants25[0], TextChecks.constants25[4]);
          if (isNonZero(Integer.valueOf(TextChecks.entry.text.substring(TextChecks.constants25[0], TextChecks.constants25[4]).hashCode())
              .equals(prefix.hashCode()) ? 1 : 0)) {
            // Compares characters from index constants25[13] until the first mismatch or the end
            // of the shorter string. For example, shown "Score 10" and incoming "Score 12"
            // stopping at the last character give tail "2" and text "Score 10, 2".
            int index = TextChecks.constants25[13];
            while (lessThan(index, text.length()) && lessThan(index, TextChecks.entry.text.length())
                && equalInts(text.charAt(index), TextChecks.entry.text.charAt(index))) {
              index++;
              "".length();
              if (null != null) {
                return;
              }
            }
            final String rest = text.substring(index, text.length());
            TextChecks.entry.text = String.valueOf(new StringBuilder().append(TextChecks.entry.text).append(", ").append(rest));
            // The longer text is re-measured and the machine goes back to state 2 with a fresh
            // counter, so the merged message gets a full hold before scrolling.
            TextChecks.lengthA = TextChecks.entry.cursor.stringWidth(TextChecks.entry.text);
            TextChecks.lengthC = TextChecks.constants25[8];
            TextChecks.lengthB = TextChecks.constants25[0];
            n3 = TextChecks.constants25[9];
            "".length();
            if (("  ".length() & ~"  ".length()) > "  ".length()) {
              return;
            }
            break merge;
          }
        }
        // same prefix as the last queued message
        String last;
        // A queued entry is not on screen yet, so only its text changes; flush measures its width
        // when it dequeues it.
        if (isPositive(TextChecks.elements.size())
            && greaterOrEqual((last = ((Entry) TextChecks.elements.lastElement()).text).length(), TextChecks.constants25[4])) {
          final String prefix = s.substring(TextChecks.constants25[0], TextChecks.constants25[4]);
          if (isNonZero(Integer.valueOf(last.substring(TextChecks.constants25[0], TextChecks.constants25[4]).hashCode())
              .equals(prefix.hashCode()) ? 1 : 0)) {
            int index = TextChecks.constants25[13];
            while (lessThan(index, text.length()) && lessThan(index, last.length())
                && equalInts(text.charAt(index), last.charAt(index))) {
              index++;
              "".length();
              if (((0x1a ^ 0x42 ^ " ".length()) & (0x79 ^ 0x35 ^ (0x2a ^ 0x3f) ^ -" ".length())) == " ".length()) {
                return;
              }
            }
            final String rest = text.substring(index, text.length());
            ((Entry) TextChecks.elements.lastElement()).text = String.valueOf(new StringBuffer(String.valueOf(last)).append(", ").append(rest));
            "".length();
            n3 = TextChecks.constants25[9];
            "".length();
            if (((0x27 ^ 0x62 ^ (0x9a ^ 0x8d)) & (145 + 29 - -9 + 54 ^ 188 + 128 - 241 + 116 ^ -" ".length())) < 0) {
              return;
            }
          }
          else {
            n3 = TextChecks.constants25[0];
          }
        }
        else {
          n3 = TextChecks.constants25[0];
        }
      }
      else {
        n3 = TextChecks.constants25[0];
      }
    }
    if (isZero(n3)) {
      // The resting x drops to constants25[9] (1) only at this exact screen width; otherwise it
      // keeps its earlier value.
      if (equalInts(Screen.width, TextChecks.constants25[14])) {
        TextChecks.lengthE = TextChecks.constants25[9];
      }
      // At most one entry is removed before adding, so the queue never grows beyond constants25[3]
      // + 1 entries.
      if (greaterThan(TextChecks.elements.size(), TextChecks.constants25[3])) {
        TextChecks.elements.removeElementAt(TextChecks.constants25[0]);
      }
      TextChecks.elements.addElement(new Entry(s, cursor, n));
    }
  }
  
  private static boolean isPositive(final int n) {
    return n > 0;
  }
  
  private static boolean lessThan(final int n, final int n2) {
    return n < n2;
  }
  
  static {
    // cinitclone runs here, so the table and queue exist as soon as the class is loaded.
    Static.regClass(83);
    cinitclone();
  }
  
  /**
   * Afterwards check and flush dereference the null table or queue until cinitclone runs again;
   * process returns at once because entry is null.
   */
  public static void clears() {
    TextChecks.elements = null;
    TextChecks.lengthA = 0;
    TextChecks.lengthB = 0;
    TextChecks.lengthC = 0;
    TextChecks.limit = 0;
    TextChecks.entry = null;
    TextChecks.lengthE = 0;
    TextChecks.lengthF = 0;
    TextChecks.constants25 = null;
  }
  
  // lengthC is the scroll state: 0 slide in, 2 wait, 3 scroll, 4 wait, 5 take next message
  public static void flush() {
    if (isNonZero(Screen.simpleMode ? 1 : 0)) {
      TextChecks.limit = TextChecks.constants25[6];
    }
    // State 0 eases lengthF toward lengthE by a third of the gap each tick, using integer
    // division. With lengthE 2 and lengthF 240: 240 + (-238 / 3) = 240 - 79 = 161, then 161 - 53 =
    // 108, and so on until it is less than 3 px from lengthE.
    if (isZero(TextChecks.lengthC)) {
      if (lessThan((TextChecks.lengthF += (TextChecks.lengthE - TextChecks.lengthF) / TextChecks.constants25[7]) - TextChecks.lengthE,
          TextChecks.constants25[7])) {
        // Snaps to lengthE + 2 so the end position does not depend on rounding.
        TextChecks.lengthF = TextChecks.lengthE + TextChecks.constants25[8];
        TextChecks.lengthC = TextChecks.constants25[8];
        TextChecks.lengthB = TextChecks.constants25[0];
        return;
      }
    }
    else if (equalInts(TextChecks.lengthC, TextChecks.constants25[8])) {
      // Holds the text for entry.duration + 1 ticks, since lengthB starts at constants25[0] and
      // must exceed the duration.
      if (greaterThan(TextChecks.lengthB += TextChecks.constants25[9], TextChecks.entry.duration)) {
        TextChecks.lengthC = TextChecks.constants25[7];
        TextChecks.lengthB = TextChecks.constants25[0];
        return;
      }
    }
    else if (equalInts(TextChecks.lengthC, TextChecks.constants25[7])) {
      // State 3 scrolls 2 px per tick while the text's right end (`lengthF + lengthA`) is beyond
      // `lengthE + width - 160`, then 6 px. It enters state 4 once the right end passes `lengthE`.
      if (lessThan(TextChecks.lengthF + TextChecks.lengthA, TextChecks.lengthE + Screen.width - TextChecks.constants25[10])) {
        TextChecks.lengthF -= TextChecks.constants25[11];
        "".length();
        if ("  ".length() >= "   ".length()) {
          return;
        }
      }
      else {
        TextChecks.lengthF -= TextChecks.constants25[8];
      }
      if (lessThan(TextChecks.lengthF + TextChecks.lengthA, TextChecks.lengthE)) {
        TextChecks.lengthC = TextChecks.constants25[12];
        TextChecks.lengthB = TextChecks.constants25[0];
        return;
      }
    }
    else if (equalInts(TextChecks.lengthC, TextChecks.constants25[12])) {
      // Same counting as state 2, but against the fixed limit constants25[3].
      if (greaterThan(TextChecks.lengthB += TextChecks.constants25[9], TextChecks.constants25[3])) {
        TextChecks.lengthC = TextChecks.constants25[5];
        TextChecks.lengthB = TextChecks.constants25[0];
        return;
      }
    }
    else if (equalInts(TextChecks.lengthC, TextChecks.constants25[5])) {
      if (isPositive(TextChecks.elements.size())) {
        final Entry next = (Entry) TextChecks.elements.firstElement();
        TextChecks.elements.removeElementAt(TextChecks.constants25[0]);
        if (isNotNull(TextChecks.entry)) {
          final String text = next.text;
          // A head entry whose hash matches the shown text is discarded and the state stays 5, so
          // the next tick tries the following entry.
          if (isNonZero(Integer.valueOf(TextChecks.entry.text.hashCode()).equals(text.hashCode()) ? 1 : 0)) {
            return;
          }
        }
        TextChecks.entry = next;
        TextChecks.lengthA = next.cursor.stringWidth(TextChecks.entry.text);
        TextChecks.lengthB = TextChecks.constants25[0];
        TextChecks.lengthC = TextChecks.constants25[0];
        // New text starts at the right screen edge, and state 0 eases it leftward to lengthE.
        TextChecks.lengthF = Screen.width;
        return;
      }
      // An empty queue leaves state 5 in place, so each later tick checks again for new entries.
      TextChecks.entry = null;
      if (isNonZero(Screen.simpleMode ? 1 : 0)) {
        TextChecks.limit = TextChecks.constants25[0];
      }
    }
  }
  
  /**
   * Builds the constant table first because every other assignment here and every method reads
   * from it; it then creates an empty queue.
   */
  public static void cinitclone() {
    (TextChecks.constants25 = new int[16])[0] = (0x19 ^ 0x5F) & ~(0xE4 ^ 0xA2);
    TextChecks.constants25[1] = -(0x98 ^ 0xAC ^ (0x89 ^ 0xBB));
    TextChecks.constants25[2] = -(0x81 ^ 0x85);
    TextChecks.constants25[3] = (0x5F ^ 0x73 ^ (0x25 ^ 0x3));
    TextChecks.constants25[4] = (0x4 ^ 0xC);
    TextChecks.constants25[5] = (108 + 21 - 99 + 122 ^ 53 + 103 - 128 + 129);
    TextChecks.constants25[6] = (0x3E ^ 0x2A);
    TextChecks.constants25[7] = "   ".length();
    TextChecks.constants25[8] = "  ".length();
    TextChecks.constants25[9] = " ".length();
    TextChecks.constants25[10] = (93 + 139 - 193 + 121);
    TextChecks.constants25[11] = (0x32 ^ 0x34);
    TextChecks.constants25[12] = (0x5E ^ 0x32 ^ (0xE4 ^ 0x8C));
    TextChecks.constants25[13] = (0xA7 ^ 0xA0);
    TextChecks.constants25[14] = (0x7F ^ 0x59) + (0x60 ^ 0x72) - (0x67 ^ 0x74) + (0x46 ^ 0x1D);
    TextChecks.constants25[15] = (0x1F ^ 0x10);
    TextChecks.elements = new Elements();
    // Starting in state 5 makes the first flush pull the first queued message at once.
    TextChecks.lengthC = TextChecks.constants25[5];
    TextChecks.lengthE = TextChecks.constants25[8];
    TextChecks.limit = TextChecks.constants25[15];
  }
  
  private static boolean isNonZero(final int n) {
    return n != 0;
  }
  
  private static boolean equalInts(final int n, final int n2) {
    return n == n2;
  }
  
  private static boolean isNotNull(final Object o) {
    return o != null;
  }
  
  private static boolean greaterThan(final int n, final int n2) {
    return n > n2;
  }
  
  private static boolean greaterOrEqual(final int n, final int n2) {
    return n >= n2;
  }
  
  private static boolean isZero(final int n) {
    return n == 0;
  }
}
