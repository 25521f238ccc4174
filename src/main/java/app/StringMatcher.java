/*
 * Shows queued text messages one at a time in a strip at the top of the screen: each slides in
 * from the right, holds, scrolls off to the left, and then the next is taken. search queues new
 * text and folds repeats, or texts sharing a leading prefix, into the visible or last queued
 * entry. scan advances the state machine one step per call, and process paints the strip and the
 * current text at textX. All three share static state that cinitclone builds from constants25;
 * after clears nulls it, cinitclone must run again before any other call.
 */
package app;

public class StringMatcher
{
  private static int[]         constants25;
  /**
   * Queue of pending Entry objects: search appends at the end, scan removes from the front.
   */
  private static Helper        helper;
  private static int           textWidth;
  private static int           waitTicks;
  private static int           state;
  public static int            sharedIndex;
  /**
   * Entry now on screen; null means nothing is drawn and scan is idle in the dequeue state.
   */
  private static Entry         current;
  private static int           targetX;
  private static int           textX;

  static {
    Static.regClass(83);
    cinitclone();
  }

  public static void cinitclone()
  {
    // Must come first, since every later assignment reads constants25.
    initArray();
    helper = new Helper();

    // Starting in the dequeue state makes the first scan pull a queued entry instead of animating
    // a null current.
    state = constants25[5];

    targetX = constants25[8];

    sharedIndex = constants25[15];
  }

  /**
   * Paints the strip background and the current text; it does nothing while current is null.
   */
  public static void process(RenderContext g)
  {
    int i = Screen.width;
    if (isNotNull(current)) {
      g.setClip(constants25[0],
          constants25[0], Screen.width, Screen.height);
      // Without bar mode a BoxPainter frame is drawn; in bar mode the strip is a filled rectangle
      // sharedIndex high.
      if (isZeroFlag(Screen.barMode ? 1 : 0)) {
        BoxPainter.drawBox(constants25[1],
            constants25[2], i + constants25[3], sharedIndex
                        + constants25[4], g);
      } else {
        g.setColor(constants25[0]);
        g.fillRect(constants25[0], constants25[0],
            i, sharedIndex);
      }
      // The second clip keeps the text, which may lie partly off either side, inside the strip.
      g.setClip(constants25[0], constants25[0],
          i, sharedIndex + constants25[5]);
      current.font.drawString(g, current.text, textX,
          constants25[5], constants25[0]);
    }
  }

  /*
   * States: 0 slides the text in, 2 holds it, 3 scrolls it out,
   * 4 pauses, 5 takes the next entry from the queue.
   */
  public static void scan()
  {
    // In bar mode the strip height is forced on every call and zeroed again once the queue runs
    // dry.
    if (isNonZero(Screen.barMode ? 1 : 0)) {
      sharedIndex = constants25[6];
    }
    if (isZeroFlag(state)) {
      // textX closes a third of the gap each call, truncated toward zero. Example: textX 90,
      // targetX 0 gives 60, 40, 27, 18, 12, 8, 6, 4, 3, 2, and below the divisor it snaps and
      // holding starts.
      if (lessThan(
          (textX += (targetX - textX) / constants25[7]) - targetX,
          constants25[7])) {
        textX = targetX + constants25[8];
        state = constants25[8];
        waitTicks = constants25[0];
        return;
      }
    } else if (equalInts(state, constants25[8])) {
      // Holding lasts until waitTicks passes the entry's own delay.
      if (greaterThan(waitTicks += constants25[9], current.delay)) {
        state = constants25[7];
        waitTicks = constants25[0];
        return;
      }
    } else if (equalInts(state, constants25[7])) {
      // The text moves faster while its right edge is already inside the visible width, and slower
      // while more of it is still to come.
      if (lessThan(textX + textWidth,
          targetX + Screen.width - constants25[10])) {
        textX -= constants25[11];
      } else {
        textX -= constants25[8];
      }
      // The pause starts only once the whole text has left past targetX.
      if (lessThan(textX + textWidth, targetX)) {
        state = constants25[12];
        waitTicks = constants25[0];
        return;
      }
    } else if (equalInts(state, constants25[12])) {
      if (greaterThan(waitTicks += constants25[9], constants25[3])) {
        state = constants25[5];
        waitTicks = constants25[0];
        return;
      }
    } else if (equalInts(state, constants25[5])) {
      if (isPositive(helper.size())) {
        Entry tempObject = (Entry) helper.firstElement();
        helper.removeElementAt(constants25[0]);
        if (isNotNull(current)) {
          String s = tempObject.text;
          // A queued text with the same hashCode as the one just shown is dropped, and the state
          // stays put so the next call tries the following entry.
          if (isNonZero(Integer.valueOf(
              current.text.hashCode())
              .equals(s.hashCode()) ? 1
                              : 0)) {
            return;
          }
        }
        current = tempObject;
        textWidth = tempObject.font.stringWidth(current.text);
        waitTicks = constants25[0];
        state = constants25[0];
        // A new entry starts just off the right edge and slides in from there.
        textX = Screen.width;
        return;
      }
      current = null;
      if (isNonZero(Screen.barMode ? 1 : 0)) {
        sharedIndex = constants25[0];
      }
    }
  }

  private static boolean isZeroFlag(int i)
  {
    return i == 0;
  }

