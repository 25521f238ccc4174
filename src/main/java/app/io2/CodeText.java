package app.io2;

/**
 * Pairs a name with a byte code.
 */
public class CodeText
{
    // Name
    public String text;
    // Code assigned to the name
    public byte code;

    static {
        // Registration happens before cinitclone, matching the order used in the other classes.
        Static.regClass( 17 );
        cinitclone();
    }

    public static void cinitclone() {
    }
    
    /**
     * Construct with the given values
     * @param string the name
     * @param letter the code assigned to the name
   */
    public CodeText( String string, byte letter )
    {
        // The name is stored as given, with no copy and no null check.
        this.text = string;
        this.code = letter;
    }

    public CodeText() 
    {
    }
    
    public static void clears()
    {
    }
}
