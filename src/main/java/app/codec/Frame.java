/*
 * Keeps a text with a start position and a growing list of parts; split appends the pieces the
 * shared TextSplitter returns for a separator, then caps the list at 50 entries. Both split and
 * trimLeading read the static number table built at class load, so after clears it must be rebuilt
 * with cinitclone before either runs.
 */
package app.codec;

public class Frame
	{
		public ElementList parts = new ElementList();
		public String text;
		public int index;
		public long offset = 0;
		public Frame(String text,int start)
		{
			this.text = text; this.index = start;
		}
	
	private static int[] constants;

	static
	{
		Static.regClass(43);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initCodes();
	}
	
	public static void clears()
	{
		constants = null;
	}
	
	private static boolean isTrue(int value)
	{
		return (value != 0);
	}
	
	private static boolean equalInts(int value1, int value2)
	{
		return (value1 == value2);
	}
	
	private static boolean greaterThan(int value1, int value2)
	{
		return (value1 > value2);
	}
	
	private static boolean sameRef(Object obj1, Object obj2)
	{
		return (obj1 == obj2);
	}
	
	private static boolean lessThan(int value1, int value2)
	{
		return (value1 < value2);
	}
	
	private static void initCodes()
	{
		constants = new int[4];
			constants[0] = 50;
			constants[1] = " ".length();
			constants[2] = 0;
			constants[3] = 160;
	}
	
	
	
	/**
	Appends the pieces of the given text to the parts and trims the parts back afterwards.
	*/
	public void split(String sep)
	{
		int erase = constants[2];
		// This test runs before the new pieces are added, so it compares FrameView.len with the
		// old size minus one; with 4 parts it needs len 3, FrameView.empty true, and this frame as
		// Prefix's current one.
		if (isTrue(FrameView.empty?constants[1]:constants[2]) && sameRef(Prefix.trimmed().current(),this) && equalInts(FrameView.len, (this.parts.size() - constants[1])))
		{
		
			erase = constants[1];
		}
		ElementList res = TextSplitter.shared.next(sep,(constants[3]));
		int pos = constants[2];
		while (lessThan(pos,res.size()))
		{
			this.parts.addElement(res.elementAt(pos));
			
			
			++pos;
		}
		
		if (isTrue(erase))
		{
			FrameView.first().clearAll();
		}
		
		this.trimLeading();
		
	}
	
	
	// Removes the entry after the first one until no more than constants[0] entries remain
	void trimLeading()
	{
		while (greaterThan(this.parts.size(), constants[0]))
		{
			// Index 1 is removed each time, so the first entry is kept; with 53 entries the
			// original entries 1, 2 and 3 go.
			this.parts.removeElementAt(constants[1]);
		}
	}
	
} //end class
