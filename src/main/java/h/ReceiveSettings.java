package h;

import java.util.Vector;

import app.codec7.Utils;

/**
 * The "receive items" settings that the receive form sets: the accounts that hand over items,
 * the map, zone and position where they are received, and the mode (passive or active). Kept in
 * the saved settings.
 */
public class ReceiveSettings {
    /** The accounts as typed (lower case), and split into names by parseAccounts. */
    public static String account;
    public static String[] accounts;
    public static short mapId;
    public static byte zone;
    public static int posX;
    public static int posY;
    public static boolean passive;

    static {
        // Reads the saved values when the class is first used. Values put into Settings later are
        // read only by an explicit load().
        load();
    }

    /** Splits the account text at commas and spaces into the account names. */
    public static void parseAccounts(String text) {
        // Spaces become commas, so runs of either give empty pieces, which the loop drops: " Abc,
        // def " gives {"Abc", "def"}.
        String[] parts = Utils.split(Utils.replace(text, " ", ","), ",");
        Vector names = new Vector();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length() > 0) {
                names.addElement(parts[i]);
            }
        }
        accounts = new String[names.size()];
        names.copyInto(accounts);
    }

    public static void load() {
        account = Settings.getString("recvAccount");
        // Unset keys give -1, which the casts keep as -1. An unset recvPassive gives false.
        mapId = (short) Settings.getInt("recvMap");
        zone = (byte) Settings.getInt("recvZone");
        posX = Settings.getInt("recvX");
        posY = Settings.getInt("recvY");
        passive = Settings.getInt("recvPassive") == 1;
        // account is never null here, since getString gives "" for an unset key; "" gives no
        // account names.
        parseAccounts(account);
    }

    /**
     * Only puts the values in the table; Settings.save writes the record.
     */
    public static void store() {
        Settings.putString("recvAccount", account);
        Settings.putInt("recvMap", mapId);
        Settings.putInt("recvZone", zone);
        Settings.putInt("recvX", posX);
        Settings.putInt("recvY", posY);
        Settings.putInt("recvPassive", passive ? 1 : 0);
    }
}
