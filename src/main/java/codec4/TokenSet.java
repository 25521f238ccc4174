package codec4;

import javax.microedition.lcdui.Image;

public class TokenSet
	implements RowSource
{
	private int dx;
	private int dy;
	private static int m_Key;
	private int m_Column;
	private int m_Handle;
	public int pageSize;
	public boolean visible;
	private int m_Table;
	private int m_Mode;
	private int m_Count;
	private RowNode firstNode;
	private RowNode secondNode;
	/**
	 * Built from values[0] when the instance is created, so values must already be filled by the
	 * static initializer; a null or empty values array makes construction fail.
	 */
	private RowNode m_Node = new RowNode(RowKind.DEFAULT, values[0]);
	private static int[] values;
	private int m_Index;
	boolean changed;
	private Lookup m_Weight;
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
}
