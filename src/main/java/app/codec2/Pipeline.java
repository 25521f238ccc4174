/*
 * Holds two ItemVector references, both replaced by the constructor's arguments.
 */
package app.codec2;

public class Pipeline {

	public ItemVector dsp;

	static {
		Static.regClass(159);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public ItemVector nrsEnc = new ItemVector();

	public Pipeline(ItemVector first, ItemVector second) {
		dsp = new ItemVector();
		nrsEnc = first;
		// dsp ends as second; the vector created above is discarded.
		dsp = second;
	}

}
