/*
 * Keeps a list of wrapped text lines for one buffer, along with its text, index and offset. insert
 * wraps incoming text, appends each piece, refreshes the view list if the selection was on the
 * last entry, then trims the list.
 */
package app.codec2;

public class TokenBuffer {
	private static int[] constants;

	public Vector items;

	public String text;
	public int index;
	public long offset;

	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[] { 50, 1, 0, 160 };
	}

	public TokenBuffer(String paramString, int paramInt) {
		this.items = new Vector();
		this.offset = 0;
		this.text = paramString;
		this.index = paramInt;
	}

	// Drops entries after the first one until at most 50 remain
	void clearItems() {
		while (items.size() > 50) {
			items.removeElementAt(1);
		}
	}

	public void insert(String paramString) {
		int i = 0;
		// Remember whether the view was following the last entry of this buffer
		if (ViewState.followEnabled && Screen.getCurrent().getBuffer() == this
				&& ViewState.selectedIndex == this.items.size() - 1) {
			i = 1;
		}
		// Wrapping at width 160 can yield several pieces, and each is appended in order.
		Vector localVector = TextWrapper.instance.wrap(paramString, 160);
		int j = 0;
		while (j < localVector.size()) {
			this.items.addElement(localVector.elementAt(j));
			j++;
		}
		// The follow check ran before appending, because appending changes items.size() and would
		// move the last index.
		if (i != 0) {
			ViewState.getList().update();
		}
		clearItems();
	}

	public static void clears() {
		constants = null;
	}
}
