/*
 * Runs a one-line message ticker whose state is all static. append and appendPlain queue messages
 * in pending, but first let isRepeatOrMerged drop a repeat or fold the text into the shown or last
 * queued message. Each update call advances a state machine kept in state: idle takes the next
 * queued message into current, which then slides in from the right, holds, scrolls out to the left
 * and pauses before idle again. draw paints the box and current at textX, and in large-screen
 * style it also resets textLeft, which update reads. cinitclone sets everything up, and clears
 * empties it.
 */
package app.codec7;

import app.Fonts;
import app.codec2.SyncVector;
import app.codec4.TokenHolder;
import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import gui.BlockPainter;

/**
 * Message ticker: queues short messages, merges repeated ones and slides the
 * current one through a box near the bottom of the screen.
 */
public class ValueMatcher {
  /**
   * Table of fixed ints read throughout as state codes, counts, offsets and character bounds;
   * plain values include [9]=0, [13]=1, [8]=2 and [12]=3.
   */
  private static int[] constants14;

  /**
   * Ticker phase: 0 slide-in, 2 hold, 3 scroll-out, then constants14[10] for the pause and
   * constants14[16] for idle.
   */
  private static int state = 0;

  /**
   * Current left x of the moving text in pixels.
   */
  private static int textX = 0;

  private static SyncVector pending;

  /**
   * Pixel width of current.text, measured again whenever that text is set or grows.
   */
  private static int textWidth = 0;

  /**
   * Tick counter shared by the hold and pause phases, reset to 0 on each phase change.
   */
  private static int ticks = 0;

  private static int boxHeight = 0;

  /**
   * Left edge of the text area, which is both the slide-in target and the scroll-out end.
   */
  private static int textLeft = 0;

  /**
   * Message on screen; null when idle with nothing queued.
   */
  private static TokenHolder current;

  static  {
    // The static block also runs cinitclone, so the table, queue and idle state exist before any
    // call.
    Static.regClass(76);
    cinitclone();
  }

  public static void cinitclone()
  {
    // Must come first, because the three lines after it index constants14.
    ValueMatcher.initConstants();
    ValueMatcher.pending = new SyncVector();
    ValueMatcher.state = ValueMatcher.constants14[16];
    ValueMatcher.textLeft = ValueMatcher.constants14[8];
    ValueMatcher.boxHeight = ValueMatcher.constants14[14];
  }

  public ValueMatcher()
  {
  }

  /**
   * Queues a message that uses the given font and duration, unless isRepeatOrMerged has already
   * absorbed it.
   */
  public static void append(final String str, final int duration, final Fonts font)
  {
    if (ValueMatcher.isZero(ValueMatcher.isRepeatOrMerged(str) ? 1 : 0))
      {
        // On a screen exactly constants14[17] wide, the text area starts at x=1.
        if (ValueMatcher.slotsEqual(Game.screenWidth, ValueMatcher.constants14[17]))
          {
            ValueMatcher.textLeft = ValueMatcher.constants14[13];
          }
        // Once more than constants14[6] messages wait, the oldest is removed before adding, so the
        // queue holds at most one more than that count.
        if (ValueMatcher.isGreater(ValueMatcher.pending.size(),
                ValueMatcher.constants14[6]))
          {
            ValueMatcher.pending.removeElementAt(ValueMatcher.constants14[9]);
          }
        ValueMatcher.pending.addElement(new TokenHolder(str, font, duration));
      }
  }

  private static boolean isGreaterOrEqual(final int a, final int b)
  {
    return a >= b;
  }

  private static boolean isZero(final int a)
  {
    return a == 0;
  }

