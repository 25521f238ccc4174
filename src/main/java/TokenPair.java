public class TokenPair
{
	public TokenList first;
    public TokenList second = new TokenList();
    static
    {
        Static.regClass(159);
        cinitclone();
    }
    /**
     * The list made for first is replaced at once, so first ends up as second_in and second as
     * first_in.
     */
    public TokenPair(final TokenList first_in, final TokenList second_in) {
        this.first = new TokenList();
        this.second = first_in;
        this.first = second_in;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
