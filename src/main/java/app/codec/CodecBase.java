/*
 * Abstract codec base: subclasses reset state and process a CodecBuffer, while static setup
 * registers the class and creates four shared CodecImpl instances.
 */
package app.codec;

abstract public class CodecBase {
    public static CodecImpl codecA, codecB, codecC, codecD;

    public CodecBase() {
    }

	abstract public void resetState();

	abstract public void process(CodecBuffer buffer);

	/**
	 * Call cinitclone afterwards to repopulate them.
	 */
	public static void clears() {
		codecA = null;
	    codecB = null;
		codecC = null;
		codecD = null;
	}

	static {
		Static.regClass(79);

		cinitclone();
	}

	public static void cinitclone(){
		codecC = new CodecImpl();
		codecA = new CodecImpl();
		codecD = new CodecImpl();
		codecB = new CodecImpl();
	}
}
