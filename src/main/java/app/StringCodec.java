/*
 * Keeps a queue of text messages and shows one at a time in a bar, scrolling it in from the right,
 * holding it, scrolling it out to the left and pausing before taking the next. addMessage feeds
 * the queue. update advances a per-tick state machine over the shared static fields (state,
 * scrollX, pauseTicks, current), and draw paints the bar and the current text at scrollX. Every
 * method reads constants25, so cinitclone, which the static initializer runs, must have filled it
 * first; after clears, cinitclone must run again before any other call.
 */
package app;

import app.codec2.SyncVector;
import app.codec4.TokenHolder;
import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import gui.BlockPainter;

public class StringCodec {
    /**
     * Queued TokenHolder entries, oldest first; update takes from the front, and addMessage
     * appends at the back or merges into the last entry.
     */
    private static SyncVector messages;
    /**
     * Width of current.text as measured by its keySource; update compares scrollX + textWidth with
     * targetX to tell when the text has left.
     */
    private static int textWidth;
    /**
     * Counts update calls in the hold and pause states and is reset to constants25[0] on every
     * state change.
     */
    private static int pauseTicks;
    private static int state;
    /**
     * Height that draw fills and clips to; on screens that are not large, update overwrites it on
     * every tick.
     */
    public static int barHeight;
    /**
     * Message being shown, or null when there is none; draw paints nothing while it is null.
     */
    private static TokenHolder current;
    /**
     * Position the text eases toward while scrolling in, and also the point its right end must
     * pass for it to count as scrolled out.
     */
    private static int targetX;
    private static int scrollX;
    /**
     * Table built by initConstants that supplies every numeric literal used here, state codes
     * included.
     */
    private static int[] constants25;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        messages = new SyncVector();
        // state starts at the code the state machine uses to take the next queued message, so the
        // first update goes straight to the queue.
        state = constants25[5];
        targetX = constants25[8];
        barHeight = constants25[15];
    }

    public static void draw(ScaledGraphics g) {
        int width = Game.screenWidth;
        if (isNotNull(current)) {
            // The clip is first opened to the whole screen, so an earlier clip cannot cut off the
            // panel or fill.
            g.setClip(constants25[0],
                    constants25[0],
                    Game.screenWidth,
                    Game.screenHeight);
            // On a large screen a BlockPainter panel is drawn at offsets constants25[1] and
            // constants25[2] and widened by constants25[3]; on other screens the bar is a plain
            // rectangle filled in color constants25[0].
            if (isZero(!Game.largeScreen
                    ? 1 : 0)) {
                BlockPainter.drawPanel(constants25[1],
                        constants25[2], width + constants25[3],
                        barHeight
                        + constants25[4], g);
                "".length();
                if ((0x46 ^ 0x35 ^ (0x3f ^ 0x49)) <= 0) {
                    return;
                }
            } else {
                g.setColor(constants25[0]);
                g.fillRect(constants25[0],
                        constants25[0], width,
                        barHeight);
            }
            // Narrowing the clip to the bar's width means text sliding past either edge is cut
            // off.
            g.setClip(constants25[0],
                    constants25[0], width,
                    barHeight
                    + constants25[5]);
            current.keySource.drawString(g,
                    current.text,
                    scrollX,
                    constants25[5], constants25[0]);
        }
    }

    // State machine: 0 scrolls in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next queued message.
    public static void update() {
        // On screens that are not large, barHeight is forced to constants25[6] on every tick; the
        // empty-queue branch sets it back to constants25[0].
        if (isNonZero(!Game.largeScreen
                ? 1 : 0)) {
            barHeight = constants25[6];
        }
        // Scroll-in: each tick scrollX moves by the remaining gap divided by constants25[7], and
        // the integer division truncates toward zero, so the text eases in. For example, a gap of
        // 100 with a divisor of 5 gives steps of 20, then 16, then 12. Once the gap is below
        // constants25[7], scrollX snaps to targetX + constants25[8] and the hold begins.
        if (isZero(state)) {
            if (isLess((scrollX += (targetX
                    - scrollX)
                    / constants25[7])
                    - targetX,
                    constants25[7])) {
                scrollX = targetX
                        + constants25[8];
                state = constants25[8];
                pauseTicks = constants25[0];
                return;
            }
        } else if (isEqual(state,
                constants25[8])) {
            // Hold: the message stays until pauseTicks exceeds current.index, so each message
            // carries its own display time.
            if (isGreater(pauseTicks += constants25[9],
                    current.index)) {
                state = constants25[7];
                pauseTicks = constants25[0];
                return;
            }
        } else if (isEqual(state,
                constants25[7])) {
            // Scroll-out: once the text's right end is left of targetX + screenWidth -
            // constants25[10], it moves by constants25[11] per tick. While that end is still
            // further right, it moves by constants25[8].
            if (isLess(scrollX
                    + textWidth,
                    targetX
                    + Game.screenWidth
                    - constants25[10])) {
                scrollX -= constants25[11];
                "".length();
                if ("  ".length() >= "   ".length()) {
                    return;
                }
            } else {
                scrollX -= constants25[8];
            }
            // When the right end has passed left of targetX, the text is fully out and the pause
            // begins.
            if (isLess(scrollX
                    + textWidth,
                    targetX)) {
                state = constants25[12];
                pauseTicks = constants25[0];
                return;
            }
        } else if (isEqual(state,
                constants25[12])) {
            // The pause lasts until pauseTicks exceeds constants25[3]; state then moves to the
            // dequeue code.
            if (isGreater(pauseTicks += constants25[9],
                    constants25[3])) {
                state = constants25[5];
                pauseTicks = constants25[0];
                return;
            }
        } else if (isEqual(state,
                constants25[5])) {
            if (isPositive(messages.size())) {
                TokenHolder next = (TokenHolder) messages.firstElement();
                messages.removeElementAt(constants25[0]);
                // A message whose text has the same hashCode as the one just shown is dropped
                // unseen. state stays at the dequeue code, so the next tick tries the following
                // entry.
                if (isNotNull(current)) {
                    if (isNonZero(Integer.valueOf(current.text.hashCode())
                            .equals(next.text.hashCode()) ? 1 : 0)) {
                        return;
                    }
                }
                current = next;
                textWidth = next.keySource.stringWidth(current.text);
                pauseTicks = constants25[0];
                state = constants25[0];
                // A new message starts just off the right edge, at the screen width, and its width
                // is measured here.
                scrollX = Game.screenWidth;
                return;
            }
            // With the queue empty, current becomes null so draw stops painting, and state stays
            // put so every tick polls the queue again.
            current = null;
            if (isNonZero(!Game.largeScreen
                    ? 1 : 0)) {
                barHeight = constants25[0];
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Queues a message; duplicates are dropped and a message sharing its first 8 characters
    // with the shown or the last queued message is merged into it.
    public static void addMessage(String text,
            int value,
            Fonts font) {
        // Set nonzero when text was dropped as a duplicate or merged into an existing message;
        // only a zero value queues a new entry.
        int handled;
        l1: {
            // Texts are compared by hashCode. text must not be null, since its hashCode is always
            // called.
            if (isNotNull(current)
                    && isNotNull(current.text)
                    && isNonZero(Integer.valueOf(current.text.hashCode())
                    .equals(text.hashCode()) ? 1 : 0)) {
                handled = constants25[9];
                "".length();
                if ("  ".length() > "   ".length()) {
                    return;
                }
            } else if (isPositive(messages.size())
                    && isNonZero(Integer.valueOf(((TokenHolder) messages.lastElement()).text
                    .hashCode()).equals(text.hashCode()) ? 1 : 0)) {
                handled = constants25[9];
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
            } else if (isGreaterOrEqual(text.length(), constants25[4])) {
                // The shown message accepts a merge only while state is below the scroll-out code
                // constants25[7], that is, before it starts leaving.
                if (isNotNull(current)
                        && isNotNull(current.text)
                        && isLess(state,
                        constants25[7])
                        && isGreaterOrEqual(current.text.length(),
                        constants25[4])) {
                    String prefix = text.substring(constants25[0], constants25[4]);
                    if (isNonZero(Integer.valueOf(current.text.substring(constants25[0],
                            constants25[4]).hashCode()).equals(prefix.hashCode()) ? 1 : 0)) {
                        // The scan starts at index constants25[13] and stops at the first
                        // differing character or the shorter length. For example, if the texts
                        // agree through index 11 and differ at 12, ", " plus text.substring(12) is
                        // appended to current.text.
                        int pos = constants25[13];
                        while (isLess(pos, text.length()) && isLess(pos,
                                current.text.length())
                                && isEqual(text.charAt(pos),
                                current.text.charAt(pos))) {
                            pos++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        // If text is a prefix of current.text, pos reaches text.length(), so the
                        // suffix is empty and only ", " is appended.
                        String suffix = text.substring(pos, text.length());
                        current.text = String.valueOf(new StringBuilder()
                                .append(current.text)
                                .append(", ").append(suffix));
                        textWidth = current.keySource.stringWidth(current.text);
                        // The merged text goes back to holding with a fresh count, so it stays on
                        // screen for a full hold again; text still sliding in slides on. textWidth
                        // is re-measured here.
                        if (!isZero(state)) {
                            state = constants25[8];
                        }
                        pauseTicks = constants25[0];
                        handled = constants25[9];
                        "".length();
                        if (("  ".length() & ~"  ".length()) > "  ".length()) {
                            return;
                        }
                        break l1;
                    }
                }
                // Next the last queued message is tried under the same prefix rule; its width is
                // measured later, when update dequeues it.
                String lastText;
                if (isPositive(messages.size())
                        && isGreaterOrEqual((lastText = ((TokenHolder) messages.lastElement()).text)
                        .length(), constants25[4])) {
                    String prefix = text.substring(constants25[0], constants25[4]);
                    if (isNonZero(Integer.valueOf(lastText.substring(constants25[0], constants25[4]).hashCode())
                            .equals(prefix.hashCode()) ? 1 : 0)) {
                        int pos = constants25[13];
                        while (isLess(pos, text.length()) && isLess(pos, lastText.length())
                                && isEqual(text.charAt(pos), lastText.charAt(pos))) {
                            pos++;
                            "".length();
                            if (((0x1a ^ 0x42 ^ " ".length()) & (0x79 ^ 0x35 ^ (0x2a ^ 0x3f) ^ -" ".length()))
                                    == " ".length()) {
                                return;
                            }
                        }
                        String suffix = text.substring(pos, text.length());
                        ((TokenHolder) messages.lastElement()).text = String.valueOf(
                                new StringBuffer(String.valueOf(lastText)).append(", ").append(suffix));
                        "".length();
                        handled = constants25[9];
                        "".length();
                        if (((0x27 ^ 0x62 ^ (0x9a ^ 0x8d))
                                & (145 + 29 - -9 + 54 ^ 188 + 128 - 241 + 116 ^ -" ".length())) < 0) {
                            return;
                        }
                    } else {
                        handled = constants25[0];
                    }
                } else {
                    handled = constants25[0];
                }
            } else {
                handled = constants25[0];
            }
        }
        // Before a new entry is queued, a screen width equal to constants25[14] resets targetX to
        // constants25[9].
        if (isZero(handled)) {
            if (isEqual(Game.screenWidth,
                    constants25[14])) {
                targetX = constants25[9];
            }
            // Only one entry is dropped per call. Since the queue starts empty, it never holds
            // more than constants25[3] + 1 messages.
            if (isGreater(messages.size(),
                    constants25[3])) {
                messages.removeElementAt(constants25[0]);
            }
            messages.addElement(new TokenHolder(text,
                    font, value));
        }
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Fills the 16-entry table by index; cinitclone calls this before anything else reads
     * constants25.
     */
    private static void initConstants() {
        constants25 = new int[16];
        constants25[0] = (0x19 ^ 0x5f) & ~(0xe4 ^ 0xa2);
        constants25[1] = -(0x98 ^ 0xac ^ (0x89 ^ 0xbb));
        constants25[2] = -(0x81 ^ 0x85);
        constants25[3] = 0x5f ^ 0x73 ^ (0x25 ^ 3);
        constants25[4] = 4 ^ 0xc;
        constants25[5] = 108 + 21 - 99 + 122 ^ 53 + 103 - 128 + 129;
        constants25[6] = 0x3e ^ 0x2a;
        constants25[7] = "   ".length();
        constants25[8] = "  ".length();
        constants25[9] = " ".length();
        constants25[10] = 93 + 139 - 193 + 121;
        constants25[11] = 0x32 ^ 0x34;
        constants25[12] = 0x5e ^ 0x32 ^ (0xe4 ^ 0x8c);
        constants25[13] = 0xa7 ^ 0xa0;
        constants25[14] = (0x7f ^ 0x59) + (0x60 ^ 0x72) - (0x67 ^ 0x74) + (0x46 ^ 0x1d);
        constants25[15] = 0x1f ^ 0x10;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Zeroes every static field and nulls both the queue and constants25. draw, update and
     * addMessage all dereference one of these, so cinitclone has to run before they are used
     * again.
     */
    public static void clears() {
        messages = null;
        textWidth = 0;
        pauseTicks = 0;
        state = 0;
        barHeight = 0;
        current = null;
        targetX = 0;
        scrollX = 0;
        constants25 = null;
    }
}
