/*
 * Keeps a list of Symbol entries that hold text lines, a separate list of unique strings, and a
 * cursor index that steps through the symbols and wraps at both ends. addEntry finds or creates a
 * symbol by name, appends a key line and the value wrapped by the screen font, and refreshes the
 * View when it was showing that symbol's last line. getInstance hands out one shared instance, and
 * the constructor seeds four fixed symbols from Texts. The static initializer fills constants3
 * before any instance exists, while clears empties it, so cinitclone must run before the next
 * construction.
 */
package app.codec6;

public class SymbolTable {

	public SymbolList strings;

	public SymbolList symbols = new SymbolList();

	private static SymbolTable instance;
	
	/**
	 * Cursor into symbols read by current; next, previous and moveToEnd move it.
	 */
	public int index;


	/**
	 * Does not check for an existing name, which is why addEntry calls findSymbol first. A default
	 * text is added only when Settings.enabled is false.
	 */
	public Symbol createSymbol(String s)
	{
		Symbol sym = new Symbol(s, SymbolTable.constants3[4]);
	
		if (SymbolTable.isZero(Settings.enabled ? 1 : 0)) {
			String key = "c2" + String.valueOf(Texts.A);
			sym.setText(key);
		}

		symbols.addElement(sym);
		return sym;
	}

	public void previous()
	{
		index -= SymbolTable.constants3[0];
		// Stepping back from the first symbol goes below zero, which wraps to the last symbol.
		if (SymbolTable.isNegative(index) ) {
			index = symbols.size() - SymbolTable.constants3[0];
		}
	}

	public boolean containsName(String name)
	{
		for (int i = SymbolTable.constants3[1]; SymbolTable.isLess(i, strings.size());
		i++) {
			String tmp = (String) strings.elementAt(i);
			// Matches on equal hashCode values rather than String.equals, returning true at the
			// first hit.
			if (SymbolTable.isNonZero(Integer.valueOf(name.hashCode()).equals(tmp.hashCode()) ? 1 : 0) ) {
				return SymbolTable.constants3[0] != 0;
			}
		}

		return SymbolTable.constants3[1] != 0;
	}

	public void next()
	{
		index += SymbolTable.constants3[0];

		// Past the last valid position (size minus one) the cursor wraps to the start; with four
		// symbols, index 3 becomes 4, which exceeds 3 and resets.
		if (SymbolTable.isGreater(index, symbols.size() - SymbolTable.constants3[0]) ) {
			index = SymbolTable.constants3[1];
		}
	}

	public Symbol current()
	{
		// No bounds check here, so index must already lie inside symbols.
		return (Symbol) symbols.elementAt(index);
	}

	/**
	 * Returns the first symbol whose name has the same hash code as s, or null when none does.
	 */
	public Symbol findSymbol(String s)
	{
		for (int i = SymbolTable.constants3[1]; SymbolTable.isLess(i,
		symbols.size());
		i++) {
			Symbol tstSymbol = (Symbol) symbols.elementAt(i);
			String tstName = tstSymbol.name;

			if (SymbolTable.isNonZero(Integer.valueOf(s.hashCode()).equals(tstName.hashCode()) ? 1 : 0)) {
				return tstSymbol;
			}
		}

		return null;
	}

	public void moveToEnd()
	{
		index = symbols.size() - SymbolTable.constants3[0];
	}

	public void removeString(String s)
	{
		for (int i = SymbolTable.constants3[1]; SymbolTable.isLess(i,
		strings.size());
		i++) {
			String val = (String) strings.elementAt(i);
			if (SymbolTable.isNonZero(Integer.valueOf(s.hashCode()).equals(val.hashCode()) ? 1 : 0)) {
				// Only the first matching string is removed, and returning at once avoids walking
				// a list whose indices just shifted.
				strings.removeElementAt(i);
				return;
			}
		}
	}

	public void setIndexOf(Symbol symbol)
	{
		index = symbols.indexOf(symbol);
	}

	public void addEntry(String name, String key, String value)
	{

		Symbol tmp = findSymbol(name);

		if (SymbolTable.isNull(tmp)) {
			tmp = createSymbol(name);
		}
		Symbol oldSym = tmp;

		int append = SymbolTable.constants3[1];

		// follow the new lines only when the view shows the last line of this symbol
		if (SymbolTable.isNonZero(View.visible ? 1 : 0)
				&& SymbolTable.isSame(SymbolTable.getInstance().current(), tmp)
				&& SymbolTable.isEqual(View.line, tmp.lines.size() - SymbolTable.constants3[0])) {
			append = SymbolTable.constants3[0];
		}

		// Each entry is a key line prefixed "c3@", followed by one "c0" line per wrapped piece of
		// value.
		String subkey = "c3@" + String.valueOf(key);
		tmp.lines.addElement(subkey);

		SymbolList tokens = Screen.font.splitLines(value, SymbolTable.constants3[5]);

		for ( int i = SymbolTable.constants3[1]; SymbolTable.isLess(i, tokens.size()) ; i++) {
			subkey = "c0"+String.valueOf(tokens.elementAt(i));
			oldSym.lines.addElement(subkey);
		}

		if ( SymbolTable.isNonZero(append) ) {
			View.getInstance().update();
		}

		// Runs after all lines are in place, whether or not the view was refreshed.
		oldSym.finish();
	}

