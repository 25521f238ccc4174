/*
 * Builds a Node array whose length is picked by a code given to the constructor, using a size
 * table filled when the class loads.
 */
package app.codec;

public class Tables {
    public Node[] nodes; 
	private static int[] codes;

	static
	{
		Static.regClass(115);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initCodes();
	}
	
	private static boolean eq(int op1, int op2)
	{
		return (op1 == op2);
	}
	
	private static boolean isZero(int value)
	{
		return (value == 0);
	}
	
    private static void initCodes()
	{
		codes = new int[6];
			codes[0] = 8;
			codes[1] = " ".length();
			codes[2] = 18;
			codes[3] = "  ".length();
			codes[4] = 10;
			codes[5] = "   ".length();
	}

	/**
	 * Codes 0, 1, 2 and 3 give lengths 8, 18, 10 and 2; any other code leaves nodes null.
	 */
	public Tables(int binCode) {
		if (isZero(binCode)) 
			nodes = new Node[codes[0]];
		if (eq(binCode,codes[1]))
		 	nodes = new Node[codes[2]];
		if (eq(binCode,codes[3]))
		 	nodes = new Node[codes[4]];
		if (eq(binCode,codes[5]))
		 	nodes = new Node[codes[3]];
	}

    public static void clears()
	{
		codes = null;
	}
}
