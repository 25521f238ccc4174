/*
 * Queues short text messages and shows them one at a time as a banner across the lower part of the
 * screen, all through shared static state. addText and addSegment append to a capped queue, unless
 * matchText finds the text repeated or folds it into the shown or last queued message. process,
 * called once per tick, moves the shown message through slide-in, hold, scroll-out, pause and
 * idle, then takes the next queued entry. applyTo draws that entry at the current offset, and
 * cinitclone must have run before any of these are used.
 */
package app.codec6;

public class TextMatcher
{

    /**
     * Leaves segments and constants14 null, so cinitclone has to run again before any other method
     * here is called.
     */
    public static void clears()
    {
        constants14 = null;
        state = 0;
        offset = 0;
        segments = null;
        textWidth = 0;
        count = 0;
        boxHeight = 0;
        position = 0;
        lastSegment = null;
    }

    public static void addText(String s)
    {
        // The queue tops out at 11 entries: at 11 the oldest is removed before the append, so the
        // size goes 11, 10, 11.
        if(isZero(matchText(s) ? 1 : 0))
        {
            if(isEqual(Screen.width, constants14[17]))
                position = constants14[13];
            if(isGreater(segments.size(), constants14[6]))
                segments.removeElementAt(constants14[9]);
            segments.addElement(new Segment(s));
        }
    }

    public static void addSegment(String s, int i, Owner owner)
    {
        // Same queueing rule as addText; the Segment here also carries the owner and the int
        // value.
        if(isZero(matchText(s) ? 1 : 0))
        {
            if(isEqual(Screen.width, constants14[17]))
                position = constants14[13];
            if(isGreater(segments.size(), constants14[6]))
                segments.removeElementAt(constants14[9]);
            segments.addElement(new Segment(s, owner, i));
        }
    }

    // True when s repeats the shown or last queued text, or was merged into one sharing its first 8 chars.
    private static boolean matchText(String s)
    {
        if(isNotNull(lastSegment) && isNotNull(lastSegment.text)
            && isNotZero(Integer.valueOf(lastSegment.text.hashCode()).equals(s.hashCode()) ? 1 : 0))
            return constants14[13] != 0;
        if(isPositive(segments.size())
            && isNotZero(Integer.valueOf(((Segment)segments.lastElement()).text.hashCode()).equals(s.hashCode()) ? 1 : 0))
            return constants14[13] != 0;
        // Texts shorter than 8 chars are never merged and get queued as they are.
        if(isLess(s.length(), constants14[11]))
            return constants14[9] != 0;
        // Merging into the shown text happens only while it is sliding in or holding (state below
        // 3), before it starts scrolling away.
        if(isNotNull(lastSegment) && isNotNull(lastSegment.text) && isLess(state, constants14[12])
            && isAtLeast(lastSegment.text.length(), constants14[11]))
        {
            String s1 = s.substring(constants14[9], constants14[11]);
            if(isNotZero(Integer.valueOf(lastSegment.text.substring(constants14[9], constants14[11]).hashCode()).equals(s1.hashCode()) ? 1 : 0))
            {
                int i;
                // skip the common part up to the first digit
                for(i = constants14[18]; isLess(i, s.length()) && isLess(i, lastSegment.text.length())
                    && (!isAtLeast(s.charAt(i), constants14[19]) || isGreater(s.charAt(i), constants14[20]))
                    && isEqual(s.charAt(i), lastSegment.text.charAt(i)); i++);
                String s2 = s.substring(i, s.length());
                lastSegment.text = String.valueOf(new StringBuilder().append(lastSegment.text)
                    .append(", ").append(s2));
                // The width is recomputed so that scrolling out uses the merged length; a holding
                // message stays in state 2 with its hold timer restarted, and a sliding one keeps
                // sliding.
                textWidth = lastSegment.font.stringWidth(lastSegment.text);
                if(!isZero(state))
                    state = constants14[8];
                count = constants14[9];
                return constants14[13] != 0;
            }
        }
        String lastText;
        // Same merge against the newest queued entry; its width is measured only once process
        // makes it current.
        if(isPositive(segments.size())
            && isAtLeast((lastText = ((Segment)segments.lastElement()).text).length(), constants14[11]))
        {
            String s3 = s.substring(constants14[9], constants14[11]);
            if(isNotZero(Integer.valueOf(lastText.substring(constants14[9], constants14[11]).hashCode()).equals(s3.hashCode()) ? 1 : 0))
            {
                int j;
                for(j = constants14[18]; isLess(j, s.length()) && isLess(j, lastText.length())
                    && (!isAtLeast(s.charAt(j), constants14[19]) || isGreater(s.charAt(j), constants14[20]))
                    && isEqual(s.charAt(j), lastText.charAt(j)); j++);
                String s4 = s.substring(j, s.length());
                ((Segment)segments.lastElement()).text = String.valueOf(new StringBuffer(String.valueOf(lastText))
                    .append(", ").append(s4));
                return constants14[13] != 0;
            }
        }
        return constants14[9] != 0;
    }

