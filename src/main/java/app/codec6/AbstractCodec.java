/*
 * Declares a step/apply contract for subclasses and holds four shared static CodeTable fields,
 * which cinitclone creates when the class initializes and clears sets to null.
 */
package app.codec6;

public abstract class AbstractCodec {
    public static CodeTable tableAlpha;
    public static CodeTable tableBeta;
    public static CodeTable tableGamma;
    public static CodeTable tableDelta;

    static {
        Static.regClass(79);
        cinitclone();
    }

    public abstract void step();
    public abstract void apply( Source source );

    public static void cinitclone(){
        tableGamma = new CodeTable();
        tableAlpha = new CodeTable();
        tableDelta = new CodeTable();
        tableBeta = new CodeTable();
    }

    /**
     * Tables stay null after this until cinitclone runs again.
     */
    public static void clears(){
        tableAlpha = null;
        tableBeta = null;
        tableGamma = null;
        tableDelta = null;
    }
}
