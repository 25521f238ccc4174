package codec4;

import javax.microedition.lcdui.Image;

import app.Fonts;
import app.codec2.SyncVector;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import game.FullScreenHelper;
import h.Texts;
import ui.Skin;

/**
 * The popup menu bar: a row of commands above the soft keys, with its own three soft-key commands
 * (m_Node left, firstNode middle, secondNode right) that the screen shows and fires while it is
 * visible.
 */
public class TokenSet
{
	private int dx;
	private int dy;
	private static int m_Key;
	private int m_Column;
	private int m_Handle;
	public int pageSize;
	public boolean visible;
	/** When it was last shown (ms); the arena mode (ID 16) stamps it when it shows the bar. */
	public long showTime;
	private int m_Table;
	private int m_Mode;
	private int m_Count;
	public Base64Codec firstNode;
	public Base64Codec secondNode;
	/**
	 * Built from values[0] when the instance is created, so values must already be filled by the
	 * static initializer; a null or empty values array makes construction fail.
	 */
	public Base64Codec m_Node = new Base64Codec(Texts.menuLeft, values[0]);
	private static int[] values;
	private int m_Index;
	boolean changed;
	private SyncVector m_Weight;
	private boolean loaded;
	private static int sharedCount;
	private int[] rowValues;
	private static Image primaryImage;
	private static Image secondaryImage;
	private int m_AreaId;
	private int m_Db;
	private static int sharedIndex;
	private boolean dirty;
	private static int sharedMode;
	private int m_Type;
	private int m_Format;

	static
	{
		// Registration runs before cinitclone, in class-load order, ahead of any instance.
		Static.regClass(82);
		cinitclone();
	}

