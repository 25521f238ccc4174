/*
 * Builds a record from a kind byte, two texts split into string arrays with a shared static seed,
 * an alias array, codes and a weight; clears() drops that seed.
 */
package app.codec4;

public class PackedRecord 
{
	private static int[] seeds;
	public int kind;
	public String tags[];
	public String labels[];
	public String aliases[];
	public short codes[];
	public short weight;
	private static void initSeeds()
	{
		// Value passed to the splitters when the text fields are built.
		seeds = new int[1];
		// The sum evaluates to 155; cinitclone() recomputes it after clears().
		seeds[0] = 14 + 77 - 24 + 88;
	}
	static
	{
		Static.regClass(7);
		cinitclone();
	}
	/**
	 * Needs seeds set: after clears() and before another cinitclone(), reading seeds[0] throws
	 * NullPointerException.
	 */
	public PackedRecord(byte byte1, String s, String s1, String s2[], short codeValues[],
			short short1)
	{
		kind = byte1;
		tags = TextSplitter.primary.splitLines(s,
				seeds[0]);
		labels = TextSplitter.secondary.splitLines(s1,
				seeds[0]);
		// The caller's arrays are stored by reference, so later changes to them show here.
		aliases = s2;
		codes = codeValues;
		weight = short1;
	}
	public static void cinitclone()
	{
		initSeeds();
	}
	public static void clears()
	{
		seeds = null;
	}
}
