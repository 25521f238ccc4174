/*
 * Keeps a queue of messages and shows them one at a time in a bar near the bottom of the screen.
 * insert and pushText add a message after matches has dropped repeats or merged it into the shown
 * or last queued message when the two share their first eight characters. reduce is called once
 * per step and moves the shown message through the phases in state, taking the next queued message
 * when idle; process draws the bar and the text at textX. All state is static, so cinitclone must
 * run before any other method, and again after clears. process also moves barLeft in panel mode,
 * which changes where reduce slides the text to.
 */
package app.codec6;

/**
 * Scrolling message bar. Queued messages slide in, stay for their display
 * time, scroll out to the left and are then replaced by the next one.
 */
public class Codec {
    /**
     * Table every method reads in place of literal numbers, filled by initConstants; for example
     * index 8 holds 2 and index 9 holds 0, so a comparison with constants14[16] checks for idle
     * (5).
     */
    private static int[] constants14;
    /** 0 = sliding in, 2 = showing, 3 = scrolling out, 4 = pause, 5 = idle */
    private static int state;
    /**
     * Left edge of the text in pixels; a new message starts at the screen width and moves left
     * from there.
     */
    private static int textX;
    /**
     * Pending messages, oldest first: reduce takes from the front, insert and pushText add at the
     * back, and matches can rewrite the text of the back entry.
     */
    private static SegmentStack items;
    /**
     * Pixel width of current.text in its font, measured again whenever that text changes so reduce
     * can tell when its right end has scrolled past.
     */
    private static int textWidth;
    /**
     * Counts reduce calls during the showing and pause phases and is reset to 0 on every state
     * change.
     */
    private static int timer;
    private static int barHeight;
    /**
     * Left edge the text slides to: 2 at start, 1 after insert or pushText on a 128-pixel-wide
     * screen, and set by process in panel mode.
     */
    private static int barLeft;
    /**
     * Message now on the bar, or null once the queue has run dry.
     */
    private static Segment current;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, since every following line reads constants14. The bar starts idle with
        // an empty queue, so the first message arrives on the reduce call after the first insert.
        initConstants();
        items = new SegmentStack();
        state = constants14[16];
        barLeft = constants14[8];
        barHeight = constants14[14];
    }

	/**
	 * Advances the bar by one step.
	 */
	public static void reduce() {
        // Each call handles one state. Sliding in closes a third of the gap to barLeft per call:
        // with textX 240 and barLeft 2 the step is (2 - 240) / 3 = -79, giving 161, then 108, then
        // 73, until less than 3 pixels remain and the text snaps to barLeft + 2.
        if (isZero(state)) {
            if (lessThan((textX += (barLeft - textX) / constants14[12])
                    - barLeft, constants14[12])) {
                textX = barLeft + constants14[8];
                state = constants14[8];
                timer = constants14[9];
                return;
            }
        } else if (equalTo(state, constants14[8])) {
            // Timer is raised before the test, so showing lasts duration + 1 calls.
            if (greaterThan(timer += constants14[13], current.duration)) {
                state = constants14[12];
                timer = constants14[9];
                return;
            }
        } else if (equalTo(state, constants14[12])) {
            // While the right end of the text is left of barLeft + screen width - 20 it moves 6
            // pixels per call, otherwise 2.
            if (lessThan(textX + textWidth, barLeft + GameScreen.width
                    - constants14[14])) {
                textX -= constants14[15];
                "".length();
                if (" ".length() < " ".length()) {
                    return;
                }
            } else {
                textX -= constants14[8];
            }
            // Scrolling out ends once the right end of the text passes left of barLeft.
            if (lessThan(textX + textWidth, barLeft)) {
                state = constants14[10];
                timer = constants14[9];
                return;
            }
        } else if (equalTo(state, constants14[10])) {
            // The pause lasts 11 calls, since timer must exceed 10.
            if (greaterThan(timer += constants14[13], constants14[6])) {
                state = constants14[16];
                timer = constants14[9];
                return;
            }
        } else if (equalTo(state, constants14[16])) {
            // The oldest entry is removed even when it is then skipped: if its text's hashCode
            // equals that of the current text, the bar stays idle with the old current and the
            // next call tries the following entry.
            if (isPositive(items.size())) {
                Segment next = (Segment) items.firstElement();
                items.removeElementAt(constants14[9]);
                if (isNotNull(current)) {
                    String nextText = next.text;
                    if (isTrue(Integer.valueOf(current.text.hashCode())
                            .equals(nextText.hashCode()) ? 1 : 0)) {
                        return;
                    }
                }
                current = next;
                textWidth = next.font.stringWidth(current.text);
                timer = constants14[9];
                state = constants14[9];
                // Starts off the right edge of the screen, so state 0 slides it in.
                textX = GameScreen.width;
                return;
            }
            // Queue empty while idle, so process stops drawing the bar.
            current = null;
        }
    }

	/**
	 * Nulls the table and the queue, so cinitclone must run again before any other method is
	 * called.
	 */
	public static void clears() {
		constants14 = null;
		state = 0;
		textX = 0;
		items = null;
		textWidth = 0;
		timer = 0;
		barHeight = 0;
		barLeft = 0;
		current = null;
	}

	/**
	 * Checks whether the text repeats the shown or the last queued message.
	 * A text that shares the first eight characters is appended to the
	 * message instead.
	 *
	 * @return <code>true</code> if the text need not be queued
	 */
	private static boolean matches(final String textValue49) {
        // Returns true when the text needs no queue entry: its hashCode equals that of the current
        // or the last queued text, or it was merged into one of them. Texts under 8 characters are
        // never merged. The text must not be null, since its length is read whenever the first two
        // checks fail.
        String textA;
        int index84;
        String segmentB;
        String textB;
        int index85;
        String textC;
        String textD;
        if (isNotNull(current) && isNotNull(current.text)
                && isTrue(Integer.valueOf(current.text.hashCode())
                        .equals(textValue49.hashCode()) ? 1 : 0)) {
            return constants14[13] != 0;
        }
        if (isPositive(items.size())
                && isTrue(Integer.valueOf(((Segment) items.lastElement()).text.hashCode())
                        .equals(textValue49.hashCode()) ? 1 : 0)) {
            return constants14[13] != 0;
        }
        if (lessThan(textValue49.length(), constants14[11])) {
            return constants14[9] != 0;
        }
        // Merging into the current message happens only while it is sliding in or showing, which
        // is state below 3.
        if (isNotNull(current) && isNotNull(current.text)
                && lessThan(state, constants14[12])
                && atLeast(current.text.length(), constants14[11])) {
            textA = textValue49.substring(constants14[9], constants14[11]);
            if (isTrue(Integer
                    .valueOf(current.text.substring(constants14[9], constants14[11]).hashCode())
                    .equals(textA.hashCode()) ? 1 : 0)) {
                // The scan starts at index 7, inside the matched first eight characters. For
                // current "You got 3 coins" and new "You got 7 coins", index 7 holds equal spaces
                // and index 8 holds the digit 7, so the tail is "7 coins" and the text becomes
                // "You got 3 coins, 7 coins".
                index84 = constants14[18];
                // skip the common part, stopping at digits
                while (lessThan(index84, textValue49.length())
                        && lessThan(index84, current.text.length())
                        && (!atLeast(textValue49.charAt(index84), constants14[19]) ||
                                greaterThan(textValue49.charAt(index84), constants14[20]))
                        && equalTo(textValue49.charAt(index84), current.text.charAt(index84))) {
                    ++index84;
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return false;
                    }
                }
                // If the new text ends inside the common part, the tail is empty and only ", " is
                // appended.
                textB = textValue49.substring(index84, textValue49.length());
                // Appends the new tail and restarts the showing phase (state 2, timer 0), so the
                // merged text gets a full display time. textWidth is measured again here.
                current.text = String.valueOf(new StringBuilder().append(current.text).append(", ")
                        .append(textB));
                textWidth = current.font.stringWidth(current.text);
                state = constants14[8];
                timer = constants14[9];
                return constants14[13] != 0;
            }
        }
        // Same merge against the newest queued entry. Its text is changed in place, and its timing
        // is left alone because it is not shown yet.
        if (isPositive(items.size()) && atLeast((segmentB = ((Segment) items.lastElement()).text)
                .length(), constants14[11])) {
            textC = textValue49.substring(constants14[9], constants14[11]);
            if (isTrue(Integer
                    .valueOf(segmentB.substring(constants14[9], constants14[11]).hashCode())
                    .equals(textC.hashCode()) ? 1 : 0)) {
                index85 = constants14[18];
                while (lessThan(index85, textValue49.length())
                        && lessThan(index85, segmentB.length())
                        && (!atLeast(textValue49.charAt(index85), constants14[19]) ||
                                greaterThan(textValue49.charAt(index85), constants14[20]))
                        && equalTo(textValue49.charAt(index85), segmentB.charAt(index85))) {
                    ++index85;
                    "".length();
                    if (-" ".length() > " ".length()) {
                        return false;
                    }
                }
                textD = textValue49.substring(index85, textValue49.length());
                ((Segment) items.lastElement()).text = String.valueOf(
                        new StringBuffer(String.valueOf(segmentB)).append(", ").append(textD));
                "".length();
                return constants14[13] != 0;
            }
        }
        return constants14[9] != 0;
    }

	/**
	 * Index n holds the value every method means by constants14[n]; for example, index 12 holds 3
	 * and serves both as the scrolling-out state and as the slide-in divisor.
	 */
	private static void initConstants() {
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

	/**
	 * @return <code>true</code> if the bar is idle and nothing is queued
	 */
	public static boolean lookAhead() {
        int result;
        // True only when the bar is idle and the queue is empty, so nothing is shown or waiting.
        if (equalTo(state, constants14[16]) && isZero(items.size())) {
            result = constants14[13];
            "".length();
            if (-" ".length() >= 0) {
                return false;
            }
        } else {
            result = constants14[9];
        }
        return (result & 1) != 0;
    }

	/**
	 * Queues a message unless it repeats the current or the last queued one.
	 */
	public static void insert(final String text, final int indexA,
                              final Attachment segmentA) {
        // Nothing is added when matches returned true. The cap keeps at most 11 entries: with 11
        // queued, the oldest is dropped before the add, and with 10 queued, the add makes 11.
        if (isZero(matches(text)
                ? 1 : 0)) {
            if (equalTo(GameScreen.width, constants14[17])) {
                barLeft = constants14[13];
            }
            if (greaterThan(items.size(), constants14[6])) {
                items.removeElementAt(constants14[9]);
            }
            // reduce later reads the text, font and duration from the Segment built here.
            items.addElement(new Segment(text, segmentA, indexA));
        }
    }

	/**
	 * Draws the bar with the current message.
	 */
	public static void process(final Node node) {
        // The default bar starts at barLeft, 23 pixels above the screen bottom, and spans the full
        // screen width. In panel mode, screens at least 450 wide place it at 130 and make it 260
        // narrower; other screens place it at 80 and make it 170 narrower. In both cases its top
        // is 60 pixels above the bottom.
        int index95 = barLeft;
        int index96 = GameScreen.height - constants14[0];
        int index97 = GameScreen.width;
        if (isTrue(GameScreen.panelMode ? 1 : 0)) {
            if (atLeast(GameScreen.width, constants14[1])) {
                index95 = constants14[2];
                index97 = GameScreen.width - constants14[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                index95 = constants14[4];
                index97 = GameScreen.width - constants14[5] - constants14[6];
            }
            index96 = GameScreen.height - constants14[7];
            // Moves the slide-in target to 2 pixels inside the panel, so later reduce calls aim
            // there.
            barLeft = index95 + constants14[8];
        }
        // Drawn only while a message is current and no popup with content is open.
        if (isNotNull(current)
                && (!isNotNull(GameScreen.popup) || isNull(((Popup) GameScreen.popup).content))) {
            node.write(constants14[9], constants14[9], GameScreen.width, GameScreen.height);
            if (isTrue(GameScreen.panelMode ? 1 : 0)) {
                // The frame reaches beyond the text area: 4 pixels higher, 10 wider and 8 taller.
                Panel.draw(index95, index96 - constants14[10], index97 + constants14[6],
                        barHeight + constants14[11], node);
                "".length();
                if (1 < 1) {
                    return;
                }
            } else {
                node.setOpen(constants14[9]);
                node.writeBack(index95 - constants14[8], index96, index97 + constants14[8],
                        barHeight);
            }
            node.write(index95, index96, index97, barHeight);
            // Text is drawn at its scrolling x position, 3 pixels below the top of the bar.
            current.font.drawString(node, current.text, textX, index96 + constants14[12],
                    constants14[9]);
        }
    }

	private static boolean isNull(final Object obj) {
        return obj == null;
    }

	/**
	 * Queues a plain text message unless it repeats the current or the last queued one.
	 */
	public static void pushText(final String text) {
        // Uses the same repeat check, width check and 11-entry cap as insert, but builds the
        // Segment from the text alone.
        if (isZero(matches(text)
                ? 1 : 0)) {
            if (equalTo(GameScreen.width, constants14[17])) {
                barLeft = constants14[13];
            }
            if (greaterThan(items.size(), constants14[6])) {
                items.removeElementAt(constants14[9]);
            }
            items.addElement(new Segment(text));
        }
    }

	private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean atLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean isTrue(final int value) {
        return value != 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean equalTo(final int a, final int b) {
        return a == b;
    }

}