  /**
   * Returns true when the text repeats the current or last queued message,
   * or when it shares their first characters and its differing tail is
   * appended to them instead.
   */
  private static boolean isRepeatOrMerged(final String str)
  {
    // Matching compares hash codes, so equal texts always match; a repeat of the shown message
    // returns true and is not queued.
    if (ValueMatcher.isNotNull(ValueMatcher.current)
            && ValueMatcher.isNotNull(ValueMatcher.current.text)
            && ValueMatcher.isNonZero(Integer.valueOf(ValueMatcher.current.text.hashCode())
                    .equals(str.hashCode()) ? 1 : 0))
      {
        return ValueMatcher.constants14[13] != 0;
      }
    if (ValueMatcher.isPositive(ValueMatcher.pending.size())
            && ValueMatcher.isNonZero(Integer.valueOf(((TokenHolder) ValueMatcher.pending.lastElement()).text
                    .hashCode()).equals(str.hashCode()) ? 1 : 0))
      {
        return ValueMatcher.constants14[13] != 0;
      }
    // Shorter texts are never merged, which also keeps the substring calls below within bounds of
    // str.
    if (ValueMatcher.isLess(str.length(), ValueMatcher.constants14[11]))
      {
        return ValueMatcher.constants14[9] != 0;
      }
    // Merges into current only while state is below 3, which covers slide-in (0) and hold (2).
    if (ValueMatcher.isNotNull(ValueMatcher.current)
            && ValueMatcher.isNotNull(ValueMatcher.current.text)
            && ValueMatcher.isLess(ValueMatcher.state, ValueMatcher.constants14[12])
            && ValueMatcher.isGreaterOrEqual(ValueMatcher.current.text.length(),
                    ValueMatcher.constants14[11]))
      {
        String prefix = str.substring(ValueMatcher.constants14[9], ValueMatcher.constants14[11]);
        if (ValueMatcher.isNonZero(Integer.valueOf(ValueMatcher.current.text.substring(ValueMatcher.constants14[9],
                ValueMatcher.constants14[11]).hashCode()).equals(prefix.hashCode()) ? 1 : 0))
          {
            // skip the common part, stopping at the first digit
            int pos = ValueMatcher.constants14[18];
            // Example: old "Found coins: 5", new "Found coins: 7"; the scan stops at '7', the
            // suffix is "7" and the text becomes "Found coins: 5, 7". If the scan reaches the end
            // of str, the suffix is empty and only ", " is added.
            while (ValueMatcher.isLess(pos, str.length())
                    && ValueMatcher.isLess(pos, ValueMatcher.current.text.length())
                    && (!ValueMatcher.isGreaterOrEqual(str.charAt(pos), ValueMatcher.constants14[19])
                            || ValueMatcher.isGreater(str.charAt(pos), ValueMatcher.constants14[20]))
                    && ValueMatcher.slotsEqual(str.charAt(pos), ValueMatcher.current.text.charAt(pos)))
              {
                pos++;
              }
            String suffix = str.substring(pos, str.length());
            // The merged text keeps the old text whole and adds ", " and the suffix. textWidth is
            // measured again here.
            ValueMatcher.current.text = String.valueOf(new StringBuilder()
                    .append(ValueMatcher.current.text)
                    .append(", ").append(suffix));
            ValueMatcher.textWidth = ValueMatcher.current.keySource.stringWidth(ValueMatcher.current.text);
            // Going back to the hold state with ticks at 0 restarts the full hold time, so the
            // merged text stays readable; text still sliding in slides on.
            if (ValueMatcher.isNonZero(ValueMatcher.state))
              {
                ValueMatcher.state = ValueMatcher.constants14[8];
              }
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            return ValueMatcher.constants14[13] != 0;
          }
      }
    String lastText;
    // Same merge against the last queued message; its width is not measured here because the idle
    // branch of update measures it when the message is taken.
    if (ValueMatcher.isPositive(ValueMatcher.pending.size())
            && ValueMatcher.isGreaterOrEqual((lastText = ((TokenHolder) ValueMatcher.pending.lastElement()).text)
                    .length(), ValueMatcher.constants14[11]))
      {
        String prefix = str.substring(ValueMatcher.constants14[9], ValueMatcher.constants14[11]);
        if (ValueMatcher.isNonZero(Integer.valueOf(lastText.substring(ValueMatcher.constants14[9],
                ValueMatcher.constants14[11]).hashCode()).equals(prefix.hashCode()) ? 1 : 0))
          {
            int pos = ValueMatcher.constants14[18];
            while (ValueMatcher.isLess(pos, str.length())
                    && ValueMatcher.isLess(pos, lastText.length())
                    && (!ValueMatcher.isGreaterOrEqual(str.charAt(pos), ValueMatcher.constants14[19])
                            || ValueMatcher.isGreater(str.charAt(pos), ValueMatcher.constants14[20]))
                    && ValueMatcher.slotsEqual(str.charAt(pos), lastText.charAt(pos)))
              {
                pos++;
              }
            String suffix = str.substring(pos, str.length());
            ((TokenHolder) ValueMatcher.pending.lastElement()).text = String.valueOf(
                    new StringBuffer(String.valueOf(lastText)).append(", ").append(suffix));
            return ValueMatcher.constants14[13] != 0;
          }
      }
    // No repeat or merge, so the caller queues the text.
    return ValueMatcher.constants14[9] != 0;
  }

