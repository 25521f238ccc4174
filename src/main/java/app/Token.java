/*
 * Token holds text, an index and a Meta config, and a static one-element table filled by
 * cinitclone during class loading supplies the index for tokens built from text alone.
 */
package app;

public class Token {
	Meta config;
	private static int[] codes; 
public String text;
public int index;

static { Static.regClass(101); cinitclone(); }

    public Token(String s, Meta meta, int i) {
	config=meta;
	text = s;
	index = i;
    }

    public static void cinitclone() {
	initCodes();
    }

    // default index for tokens built from text alone
    private static void initCodes() 
{
    codes = new int[1];
    codes[0] = 41 ^ 38 ^ (134 ^ 157);
}

    public Token(String s) 
{
    config= Meta.defaults;
    text = s;
    // Throws NullPointerException if clears() ran with no later cinitclone(), because codes is
    // then null.
    index = codes[0];
}

    public Token() {
	super();
    }

    public static void clears() {
	codes = null;
    }



}
