/*
 * Static registry mapping each handler's short id to the handler; the map is created at class
 * load.
 */
package app.io;

public class HandlerTable {
    private static ObjectMap table;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void put(Handler handler) {
        table.put(new Short(handler.id), handler);
    }

    public static void cinitclone() {
        table = new ObjectMap();
    }

    public static Handler get(short key) {
        return (Handler) table.get(new Short(key));
    }

    /**
     * Until cinitclone runs again, put and get then fail.
     */
    public static void clears() {
        table = null;
    }
}