  public static void update()
  {
    if (ValueMatcher.isZero(ValueMatcher.state))
      {
        // slide in toward the left edge
        if (ValueMatcher.isLess((ValueMatcher.textX += (ValueMatcher.textLeft - ValueMatcher.textX)
                / ValueMatcher.constants14[12]) - ValueMatcher.textLeft,
                ValueMatcher.constants14[12]))
          {
            // The snap is needed because the division yields 0 once the gap is below 3, so textX
            // would stop moving; it ends at textLeft+2.
            ValueMatcher.textX = ValueMatcher.textLeft + ValueMatcher.constants14[8];
            ValueMatcher.state = ValueMatcher.constants14[8];
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            return;
          }
      }
    else if (ValueMatcher.slotsEqual(ValueMatcher.state, ValueMatcher.constants14[8]))
      {
        // hold
        if (ValueMatcher.isGreater(ValueMatcher.ticks += ValueMatcher.constants14[13],
                ValueMatcher.current.index))
          {
            ValueMatcher.state = ValueMatcher.constants14[12];
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            return;
          }
      }
    else if (ValueMatcher.slotsEqual(ValueMatcher.state, ValueMatcher.constants14[12]))
      {
        // scroll out to the left
        if (ValueMatcher.isLess(ValueMatcher.textX + ValueMatcher.textWidth,
                ValueMatcher.textLeft + Game.screenWidth - ValueMatcher.constants14[14]))
          {
            ValueMatcher.textX -= ValueMatcher.constants14[15];
          }
        else
          {
            ValueMatcher.textX -= ValueMatcher.constants14[8];
          }
        // The message is gone once its right end passes textLeft.
        if (ValueMatcher.isLess(ValueMatcher.textX + ValueMatcher.textWidth,
                ValueMatcher.textLeft))
          {
            ValueMatcher.state = ValueMatcher.constants14[10];
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            return;
          }
      }
    else if (ValueMatcher.slotsEqual(ValueMatcher.state, ValueMatcher.constants14[10]))
      {
        // pause before the next message
        if (ValueMatcher.isGreater(ValueMatcher.ticks += ValueMatcher.constants14[13],
                ValueMatcher.constants14[6]))
          {
            ValueMatcher.state = ValueMatcher.constants14[16];
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            return;
          }
      }
    else if (ValueMatcher.slotsEqual(ValueMatcher.state, ValueMatcher.constants14[16]))
      {
        // idle: take the next queued message, skipping a repeat of the current one
        if (ValueMatcher.isPositive(ValueMatcher.pending.size()))
          {
            TokenHolder next = (TokenHolder) ValueMatcher.pending.firstElement();
            // Queue is first-in, first-out.
            ValueMatcher.pending.removeElementAt(ValueMatcher.constants14[9]);
            if (ValueMatcher.isNotNull(ValueMatcher.current))
              {
                String text = next.text;
                // A queued copy of the shown text is dropped; state stays idle, so the next update
                // tries the next entry.
                if (ValueMatcher.isNonZero(Integer.valueOf(ValueMatcher.current.text.hashCode())
                        .equals(text.hashCode()) ? 1 : 0))
                  {
                    return;
                  }
              }
            ValueMatcher.current = next;
            ValueMatcher.textWidth = next.keySource.stringWidth(ValueMatcher.current.text);
            ValueMatcher.ticks = ValueMatcher.constants14[9];
            ValueMatcher.state = ValueMatcher.constants14[9];
            // Starts the text at the right screen edge, so it slides in from there.
            ValueMatcher.textX = Game.screenWidth;
            return;
          }
        // With nothing queued, clearing current makes draw paint nothing.
        ValueMatcher.current = null;
      }
  }