	/**
	 * Strict comparison: equal arguments return false.
	 */
	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}
	
	private static boolean isNull(Object o)
	{
		return o == null;
	}

	public TokenSet() {
		Base64Codec region;
		if (isNonZero(!Game.touchEnabled
				? 1 : 0)) {
			// Without a pointer no right command is built and the field stays null.
			region = null;
			"".length();
			if (((0xEF ^ 0xB4) & ~(0xCC ^ 0x97)) != 0) {
				throw null;
			}
		} else {
			region = new Base64Codec(Texts.menuRight,
					Game.screenWidth
					- values[1],
					Game.screenHeight
					- FullScreenHelper.softKeyHeight
					+ values[2]);
		}
		this.secondNode = region;
		firstNode = null;
		// The length comes from values[3], so values must hold at least four entries.
		rowValues = new int[values[3]];
	}

	/** Resets the shared static state. */
	public static void clears() {
		m_Key = 0;
		// After this, constructing a TokenSet throws NullPointerException at the values
		// allocation until values is assigned again.
		values = null;
		sharedCount = 0;
		primaryImage = null;
		secondaryImage = null;
		sharedIndex = 0;
		sharedMode = 0;
	}

	public static void cinitclone() {
		// Resources load first; the two big button images are assigned after, overwriting any
		// earlier values.
		TokenSet.initConstants23();
		TokenSet.primaryImage = Skin.load("/hd/btnlBig0.png");
		TokenSet.secondaryImage = Skin.load("/hd/btnlBig1.png");
	}

	/**
	 * Each call builds a new array and replaces the field, so a reference taken from an earlier
	 * call keeps the old array.
	 */
	private static void initConstants23() {
		// The size 28 matches indices 0 to 27 set below; an extra entry needs a larger size or it
		// throws ArrayIndexOutOfBoundsException.
		values = new int[28];
		values[0] = (0x12 ^ 0x3E) & ~(0x3C ^ 0x10);
		values[1] = 0x18 ^ 0x5F;
		values[2] = " ".length();
		values[3] = "   ".length();
		values[4] = 0xD ^ 0x5A ^ (0x51 ^ 0x3A);
		// In Java, + and - bind tighter than ^, so each side is summed first and the two sums are
		// then xored.
		values[5] = 48 + 11 - -35 + 68 ^ 53 + 125 - 73 + 65;
		values[6] = "  ".length();
		values[7] = 0x8E ^ 0xBC;
		values[8] = -" ".length();
		values[9] = 0x65 ^ 0x7E ^ (0x36 ^ 0x29);
		values[10] = 0x86 ^ 0x80;
		values[11] = 0x75 ^ 0x70;
		values[12] = 0xB2 ^ 0xBE;
		values[13] = 108 + 77 - 160 + 117 ^ 58 + 24 - 43 + 92;
		values[14] = -(~0x14A & 0x1D4B) & (~0x10 & 0x1FF8);
		values[15] = -(~0x4404 & 0x47EC);
		values[16] = 0xB8 ^ 0xAC;
		values[17] = 0x59 ^ 0x53;
		values[18] = -(0x72 ^ 0x52 ^ (0x66 ^ 0x4C));
		values[19] = 2 ^ 0x66;
		values[20] = 0x3F ^ 4 ^ (0xE ^ 0x3B);
		values[21] = 0x47 ^ 0x4E ^ (0xBF ^ 0xA1);
		values[22] = 0x33 ^ 0x3A;
		values[23] = -(0xA1 ^ 0xC5);
		values[24] = 0x8B ^ 0x84;
		values[25] = ~0x5000 & 0x7EE1;
		values[26] = -(~0x340A & 0x350B) & (~0x4010 & 0x6FF6);
		values[27] = ~0x1115 & 0x3FFD;
	}


	public void scan(SyncVector list)
	{
		dirty = values[0] != 0;
		Game.currentDialog = null;
		Game.resetKeys();
		// An empty list changes nothing past this point, so the layout fields keep their previous
		// values and only the reset above takes effect.
		if (isNonZero(list.size())) {
			m_Weight = list;
			m_Column = values[4];
			m_Handle = values[4];
			int i = values[0];
			
			while (isLessThan(i, list.size())) {
				Base64Codec item = (Base64Codec)list.elementAt(i);
				// shorten labels that do not fit into one item
				if (isGreater(Fonts.main.stringWidth(item.text), m_Column - values[5])) {
					item.textLines = Fonts.main.split(item.text, m_Column - values[5]);
				}
				
				++i;
			}

			// The room left after all items, split by a divisor from the table; a result of zero or
			// less falls back to another table entry.
			m_Table = (Game.screenWidth - list.size() * m_Column) / values[6];
			if (isNotPositive(m_Table)) {
				m_Table = values[2];
			}

			// The row sits above the soft-key bar, lifted further on compact screens.
			m_Mode = Game.screenHeight - m_Handle - (FullScreenHelper.softKeyHeight + values[2]);
			if (isNonZero(!Game.largeScreen ? 1 : 0)) {
				m_Mode -= values[3];
			}

			m_Count = m_Mode;
			visible = values[2] != 0;
			m_Index = values[0];
			// how far the items may be scrolled, never negative
			if (isNegative(m_AreaId = m_Weight.size() * m_Column - Game.screenWidth)) {
				m_AreaId = values[0];
			}

			dx = values[0];
			dy = values[0];
			m_Db = values[7];
			// The item strip's width, capped so it never exceeds the screen width less the same table
			// entry used for the gap.
			m_Type = list.size() * m_Column - values[2];
			if (isGreater(m_Type, Game.screenWidth - values[6])) {
				m_Type = Game.screenWidth - values[6];
			}

			if (isNonZero(!Game.largeScreen ? 1 : 0)) {
				// On compact screens this overrides the mode set above.
				m_Index = values[8];
			}
		}

	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	/**
	 * Compares references only; equal but distinct objects give false.
	 */
	private static boolean isSame(final Object o1, final Object o2) {
		return o1 == o2;
	}

	/**
	 * Strict comparison: equal values return false.
	 */
	private static boolean isLessThan(int left, int right) {
		return left < right;
	}
}
