package app.io2;

/**
 * Subclasses supply process and reset; the four shared handles are static, so every instance sees
 * the same ones.
 */
public abstract class Registry
{
    public static Handle first;
    public static Handle second;
    public static Handle third;
    public static Handle fourth;
    
    static {
        Static.regClass(79);
        cinitclone();
    }
    
    public abstract void process(final Context p0);
    
    public abstract void reset();
    
    /**
     * Each call replaces all four handles with new instances, so any references obtained earlier
     * no longer match these fields.
     */
    public static void cinitclone() {
        Registry.third = new Handle();
        Registry.first = new Handle();
        Registry.fourth = new Handle();
        Registry.second = new Handle();
    }
    
    public Registry() {
        super();
    }
    
    /**
     * After this, the handles stay null until cinitclone runs again.
     */
    public static void clears() {
        Registry.first = null;
        Registry.second = null;
        Registry.third = null;
        Registry.fourth = null;
    }
}
