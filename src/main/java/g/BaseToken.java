package g;

public abstract class BaseToken {

    /**
     * Four shared nodes, created during class initialization, so they stay non-null until clears
     * runs.
     */
    public static TokenNode first;
    public static TokenNode second;
    public static TokenNode third;
    public static TokenNode fourth;
    
	public abstract void accept( TokenVisitor visitor );
	public abstract void reset();
	
	static {
		Static.regClass(79);
		cinitclone();
	}

	/**
	 * Nulls all four nodes; call cinitclone afterwards to create fresh ones.
	 */
	public static void clears() {
		BaseToken.first = null;
		BaseToken.second = null;	
		BaseToken.third = null;
		BaseToken.fourth = null;
	}
	
	public static void cinitclone(){
		third = new TokenNode();
		first = new TokenNode();
		fourth = new TokenNode();
		second = new TokenNode();
	}
}