  private static boolean isLess(final int a, final int b)
  {
    return a < b;
  }

  public static boolean isIdle()
  {
    // True only when idle with an empty queue, so a caller can tell the ticker has nothing left to
    // show.
    int i = ValueMatcher
                    .slotsEqual(ValueMatcher.state, ValueMatcher.constants14[16])
                    && ValueMatcher.isZero(ValueMatcher.pending.size())
                                    ? ValueMatcher.constants14[13]
                                    : ValueMatcher.constants14[9];
    return (i & 1) != 0;
  }

  private static void initConstants()
  {
    // Entries come from constant expressions and stay fixed until clears nulls the array.
    ValueMatcher.constants14 = new int[21];
    ValueMatcher.constants14[0] = 14 ^ 25;
    ValueMatcher.constants14[1] = -(~20721 & 24319) & 32719 & ~28672;
    ValueMatcher.constants14[2] = (76 ^ 116) + (199 ^ 195)
                    - -(92 ^ 112) + (101 ^ 127);
    ValueMatcher.constants14[3] = ~18040 & 18300;
    ValueMatcher.constants14[4] = 96 ^ 48;
    ValueMatcher.constants14[5] = 150 + 36 - 36 + 10;
    ValueMatcher.constants14[6] = 152 ^ 146;
    ValueMatcher.constants14[7] = 190 ^ 130;
    ValueMatcher.constants14[8] = 2;
    ValueMatcher.constants14[9] = 0;
    ValueMatcher.constants14[10] = 60 + 108 - 111 + 102 ^ 103 + 47 - 109 + 114;
    ValueMatcher.constants14[11] = 72 ^ 64;
    ValueMatcher.constants14[12] = 3;
    ValueMatcher.constants14[13] = 1;
    ValueMatcher.constants14[14] = 8 + 79 - -83 + 1 ^ 188 + 140 - 231 + 94;
    ValueMatcher.constants14[15] = 121 ^ 127;
    ValueMatcher.constants14[16] = 20 + 70 - 46 + 85 ^ 91 + 65 - 105 + 81;
    ValueMatcher.constants14[17] = 114 + 67 - 54 + 1;
    ValueMatcher.constants14[18] = 129 ^ 134;
    ValueMatcher.constants14[19] = 132 ^ 180;
    ValueMatcher.constants14[20] = 98 ^ 91;
  }

  private static boolean isNull(final Object obj)
  {
    return obj == null;
  }

