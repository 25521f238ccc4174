/*
 * Reads a packed resource of named, XOR-masked entries, takes two images and one text entry from
 * it, and keeps the text as a static table of strings keyed by index followed by a separator
 * character. The static initializer runs cinitclone, which builds the constant and char-code
 * tables, sets the key and calls load. load builds the only instance, reads the images and text
 * through it, then drops it. Later, readTable appends more strings after entryCount and
 * lookupEntry reads them, while decodeStream unmasks other byte arrays with the same key.
 */
package j;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class encodedText50 {
    /**
     * Six codes filled in cinitclone: slots 0 and 1 name the two image entries, slot 2 the text
     * entry, slot 3 the separator between text parts and slot 4 the separator that ends every
     * table key.
     */
    public static int[] charCodes;

    private String resourceName;
    private static byte[] keyBytes;
    /**
     * Read when an instance is created, so keyBytes must already be set; cinitclone sets it before
     * load builds the instance.
     */
    private int keyLength = keyBytes.length;
    private int count;
    /**
     * Grows by one for the count byte and by name length plus 3 per entry (length byte plus two
     * size bytes), so a 4-byte name adds 7.
     */
    private int headerSize;
    private String[] strings;
    private int[] offsets;
    private int[] sizes;
    private byte[] encodedBytes;
    private DataInputStream stream;
    public static int entryCount;
    public static Hashtable table;
    private static encodedText50 instance;

    /**
     * Masks in place, cycling the key: with a 15-byte key, byte 15 uses key byte 0. Applying it
     * twice restores the input.
     */
    private void xorBytes(byte[] bs) {
        int len = bs.length;
        for (int i = 0; i < len; i++) {
            bs[i] ^= keyBytes[i % keyLength];
        }
    }

    /**
     * Exact-match linear scan; the entry's bytes become a String in the platform default charset,
     * or null when no name matches.
     */
    private String findString(String s) {
        for (int i = 0; i < count; i++) {
            if (strings[i].compareTo(s) == 0) {
                return new String(encodedBytes, offsets[i], sizes[i]);
            }
        }
        return null;
    }

    /**
     * Builds the key the same way load and readTable store it: the index's digits, then the slot-4
     * separator.
     */
    public static String lookupEntry(int index) {
        String key = String.valueOf(index) + String.valueOf((char) charCodes[4]);
        return (String) table.get(key);
    }

    public encodedText50() {}

    /**
     * The instance must exist before loadImage and decodeUtf8, which both read through it; nulling
     * it afterwards lets its entry data be collected.
     */
    public static void load() {
        String name = TextUtil.fromCharCodes(indexes);
        instance = new encodedText50("/x" + GameConfig.languageCode + name);
        SplashScreen.image = loadImage(String.valueOf((char) charCodes[0]));
        GameScreen.image = loadImage(String.valueOf((char) charCodes[1]));

        // The text entry is split into parts, each holding a key and its value.
        String[] parts = TextUtil.split(decodeUtf8(String.valueOf((char) charCodes[2])),
                String.valueOf((char) charCodes[3]));
        for (int i = 0; i < parts.length; i++) {
            // The key keeps the separator, so a part "12" + separator + "abc" stores key "12" +
            // separator and value "abc". If a part has no separator, indexOf gives -1, so the key
            // is empty and the value is the whole part.
            int in = parts[i].indexOf(charCodes[4]);
            String s1 = parts[i].substring(0, in + 1);
            String s2 = parts[i].substring(in + 1);
            table.put(s1, s2);
        }

        // Recorded so readTable numbers its entries after those already loaded.
        entryCount = table.size();
        instance.closeStream();
        instance = null;
        System.gc();
    }

    private static Image loadImage(String key) {
        return instance.getImage(key + TextUtil.fromCharCodes(suffixCodes));
    }

    /**
     * Returns null for null or empty input. It masks into a new array, so the caller's bytes stay
     * unchanged.
     */
    public static DataInputStream decodeStream(byte[] data) {
        if (notNull(data) && isPositive(data.length)) {
            byte[] decoded = new byte[data.length];
            int keyLen = keyBytes.length;
            for (int i = 0; i < data.length; i++) {
                decoded[i] = (byte) (data[i] ^ keyBytes[i % keyLen]);
            }
            return new DataInputStream(new ByteArrayInputStream(decoded));
        }
        return null;
    }

    // Reads the packed resource: an entry count, then per entry an XOR-masked name
    // and a data size, then the data of all entries, which is unmasked in place.
    private encodedText50(String path) {
        int textOffset = 0;
        int totalSize = 0;
        resourceName = path;
        headerSize = 0;
        // The stream is read in header order: entry count, names and sizes, then all data.
        stream = new DataInputStream(getClass().getResourceAsStream(resourceName));
        try {
            count = stream.readUnsignedByte();
            headerSize += 1;
            strings = new String[count];
            offsets = new int[count];
            sizes = new int[count];

            for (int i = 0; i < count; i++) {
                byte len;
                // The length is a signed byte, so a name can be at most 127 bytes long.
                byte[] buf = new byte[len = stream.readByte()];
                stream.read(buf);
                xorBytes(buf);
                strings[i] = new String(buf);
                offsets[i] = textOffset;
                // Offsets accumulate: sizes 10 and 20 give offsets 0 and 10 and a total of 30.
                sizes[i] = stream.readUnsignedShort();
                textOffset += sizes[i];
                totalSize += sizes[i];
                headerSize += len + 3;
            }

            encodedBytes = new byte[totalSize];
            // Entry data is stored back to back, right after the header.
            stream.readFully(encodedBytes);
            xorBytes(encodedBytes);
        } catch (IOException e) {
            closeStream();
            return;
        }
        closeStream();
    }

    /**
     * Same lookup as findString, but it decodes the matched bytes as an image; returns null if no
     * name matches.
     */
    private Image getImage(String key) {
        for (int i = 0; i < count; i++) {
            if (strings[i].compareTo(key) == 0) {
                return Image.createImage(encodedBytes, offsets[i], sizes[i]);
            }
        }
        return null;
    }

    /**
     * The order matters: constants must be filled before the arrays sized and filled from them,
     * and the key and table must exist before load runs.
     */
    public static void cinitclone() {
        fillConstants();
        // XOR key for entry names and data
        keyBytes = "KEY_PLACEHOLDER".getBytes();

        // Eight slots, each assigned once, holding the char codes of the resource name that
        // follows the language code.
        indexes = new int[constants[16]];
        indexes[constants[0]] = constants[24];
        indexes[constants[1]] = constants[25];
        indexes[constants[2]] = constants[25];
        indexes[constants[3]] = constants[26];
        indexes[constants[4]] = constants[27];
        indexes[constants[11]] = constants[8];
        indexes[constants[13]] = constants[12];
        indexes[constants[15]] = constants[13];

        suffixCodes = new int[constants[11]];
        suffixCodes[constants[0]] = constants[28];
        suffixCodes[constants[1]] = constants[23];
        suffixCodes[constants[2]] = constants[29];
        suffixCodes[constants[3]] = constants[30];
        suffixCodes[constants[4]] = constants[3];

        table = new Hashtable();

        charCodes = new int[constants[13]];
        charCodes[constants[0]] = constants[31];
        charCodes[constants[1]] = constants[23];
        charCodes[constants[2]] = constants[8];
        charCodes[constants[3]] = constants[32];
        charCodes[constants[4]] = constants[33];
        charCodes[constants[11]] = constants[34];

        load();
    }

    private static void fillConstants() {
        // Slots without an assignment stay zero.
        constants = new int[35];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 14;
        constants[8] = 117;
        constants[11] = 5;
        constants[12] = 110;
        constants[13] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 116;
        constants[24] = 54;
        constants[25] = 123;
        constants[26] = 53;
        constants[27] = 119;
        constants[28] = 50;
        constants[29] = 114;
        constants[30] = 107;
        constants[31] = 99;
        constants[32] = 124;
        constants[33] = 61;
        constants[34] = 59;
    }

    /**
     * Errors on close are ignored so that callers can close again without handling them.
     */
    private void closeStream() {
        try {
            if (notNull(stream)) {
                stream.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * The entry is found under key plus suffix and passed through ByteDecoder.decode. The result
     * is read as UTF-8, or in the default charset if UTF-8 is unsupported; it returns null when no
     * entry matches.
     */
    private static String decodeUtf8(String key) {
        String seq;
        if (notNull(seq = instance.findString(key + TextUtil.fromCharCodes(suffixCodes)))) {
            try {
                return new String(ByteDecoder.decode(seq), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return new String(ByteDecoder.decode(seq));
            }
        }
        return null;
    }

    // Appends further entries, numbered on from the entries already loaded.
    public static void readTable(DataInputStream ds) {
        try {
            // A signed byte, so a negative count adds nothing. Any read error ends the loop and
            // keeps the entries already added.
            int entries = ds.readByte();
            for (int i = 0; i < entries; i++) {
                // With entryCount 40 and three entries, the keys are 40, 41 and 42, each followed
                // by the separator.
                int key = entryCount + i;
                table.put(String.valueOf(key) + String.valueOf((char) charCodes[4]), ds.readUTF());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drops all static tables, the key and the instance, and resets the count.
     */
    public static void clears() {
        indexes = null;
        keyBytes = null;
        entryCount = 0;
        constants = null;
        table = null;
        suffixCodes = null;
        charCodes = null;
        instance = null;
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static int[] indexes;
    /**
     * Char codes appended to every entry key before lookup.
     */
    private static int[] suffixCodes;
    private static int[] constants;

    static {
        // Registration happens before cinitclone, so it runs even if loading fails.
        Static.regClass(80);
        cinitclone();
    }
}
