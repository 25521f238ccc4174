package app.codec2;

public class CodecTable
extends BaseCodec
{
	private static int[] table5;
	private static int[] tableB;
	private static int[] tableC;
	private static int[] tableD;
	private static int[] codeTable;
	private static int[] tableE;
	private static int[] tableF;
	private static int[] tableG;
	
	/**
	 * Runs once at class load: it registers with 85 through Static.regClass before cinitclone is
	 * called, so the two calls happen in that order.
	 */
	static
	{
		Static.regClass(85);
		CodecTable.cinitclone();
	}
	
	/**
	 * The bound is inclusive, so isAtLeast(5, 5) is true; isAtMost below is inclusive the same
	 * way.
	 */
	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}
	
	private static boolean isAtMost(int a, int b)
	{
		return a <= b;
	}
	
	private static boolean isZero(int a)
	{
		return a == 0;
	}
	
	private static boolean isPositive(int a)
	{
		return a > 0;
	}
	
	private static boolean isNonZero(int a)
	{
		return a != 0;
	}
	
	private static boolean notEqual(int a, int b)
	{
		return a != b;
	}
	
	private static boolean isNull(Object o)
	{
		return o == null;
	}
	
	/**
	 * Set only by the constructor, from its argument.
	 */
	private int offset;
	
	/**
	 * Runs the inherited initState first, then stores the argument as offset.
	 */
	public CodecTable(int encCodec2)
	{
		super.initState();
		this.offset = encCodec2;
	}
}