  /**
   * Paints the message box and the current text; it is skipped when there is no message or when a
   * visible popup is up.
   */
  public static void draw(final ScaledGraphics g)
  {
    int x = ValueMatcher.textLeft;
    // Default layout is a plain bar across the full width, constants14[0] above the bottom.
    int y = Game.screenHeight - ValueMatcher.constants14[0];
    int w = Game.screenWidth;
    // Large-screen style uses a framed box whose x and width depend on whether the screen is at
    // least constants14[1] wide.
    if (ValueMatcher.isNonZero(Game.largeScreen ? 1 : 0))
      {
        if (ValueMatcher.isGreaterOrEqual(Game.screenWidth, ValueMatcher.constants14[1]))
          {
            x = ValueMatcher.constants14[2];
            w = Game.screenWidth - ValueMatcher.constants14[3];
          }
        else
          {
            x = ValueMatcher.constants14[4];
            w = Game.screenWidth - ValueMatcher.constants14[5] - ValueMatcher.constants14[6];
          }
        y = Game.screenHeight - ValueMatcher.constants14[7];
        // In framed style this also moves textLeft, which changes the slide-in target and the
        // scroll-out end used by update.
        ValueMatcher.textLeft = x + ValueMatcher.constants14[8];
      }
    if (ValueMatcher.isNotNull(ValueMatcher.current)
            && (!ValueMatcher.isNotNull(Game.popup)
                    || ValueMatcher.isZero(Game.popup.visible ? 1 : 0)))
      {
        // Opens the clip to the whole screen so the frame or background can draw outside the text
        // box.
        g.setClip(ValueMatcher.constants14[9], ValueMatcher.constants14[9],
                Game.screenWidth, Game.screenHeight);
        if (ValueMatcher.isNonZero(Game.largeScreen ? 1 : 0))
          {
            BlockPainter.drawFrame(x, y - ValueMatcher.constants14[10],
                    w + ValueMatcher.constants14[6],
                    ValueMatcher.boxHeight + ValueMatcher.constants14[11], g);
          }
        else
          {
            // Plain style fills colour 0 behind the text, starting 2 pixels left of x.
            g.setColor(ValueMatcher.constants14[9]);
            g.fillRect(x - ValueMatcher.constants14[8], y, w + ValueMatcher.constants14[8],
                    ValueMatcher.boxHeight);
          }
        // Clips to the box, so text still sliding in or out is cut at its edges.
        g.setClip(x, y, w, ValueMatcher.boxHeight);
        // Text sits 3 pixels below the box top at the x that update maintains.
        ValueMatcher.current.keySource.drawString(g, ValueMatcher.current.text, ValueMatcher.textX,
                y + ValueMatcher.constants14[12], ValueMatcher.constants14[9]);
      }
  }

  private static boolean isGreater(final int a, final int b)
  {
    return a > b;
  }

  private static boolean isNotNull(final Object obj)
  {
    return obj != null;
  }

  /**
   * Same as append but builds the entry from the text alone, with no font or duration.
   */
  public static void appendPlain(final String text)
  {
    if (ValueMatcher.isZero(ValueMatcher.isRepeatOrMerged(text) ? 1 : 0))
      {
        if (ValueMatcher.slotsEqual(Game.screenWidth, ValueMatcher.constants14[17]))
          {
            ValueMatcher.textLeft = ValueMatcher.constants14[13];
          }
        if (ValueMatcher.isGreater(ValueMatcher.pending.size(),
                ValueMatcher.constants14[6]))
          {
            ValueMatcher.pending.removeElementAt(ValueMatcher.constants14[9]);
          }
        ValueMatcher.pending.addElement(new TokenHolder(text));
      }
  }

  private static boolean isNonZero(final int a)
  {
    return a != 0;
  }

  private static boolean isPositive(final int a)
  {
    return a > 0;
  }

  private static boolean slotsEqual(final int a, final int b)
  {
    return a == b;
  }

  public static void clears()
  {
    // Afterwards constants14 and pending are null, so cinitclone must run again before any other
    // method is used.
    ValueMatcher.constants14 = null;
    ValueMatcher.state = 0;
    ValueMatcher.textX = 0;
    ValueMatcher.pending = null;
    ValueMatcher.textWidth = 0;
    ValueMatcher.ticks = 0;
    ValueMatcher.boxHeight = 0;
    ValueMatcher.textLeft = 0;
    ValueMatcher.current = null;
  }
}
