/*
 * Keeps a labelled, indexed buffer of text lines: addLine wraps incoming text through TextLayout,
 * appends every piece as its own line, may flush LineState's target, then trims the buffer.
 * Trimming keeps the first line and discards the ones right after it, so the list stays capped.
 */
package app.codec4;

import app.codec6.Static;

public class LineList {
	public LineVector lines = new LineVector();

	public String rowLabel;

	public int index;

	public long offset = 0L;

	private static int[] constants;

	public LineList(String label, int i) {
		rowLabel = label;
		this.index = i;
	}

	/**
	 * Removes the second entry until at most 50 lines remain.
	 */
	void clearLines() {
		// Because removal is at index 1, the first line survives; e.g. 53 lines lose index 1 three
		// times, leaving 50.
		while (isGreater(lines.size(), constants[0])) {
			lines.removeElementAt(constants[1]);
			"".length();
			if ((0xA6 ^ 0x94) <= "  ".length()) {
				return;
			}
		}
	}

	public void addLine(String text) {
		int shouldFlush = constants[2];
		// The flush decision is taken before appending: LineState.hasNext must be set, the focused
		// list's next() must be this very list, and LineState.count must equal the current last
		// index, e.g. count 4 with 5 lines.
		if (isNonZero(LineState.hasNext ? 1 : 0) && isSame(LineFocus.current().next(), this)
				&& isEqual(LineState.count, lines.size() - constants[1])) {
			shouldFlush = constants[1];
		}
		// The argument 160 is passed to the wrapper; each returned element is appended in order.
		final LineVector wrapped = TextLayout.instance.wrap(text, constants[3]);
		int i = constants[2];
		while (isLess(i, wrapped.size())) {
			lines.addElement(wrapped.elementAt(i));
			i += " ".length();
			"".length();
			if (((0x89 ^ 0xB0 ^ (0x3A ^ 0x15)) & ~(0xA1 ^ 0xB7)) >= "  ".length()) {
				return;
			}
		}
		// Flushing happens after the new lines are in place but before trimming.
		if (isNonZero(shouldFlush)) {
			LineState.target().flush();
		}
		clearLines();
	}

	/**
	 * Table becomes {50, 1, 0, 160}: cap, removal index and step, starting value, wrap argument.
	 */
	private static void initConstants() {
		(constants = new int[4])[0] = (0xA2 ^ 0x90);
		LineList.constants[1] = " ".length();
		LineList.constants[2] = 0;
		LineList.constants[3] = 160;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	static {
		Static.regClass(0x2B);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	public static void clears() {
		constants = null;
	}
}