  /**
   * Queues s, or folds it into an existing entry, so that identical or same-prefix messages do not
   * pile up.
   */
  public static void search(String s, int i, TextFont font)
  {
    String s1 = s;
    int n;

    // n becomes 1 when the text repeats or was merged into an existing entry
    check: {
      if (isNotNull(current)
          && isNotNull(current.text)
          && isNonZero(Integer
                          .valueOf(current.text.hashCode()).equals(
                              s.hashCode()) ? 1 : 0)) {
        n = constants25[9];
      } else if (isPositive(helper.size())
                 && isNonZero(Integer
                                 .valueOf(((Entry) helper.lastElement()).text
                                            .hashCode())
                                 .equals(s.hashCode()) ? 1 : 0)) {
        n = constants25[9];
      } else if (greaterOrEqual(s.length(), constants25[4])) {
        // Merging into the visible entry is allowed only while it is sliding in or holding, not
        // once it scrolls away.
        if (isNotNull(current)
            && isNotNull(current.text)
            && lessThan(state, constants25[7])
            && greaterOrEqual(current.text.length(), constants25[4])) {
          String s2 = s.substring(constants25[0], constants25[4]);
          if (isNonZero(Integer.valueOf(
              current.text.substring(constants25[0], constants25[4])
               .hashCode()).equals(s2.hashCode()) ? 1 : 0)) {
            // Skips the shared leading characters so that only the differing tail of s is appended
            // after a comma.
            int j = constants25[13];
            while (lessThan(j, s1.length())
                   && lessThan(j, current.text.length())
                   && equalInts(s1.charAt(j), current.text.charAt(j))) {
              j++;
            }
            String s3 = s1.substring(j, s1.length());
            current.text = String.valueOf(new StringBuilder()
              .append(current.text).append(", ").append(s3));
            // Restarting the hold gives the merged text a full delay on screen.
            state = constants25[8];
            waitTicks = constants25[0];
            n = constants25[9];
            break check;
          }
        }
        String s2;
        // Otherwise the prefix test is repeated against the newest queued entry, which is changed
        // in place.
        if (isPositive(helper.size())
            && greaterOrEqual((s2 = ((Entry) helper.lastElement()).text)
                               .length(), constants25[4])) {
          String s3 = s.substring(constants25[0], constants25[4]);
          if (isNonZero(Integer.valueOf(
              s2.substring(constants25[0], constants25[4]).hashCode())
              .equals(s3.hashCode()) ? 1 : 0)) {
            int j = constants25[13];
            while (lessThan(j, s1.length())
                   && lessThan(j, s2.length())
                   && equalInts(s1.charAt(j), s2.charAt(j))) {
              j++;
            }
            String s4 = s1.substring(j, s1.length());
            ((Entry) helper.lastElement()).text = String.valueOf(
                new StringBuffer(String.valueOf(s2)).append(", ").append(s4));
            n = constants25[9];
          } else {
            n = constants25[0];
          }
        } else {
          n = constants25[0];
        }
      } else {
        n = constants25[0];
      }
    }

    if (isZeroFlag(n)) {
      if (equalInts(Screen.width, constants25[14])) {
        targetX = constants25[9];
      }
      // Once the queue exceeds its cap the oldest entry is dropped before the new one is added.
      if (greaterThan(helper.size(), constants25[3])) {
        helper.removeElementAt(constants25[0]);
      }
      helper.addElement(new Entry(s, font, i));
    }
  }

  private static boolean greaterThan(int i, int k)
  {
    return i > k;
  }

  private static boolean greaterOrEqual(int i, int k)
  {
    return i >= k;
  }

  private static boolean isNonZero(int i)
  {
    return i != 0;
  }

  private static boolean isNotNull(Object obj)
  {
    return obj != null;
  }

  private static boolean isPositive(int i)
  {
    return i > 0;
  }

  private static boolean lessThan(int i, int k)
  {
    return i < k;
  }

  private static void initArray()
  {
    constants25 = new int[16];
    constants25[0] = (0x19 ^ 0x5f)
                     & ~(0xe4 ^ 0xa2);
    constants25[1] = -(0x98 ^ 0xac ^ (0x89 ^ 0xbb));
    constants25[2] = -(0x81 ^ 0x85);
    constants25[3] = 0x5f ^ 0x73 ^ (0x25 ^ 3);
    constants25[4] = 4 ^ 0xc;
    constants25[5] = 108
                       + 21
                       - 99
                       + 122
                       ^ 53 + 103 - 128 + 129;
    constants25[6] = 0x3e ^ 0x2a;
    constants25[7] = "   ".length();
    constants25[8] = "  ".length();
    constants25[9] = " ".length();
    constants25[10] = 93 + 139 - 193 + 121;
    constants25[11] = 0x32 ^ 0x34;
    constants25[12] = 0x5e ^ 0x32
                      ^ (0xe4 ^ 0x8c);
    constants25[13] = 0xa7 ^ 0xa0;
    constants25[14] = (0x7f ^ 0x59) + (0x60 ^ 0x72) - (0x67 ^ 0x74)
                      + (0x46 ^ 0x1d);
    constants25[15] = 0x1f ^ 0x10;
  }

  private static boolean equalInts(int i, int k)
  {
    return i == k;
  }

  /**
   * Nulls the queue and the constants, so process, scan and search fail until cinitclone runs
   * again.
   */
  public static void clears()
  {
    helper = null;

    textWidth = 0;

    waitTicks = 0;

    state = 0;

    sharedIndex = 0;

    current = null;

    targetX = 0;

    textX = 0;
    constants25 = null;
  }
}