    // state 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: idle
    public static void process()
    {
        if(isZero(state))
        {
            // Each tick moves offset a third of the way to position. From 240 toward 2 it goes
            // 161, 108, 73, 50 and so on. Integer division still moves it by at least 1 while the
            // gap is 3 or more, so the gap always drops below 3, and offset then snaps to position
            // + 2.
            if(isLess((offset += (position - offset) / constants14[12]) - position, constants14[12]))
            {
                offset = position + constants14[8];
                state = constants14[8];
                count = constants14[9];
                return;
            }
        } else
        if(isEqual(state, constants14[8]))
        {
            // Each tick adds 1, so the message holds for duration + 1 ticks.
            if(isGreater(count += constants14[13], lastSegment.duration))
            {
                state = constants14[12];
                count = constants14[9];
                return;
            }
        } else
        if(isEqual(state, constants14[12]))
        {
            // Moves 2 px per tick while the text's tail is still beyond 20 px from the box's right
            // edge, then 6 px per tick once it is near.
            if(isLess(offset + textWidth, position + Screen.width - constants14[14]))
                offset -= constants14[15];
            else
                offset -= constants14[8];
            // Leaves once the right end of the text has passed the box's left edge.
            if(isLess(offset + textWidth, position))
            {
                state = constants14[10];
                count = constants14[9];
                return;
            }
        } else
        if(isEqual(state, constants14[10]))
        {
            // Pauses 11 ticks with nothing on screen before going idle.
            if(isGreater(count += constants14[13], constants14[6]))
            {
                state = constants14[16];
                count = constants14[9];
                return;
            }
        } else
        if(isEqual(state, constants14[16]))
        {
            // Takes the oldest entry. One with the same hash as the current text is dropped and
            // the state stays 5, so the next tick tries the next entry.
            if(isPositive(segments.size()))
            {
                Segment segment = (Segment)segments.firstElement();
                segments.removeElementAt(constants14[9]);
                if(isNotNull(lastSegment))
                {
                    String s = segment.text;
                    if(isNotZero(Integer.valueOf(lastSegment.text.hashCode()).equals(s.hashCode()) ? 1 : 0))
                        return;
                }
                lastSegment = segment;
                textWidth = segment.font.stringWidth(lastSegment.text);
                count = constants14[9];
                state = constants14[9];
                // The new message starts at the screen's right edge and slides left in state 0.
                offset = Screen.width;
                return;
            }
            // An empty queue clears the current message, so applyTo stops drawing.
            lastSegment = null;
        }
    }

    public static boolean isOnlyEntry()
    {
        // True only when idle with nothing queued; a message still on screen makes it false.
        return isEqual(state, constants14[16]) && isZero(segments.size()) ? constants14[13] != 0 : constants14[9] != 0;
    }

    public static void applyTo(Cursor cursor)
    {
        // Default box: starts at position, 23 px above the bottom, full screen width.
        int i = position;
        int j = Screen.height - constants14[0];
        int k = Screen.width;
        if(isNotZero(Screen.decorated ? 1 : 0))
        {
            // A decorated screen insets the box 130 px on screens at least 450 wide, otherwise 80
            // px, and raises it to 60 px above the bottom.
            if(isAtLeast(Screen.width, constants14[1]))
            {
                i = constants14[2];
                k = Screen.width - constants14[3];
            } else
            {
                i = constants14[4];
                k = Screen.width - constants14[5] - constants14[6];
            }
            j = Screen.height - constants14[7];
            // Writing position here also moves the slide-in target and the scroll-out edges used
            // by process.
            position = i + constants14[8];
        }
        // Draws only when a message is current and the scene, if any, has no overlay.
        if(isNotNull(lastSegment) && (!isNotNull(Screen.scene) || isNull(((Scene)Screen.scene).overlay)))
        {
            cursor.setClip(constants14[9], constants14[9], Screen.width, Screen.height);
            if(isNotZero(Screen.decorated ? 1 : 0))
            {
                Panel.draw(i, j - constants14[10], k + constants14[6], boxHeight + constants14[11], cursor);
            } else
            {
                cursor.splitAt(constants14[9]);
                cursor.fillRange(i - constants14[8], j, k + constants14[8], boxHeight);
            }
            // Narrows the clip to the text box so the scrolling text is cut off at its edges.
            cursor.setClip(i, j, k, boxHeight);
            lastSegment.font.drawString(cursor, lastSegment.text, offset, j + constants14[12], constants14[9]);
        }
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isNotZero(int i)
    {
        return i != 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static void initConstants()
    {
        // Indexes 13 and 9 double as the true and false results of the boolean methods, and 9 also
        // as the reset value of count, state and offsets.
        constants14 = new int[21];
        constants14[0] = 23;
        constants14[1] = 450;
        constants14[2] = 130;
        constants14[3] = 260;
        constants14[4] = 80;
        constants14[5] = 160;
        constants14[6] = 10;
        constants14[7] = 60;
        constants14[8] = 2;
        constants14[9] = 0;
        constants14[10] = 4;
        constants14[11] = 8;
        constants14[12] = 3;
        constants14[13] = 1;
        constants14[14] = 20;
        constants14[15] = 6;
        constants14[16] = 5;
        constants14[17] = 128;
        constants14[18] = 7;
        constants14[19] = 48;
        constants14[20] = 57;
    }

    public static void cinitclone()
    {
        initConstants();
        segments = new SegmentList();
        // Starts idle (state 5), so the first process call after something is queued takes it.
        state = constants14[16];
        position = constants14[8];
        boxHeight = constants14[14];
    }

    static 
    {
        Static.regClass(76);
        cinitclone();
    }

    private static int constants14[];
    /**
     * Current banner phase, 0 to 5 as listed above process.
     */
    private static int state;
    /**
     * Current x of the text's left edge, in pixels.
     */
    private static int offset;
    private static SegmentList segments;
    private static int textWidth;
    /**
     * Tick counter for hold and pause, reset at each state change.
     */
    private static int count;
    private static int boxHeight;
    /**
     * Left edge of the text box, updated by applyTo and addText.
     */
    private static int position;
    /**
     * Message now shown, or null when nothing is on screen.
     */
    private static Segment lastSegment;
}