	public void addUnique(String s)
	{
		for (int i = SymbolTable.constants3[1]; SymbolTable.isLess(i,
		strings.size());
		i++) {
			String val = (String) strings.elementAt(i);
			// A string with the same hash code counts as present, so s is not added again.
			if (SymbolTable.isNonZero(Integer.valueOf(s.hashCode()).equals(val.hashCode()) ? 1 : 0)) {
				return;
			}
		}
		strings.addElement(s);
	}

	private static boolean isNull(Object a)
	{
		return a == null;
	}
	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}
	private static boolean isNonZero(int a)
	{
		return a != 0;
	}
	private static boolean isNegative(int a)
	{
		return a < 0;
	}
	private static boolean isSame(Object a, Object b)
	{
		return a == b;
	}
	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}
	private static boolean isLess(int a, int b)
	{
		return a < b;
	}
	private static boolean isZero(int a)
	{
		return a == 0;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

		private static int[] constants3;
		public static boolean enabled;
		public static boolean ready;
		public static boolean locked;
		public static boolean dirty;

			private static void initConstants() {
				// Every index, start value and wrap width in the class reads this array.
				constants3 = new int[6];
				constants3[0] = " ".length();
				constants3[1] = (0x3f ^ 0x4f ^ (0xa3 ^ 0x9e)) & (0xaa ^ 0xaf ^ (0x58 ^ 0x10) ^ -" ".length());
				constants3[2] = "   ".length();
				constants3[3] = 0xca ^ 0x97 ^ (0x46 ^ 0x1f);
				constants3[4] = "  ".length();
				constants3[5] = (0x52 ^ 0x22) + (66 + 131 - 162 + 114) - (~0x1231 & 0x1335) + (54 + 97 - 62 + 70);
			}
			
		/**
		 * Also nulls constants3, so cinitclone must run again before a constructor or cursor
		 * method reads it.
		 */
		public static void clears() {
			SymbolTable.instance = null;
			SymbolTable.enabled = false;
			SymbolTable.constants3 = null;
			SymbolTable.ready = false;
			SymbolTable.locked = false;
			SymbolTable.dirty = false;
		}

				
		static {
			// Registration runs first, then constants are filled, before any instance can be
			// built.
			Static.regClass(64);
			cinitclone();
		}

		public static void resetInstance()
		{
			instance = null;
		}

	public static SymbolTable getInstance() {
	    // Created on first call and reused until clears or resetInstance sets it back to null.
	    if ( SymbolTable.isNull(instance) )
	    {
	      instance = new SymbolTable();
	    }
	 else {
	   return instance;
	 }
	    return instance;
	  }

	public SymbolTable() {
		// symbols already exists from its field initializer, so the seed entries can be added
		// directly.
		index = SymbolTable.constants3[1];
		strings = new SymbolList();

		symbols.addElement(new Symbol(Texts.firstEntry[SymbolTable.constants3[1]], SymbolTable.constants3[1]));
		symbols.addElement(new Symbol(Texts.secondEntry[SymbolTable.constants3[1]], SymbolTable.constants3[0]));
		symbols.addElement(new Symbol(Texts.thirdEntry[SymbolTable.constants3[1]], SymbolTable.constants3[2]));
		symbols.addElement(new Symbol(Texts.fourthEntry[SymbolTable.constants3[1]], SymbolTable.constants3[3]));

		// Lookups run only after all four seeds are added; the third gets texts from its array
		// slots 1 to 3, the others from slot 1.
		Symbol sym = findSymbol(Texts.thirdEntry[SymbolTable.constants3[1]]);
		sym.setText("c8" + String.valueOf(Texts.thirdEntry[SymbolTable.constants3[0]]));
		sym.setText("c8" + String.valueOf(Texts.thirdEntry[SymbolTable.constants3[4]]));
		sym.setText("c8" + String.valueOf(Texts.thirdEntry[SymbolTable.constants3[2]]));
		findSymbol(Texts.secondEntry[SymbolTable.constants3[1]])
				.setText("c8" + String.valueOf(Texts.secondEntry[SymbolTable.constants3[0]]));
		findSymbol(Texts.fourthEntry[SymbolTable.constants3[1]])
				.setText("c8" + String.valueOf(Texts.fourthEntry[SymbolTable.constants3[0]]));
		findSymbol(Texts.firstEntry[SymbolTable.constants3[1]])
				.setText("c8" + String.valueOf(Texts.firstEntry[SymbolTable.constants3[0]]));
	}

	public static void cinitclone() {
		initConstants();
	}
}
