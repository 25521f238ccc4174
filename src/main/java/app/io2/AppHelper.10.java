/*
 * Keeps a static table of records keyed by short. The static initializer creates it; after clears
 * nulls it, register and get throw until cinitclone runs again.
 */
package app.io2;

public class AppHelper {
    private static ShortTable shortMap;

    public static void register(Record rec) {        
        // Boxing as Short lets get find this record by an equal key value.
        shortMap.put(new Short(rec.key), rec);
    }

    public static void cinitclone() {
        shortMap = new ShortTable();
    }

    public static Record get(short key) {        
        return (Record) shortMap.get(new Short(key));
    }
    
    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void clears() {
        shortMap = null;
    }
}
