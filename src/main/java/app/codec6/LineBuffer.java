package app.codec6;

public class LineBuffer {
	public ItemList items = new ItemList();
	public String text;
	public int length;
	public long offset = 0;

	static {
		Static.regClass(43);
		cinitclone();
	}

	public LineBuffer(String s, int l) {
		text = s;
		length = l;
	}

	// Trims the list back to 50 items, always keeping the first one.
	void drain() {
		while (items.size() > 50) {
			// Removing index 1 each time shifts the later items down, so with 53 items three
			// removals leave 50 with the first item kept.
			items.removeElementAt(1);
		}
	}

	public void tokenize(String str) {
		// Finish the source afterwards when it points at this buffer's last item.
		int start = 0;
		// The check runs before the new tokens are appended, so it compares against the last index
		// as it stood before this call.
		if (Source.check && PatternState.reset().group() == this && Source.expected == items.size() - 1) {
			start = 1;
		}

		ItemList tokens = Splitter.instance.split(str, 160);
		int i = 0;

		while (i < tokens.size()) {
			items.addElement(tokens.elementAt(i));
			i++;
		}

		if (start != 0) {
			// The source is finished only after the new tokens are in the list.
			Source.scan().finish();
		}
		drain();
	}

	private static int[] cconst;

	public static void cinitclone() {
		cinit();
	}

	// Fills the class constant table.
	private static void cinit() {
		cconst = new int[4];
		cconst[0] = 50;
		cconst[1] = 1;
		cconst[2] = 0;
		cconst[3] = 160;
	}

	public static void clears() {
		cconst = null;
	}
}
