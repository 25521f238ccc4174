/*
 * Wraps a title and caption into line arrays and stores them with the given tags, size array, code
 * and filter. Both wraps use a shared limit that is set when the class loads.
 */
package app.codec7;

public class EncodedText50
{

	public short code,sizes[];
	public int mode;
	public String labels[],tags[],names[];

	private static int limits[];

	public static void cinitclone()
	{
		initStatics();
	}

	static { Static.regClass(7); cinitclone(); }

	private static void initStatics()
	{
		// Limit passed when splitting the title and caption
		limits = new int[1];
		// This sums to 155.
		limits[0] = 14 + 77 - 24 + 88;
	}

	public static void clears()
	{
		limits = null;
	}

	public EncodedText50( byte filter, String title, String caption,
		  String sysTags[], short porsiID[], short mlICode)
 	{
		mode = filter;
		// This needs limits from the static initializer. After clears() it is null and this throws
		// until cinitclone() runs again.
		names = TextWrappers.titleWrapper.wrap(title, limits[0]);
		labels = TextWrappers.captionWrapper.wrap(caption, limits[0]);
		tags = sysTags;
		sizes = porsiID;
		code = mlICode;
	}

}
