/**
 * Pairs two TokenList references; the constructor replaces the list first gets with first_in and
 * the list second's initializer gives with second_in.
 */
public class TokenPair
{
	public TokenList first;
    public TokenList second = new TokenList();
    static
    {
        Static.regClass(159);
        cinitclone();
    }
    public TokenPair(final TokenList first_in, final TokenList second_in) {
        this.first = new TokenList();
        this.second = second_in;
        this.first = first_in;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
