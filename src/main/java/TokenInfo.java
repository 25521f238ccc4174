/**
 * Holds a title, count and summary; loading the class registers it and runs an empty init hook.
 */
public class TokenInfo
{
    public String title;
    public int count;
    public String summary;
    static
    {
        Static.regClass(11);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
