/*
 * Shows a word-wrapped message in a box near the bottom of the screen, with up to three optional
 * buttons. The static block fills the shared table2 constants before any instance exists, since
 * the margin field reads from it. show computes the wrapped lines, the button positions and the
 * box height, and decode then draws from that state. next counts index down and dismisses the
 * screen when it reaches one.
 */
package app;

public class TextCodec extends CodecBase
{
	private static int[] table2;
	public boolean flag;
	private int count;
	public int index;
	/**
	 * Defaults to 30; the constructor may then lower it to 10.
	 */
	private int offset = TextCodec.table2[0];
	private String[] pages;
	
	static {
		Static.regClass(45);
		TextCodec.initTables();
	}
	
	private static boolean isAtLeast(int i, int n) {
		return i >= n;
	}
	
	private static boolean isEqual(int i, int n) {
		return i == n;
	}
	
	private static boolean isPositive(int i) {
		return i > 0;
	}
	
	public void start() {
		this.show(Messages.message, null, null, null);
		Display.current = this;
	}
	
	public static void initTables() {
		fillTable();
	}
	
	// Wraps the text to the box width and places the given buttons along the bottom edge.
	public void show(String s, Widget left, Widget middle, Widget right) {
		// Wrap width is the screen width minus twice the margin minus 40, e.g. 240 - (60 + 40) =
		// 140.
		this.pages = Fonts.font.wrap(s, Display.width - ((this.offset << TextCodec.table2[3]) + TextCodec.table2[4]));
		this.leftButton = left;
		super.middleButton = middle;
		this.rightButton = right;
		// With a middle button, the buttons sit at center-115, center-35 and center+45. Without
		// one, left and right sit at center-80 and center+10. All sit 26 above the bottom edge.
		if (isNotNull(middle)) {
			super.middleButton.x = Display.width / TextCodec.table2[5] - TextCodec.table2[6];
			super.middleButton.y = Display.height - TextCodec.table2[7];
			if (isNotNull(left)) {
				this.leftButton.x = Display.width / TextCodec.table2[5] - TextCodec.table2[8];
				this.leftButton.y = Display.height - TextCodec.table2[7];
			}
			if (isNotNull(right)) {
				this.rightButton.x = Display.width / TextCodec.table2[5] + TextCodec.table2[9];
				this.rightButton.y = Display.height - TextCodec.table2[7];
			}
		} else {
			if (isNotNull(left)) {
				this.leftButton.x = Display.width / TextCodec.table2[5] - TextCodec.table2[10];
				this.leftButton.y = Display.height - TextCodec.table2[7];
			}
			if (isNotNull(right)) {
				this.rightButton.x = Display.width / TextCodec.table2[5] + TextCodec.table2[2];
				this.rightButton.y = Display.height - TextCodec.table2[7];
			}
		}
		// The icon flag is reset on every show, and the box height starts at 80.
		this.flag = (TextCodec.table2[11] != 0);
		this.count = TextCodec.table2[10];
		// Only five or more lines grow the box, e.g. 6 lines of height 12 give 6*12 + 20 = 92.
		if (isAtLeast(this.pages.length, TextCodec.table2[12])) {
			this.count = this.pages.length * Fonts.font.getHeight() + TextCodec.table2[13];
		}
	}
	
	public TextCodec() {
		// narrow screens get a smaller side margin
		if (isAtMost(Display.width, TextCodec.table2[1])) {
			this.offset = TextCodec.table2[2];
		}
	}
	
	private static boolean isLess(int i, int n) {
		return i < n;
	}
	
	@Override
	public void next() {
		// Starting from 3, the first call leaves 2 and the second reaches 1, dismisses the screen
		// and resets index to 0. Starting at 1 just goes to 0 with no dismiss.
		if (isPositive(this.index)) {
			this.index -= TextCodec.table2[3];
			if (isEqual(this.index, TextCodec.table2[3])) {
				Display.dismiss();
				this.index = TextCodec.table2[11];
			}
		}
		super.next();
	}
	
	private static boolean isAtMost(int i, int n) {
		return i <= n;
	}
	
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	
	private static void fillTable() {
		(TextCodec.table2 = new int[16])[0] = 30;
		TextCodec.table2[1] = 176;
		TextCodec.table2[2] = 10;
		TextCodec.table2[3] = 1;
		TextCodec.table2[4] = 40;
		TextCodec.table2[5] = 2;
		TextCodec.table2[6] = 35;
		TextCodec.table2[7] = 26;
		TextCodec.table2[8] = 115;
		TextCodec.table2[9] = 45;
		TextCodec.table2[10] = 80;
		TextCodec.table2[11] = 0;
		TextCodec.table2[12] = 5;
		TextCodec.table2[13] = 20;
		TextCodec.table2[14] = 38;
		TextCodec.table2[15] = 12;
	}
	
	@Override
	public void decode(Painter painter) {
		// The box bottom sits 38 above the screen bottom.
		int y = Display.height - this.count - TextCodec.table2[14];
		Renderer.drawBox(this.offset, y, Display.width - (this.offset << TextCodec.table2[3]), this.count, painter);
		// vertically center the wrapped lines inside the box
		y += (this.count - this.pages.length * Fonts.font.getHeight()) / TextCodec.table2[5] - TextCodec.table2[5];
		if (isNonZero(this.flag ? 1 : 0)) {
			y += 8;
			Display.drawIcon(Display.center, y - TextCodec.table2[15], painter);
		}
		int i2 = TextCodec.table2[11];
		while (isLess(i2, this.pages.length)) {
			Fonts.font.drawString(painter, this.pages[i2], Display.center, y, TextCodec.table2[5]);
			++i2;
			y += Fonts.font.getHeight();
		}
		super.decode(painter);
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	
	public static void clears() {
		// Any later construction fails, since the offset initializer reads table2.
		TextCodec.table2 = null;
	}
}
