/*
 * Loads a packed resource file whose entry names and payloads are XORed with a repeating key,
 * pulls two images and a delimited text table out of it, and keeps the text as id-keyed strings in
 * a shared static table. Class initialization runs cinitclone, which fills the constant and
 * character tables, builds the key and then calls loadTable. loadTable creates a temporary
 * instance whose constructor parses the whole file, looks entries up by name plus a fixed suffix,
 * and then drops the instance. Afterwards lookupString reads from the table and readTable appends
 * more strings from another stream.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class ResourceCodec {
    /**
     * Key shared by applyKey and decryptStream; the keyLength field initializer reads its length
     * whenever an instance is created.
     */
    private static byte[] keyBytes;
    private int count;
    /**
     * keys, offsets and keyIndexes are parallel arrays indexed by entry: keyIndexes holds each
     * entry's byte length in data, and offsets holds where it starts.
     */
    private int[] offsets;
    /**
     * Counts header bytes the constructor has consumed.
     */
    private int position;
    private String[] keys;
    private String resourceName;
    private byte[] data;
    private int[] keyIndexes;
    // length of the XOR key, taken when the instance is created
    private int keyLength = keyBytes.length;
    private DataInputStream dataStream;
    private static ResourceCodec instance;
    private static int[] intTable;
    /**
     * Maps keys made of a decimal id followed by the separator character to text; filled by
     * loadTable and readTable.
     */
    public static Hashtable stringTable;
    public static int[] charTable;
    private static int[] constants5;
    private static int[] keyOffsets;
    /**
     * Number of entries after loadTable; readTable uses it as the first id for appended strings.
     */
    public static int version;

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Works only while instance is set, which is only inside loadTable; the entry name is the
     * given name plus the suffix built from keyOffsets.
     */
    private static Image loadImage(String name) {
        return instance.findImage(String.valueOf(new StringBuilder().append(name).append(StringUtil.fromCodes(keyOffsets))));
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    public static void cinitclone() {
        initConstants();
        byte[] by = new byte[constants5[5]];
        by[constants5[0]] = (byte) 'P';
        by[constants5[1]] = (byte) 'L';
        by[constants5[2]] = (byte) 'A';
        by[constants5[3]] = (byte) 'C';
        by[constants5[4]] = (byte) 'E';
        by[constants5[11]] = (byte) 'H';
        by[constants5[13]] = (byte) 'O';
        by[constants5[15]] = (byte) 'L';
        by[constants5[16]] = (byte) 'D';
        by[constants5[17]] = (byte) 'E';
        by[constants5[19]] = (byte) 'R';
        by[constants5[20]] = (byte) 'K';
        by[constants5[21]] = (byte) 'E';
        by[constants5[22]] = (byte) 'Y';
        // keyBytes must be set before loadTable builds the instance, because the keyLength
        // initializer dereferences it and would throw on null.
        keyBytes = by;
        int[] nArray = new int[constants5[16]];
        nArray[constants5[0]] = constants5[24];
        nArray[constants5[1]] = constants5[25];
        nArray[constants5[2]] = constants5[25];
        nArray[constants5[3]] = constants5[26];
        nArray[constants5[4]] = constants5[27];
        nArray[constants5[11]] = constants5[8];
        nArray[constants5[13]] = constants5[12];
        nArray[constants5[15]] = constants5[13];
        intTable = nArray;
        int[] nArray2 = new int[constants5[11]];
        nArray2[constants5[0]] = constants5[28];
        nArray2[constants5[1]] = constants5[23];
        nArray2[constants5[2]] = constants5[29];
        nArray2[constants5[3]] = constants5[30];
        nArray2[constants5[4]] = constants5[3];
        keyOffsets = nArray2;
        stringTable = new Hashtable();
        int[] nArray3 = new int[constants5[13]];
        nArray3[constants5[0]] = constants5[31];
        nArray3[constants5[1]] = constants5[23];
        nArray3[constants5[2]] = constants5[8];
        nArray3[constants5[3]] = constants5[32];
        nArray3[constants5[4]] = constants5[33];
        nArray3[constants5[11]] = constants5[34];
        charTable = nArray3;
        // Runs last because loading reads keyBytes, intTable, keyOffsets, charTable and
        // stringTable.
        loadTable();
    }

    private void closeStream() {
        try {
            if (ResourceCodec.isNotNull(this.dataStream)) {
                this.dataStream.close();
            }
        }
        catch (IOException iOException) {
            // A failed close is ignored; the stream is not used again.
            return;
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Example: if the separator were X, lookupString(12) would fetch key "12X"; an id with no
     * entry gives null.
     */
    public static String lookupString(int n) {
        return (String) stringTable.get(String.valueOf(new StringBuilder().append(n).append(String.valueOf((char) charTable[constants5[4]]))));
    }

    public ResourceCodec() {
    }

    // XORs the bytes in place with the repeating key
    private void applyKey(byte[] bytes) {
        // The key position follows the array index, so each array is keyed from its own start, not
        // its place in the file, and applying the key twice restores the bytes.
        int n = bytes.length;
        int n2 = constants5[0];
        while (ResourceCodec.isLessThan(n2, n)) {
            bytes[n2] = (byte) (bytes[n2] ^ keyBytes[n2 % this.keyLength]);
            n2++;
        }
    }

    /**
     * Unlike findString, this re-decodes the found text through TextCodec.toBytes as UTF-8,
     * falling back to the platform default charset if UTF-8 is unsupported; a missing entry gives
     * null.
     */
    private static String decodeString(String s) {
        String s2;
        if (isNotNull(s2 = instance.findString(String.valueOf(new StringBuilder().append(s).append(StringUtil.fromCodes(keyOffsets)))))) {
            try {
                return new String(TextCodec.toBytes(s2), "UTF-8");
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                return new String(TextCodec.toBytes(s2));
            }
        }
        return null;
    }

    /**
     * Static and independent of any instance, so callers can decode other data after loading;
     * input is copied rather than changed, and null or empty input gives null.
     */
    public static DataInputStream decryptStream(byte[] inputBytes) {
        byte[] decrypted;
        int keyLen;
        if (ResourceCodec.isNotNull(inputBytes) && isPositive(inputBytes.length)) {
            decrypted = new byte[inputBytes.length];
            keyLen = keyBytes.length;
            int i = constants5[0];
            while (ResourceCodec.isLessThan(i, inputBytes.length)) {
                decrypted[i] = (byte) (inputBytes[i] ^ keyBytes[i % keyLen]);
                i++;
            }
            return new DataInputStream(new ByteArrayInputStream(decrypted));
        }
        return null;
    }

    /**
     * File layout: one unsigned byte entry count, then per entry a byte name length, the keyed
     * name bytes and an unsigned short payload length, then every payload back to back as one
     * keyed block.
     */
    private ResourceCodec(String name) {
        int currentOffset = constants5[0];
        int totalSize = constants5[0];
        this.resourceName = name;
        this.position = constants5[0];
        this.dataStream = new DataInputStream(getClass().getResourceAsStream(this.resourceName));
        try {
            this.count = this.dataStream.readUnsignedByte();
            this.position += constants5[1];
            this.keys = new String[this.count];
            this.offsets = new int[this.count];
            this.keyIndexes = new int[this.count];

            int i = constants5[0];
            while (ResourceCodec.isLessThan(i, this.count)) {
                int keyLength = this.dataStream.readByte();
                byte[] keyBuffer = new byte[keyLength];
                // Only the header bytes are keyed here; payloads are keyed later as a single
                // block.
                this.dataStream.read(keyBuffer);
                applyKey(keyBuffer);
                this.keys[i] = new String(keyBuffer);
                this.offsets[i] = currentOffset;
                this.keyIndexes[i] = this.dataStream.readUnsignedShort();
                // Offsets grow by each entry's length, so payloads lie in data in header order.
                currentOffset += this.keyIndexes[i];
                totalSize += this.keyIndexes[i];
                // Per entry the header holds the name plus three more bytes, one for its length
                // and two for the unsigned short; a 5-byte name adds 8.
                this.position += keyLength + constants5[3];
                i++;
            }

            this.data = new byte[totalSize];
            this.dataStream.readFully(this.data);
            applyKey(this.data);
        }
        catch (IOException exception) {
            // An IOException ends parsing early and leaves later fields as they stand; the finally
            // block still closes the stream.
            return;
        }
        finally {
            closeStream();
        }
    }

    /**
     * Linear search returning the first exact name match, decoded with the platform default
     * charset; null when no name matches.
     */
    private String findString(String key) {
        int i = constants5[0];
        while (ResourceCodec.isLessThan(i, this.count)) {
            if (ResourceCodec.isZero(this.keys[i].compareTo(key))) {
                return new String(this.data, this.offsets[i], this.keyIndexes[i]);
            }
            i++;
        }
        return null;
    }

    /**
     * Same search as findString, but the matching bytes are decoded as an image.
     */
    private Image findImage(String key) {
        int i = constants5[0];
        while (ResourceCodec.isLessThan(i, this.count)) {
            if (ResourceCodec.isZero(this.keys[i].compareTo(key))) {
                return Image.createImage(this.data, this.offsets[i], this.keyIndexes[i]);
            }
            i++;
        }
        return null;
    }

    public static void loadTable() {
        String name = StringUtil.fromCodes(intTable);
        // The resource path is "/x", then Config.resourceTag, then the name built from intTable.
        instance = new ResourceCodec(String.valueOf(new StringBuilder().append("/x").append(Config.resourceTag).append(name)));
        BitmapFont.image = loadImage(String.valueOf((char) charTable[constants5[0]]));
        Background.image = loadImage(String.valueOf((char) charTable[constants5[1]]));
        // The text entry is split into lines on one character from charTable.
        String[] lines = StringUtil.split(decodeString(String.valueOf((char) charTable[constants5[2]])), String.valueOf((char) charTable[constants5[3]]));
        int i = constants5[0];
        while (ResourceCodec.isLessThan(i, lines.length)) {
            int separator = lines[i].indexOf(charTable[constants5[4]]);
            // The key keeps the separator so it matches lookupString: a line "12Xhello" with
            // separator X gives key "12X" and value "hello".
            String key = lines[i].substring(constants5[0], separator + constants5[1]);
            String value = lines[i].substring(separator + constants5[1]);
            stringTable.put(key, value);
            i++;
        }
        // Duplicate keys overwrite, so version counts distinct keys.
        version = stringTable.size();
        // Once the images and text are extracted the parsed file is no longer needed, so the
        // instance and its data are released for collection.
        instance.closeStream();
        instance = null;
        System.gc();
    }

    /**
     * Fills the index table that every other method reads; cinitclone calls this first so it is
     * ready before any use.
     */
    private static void initConstants() {
        constants5 = new int[35];
        constants5[0] = (0xa5 ^ 0x8f ^ (0x14 ^ 0x61)) & (0x8b ^ 0xb1 ^ (0x55 ^ 0x30) ^ -" ".length());
        constants5[1] = " ".length();
        constants5[2] = "  ".length();
        constants5[3] = "   ".length();
        constants5[4] = 0xe4 ^ 0xbb ^ (2 ^ 0x59);
        constants5[5] = 0x8f ^ 0x81;
        constants5[8] = 56 + 78 - 129 + 122 ^ (0x4e ^ 0x44);
        constants5[11] = 0x50 ^ 0x55;
        constants5[12] = 0xaf ^ 0xc1;
        constants5[13] = 0xc2 ^ 0xc4;
        constants5[15] = 0xd8 ^ 0xad ^ (0xcd ^ 0xbf);
        constants5[16] = 0x41 ^ 0x52 ^ (0xda ^ 0xc1);
        constants5[17] = 0x6a ^ 0x63;
        constants5[19] = 123 + 17 - 43 + 46 ^ 126 + 8 - 12 + 11;
        constants5[20] = 0x5d ^ 0x56;
        constants5[21] = 0xa1 ^ 0xad;
        constants5[22] = 0x91 ^ 0x9c;
        constants5[23] = 0x56 ^ 0x22;
        constants5[24] = 7 + 42 - 18 + 120 ^ 110 + 129 - 195 + 117;
        constants5[25] = 0xc ^ 0x77;
        constants5[26] = 0x38 ^ 0x6c ^ (0x39 ^ 0x58);
        constants5[27] = 214 + 156 - 298 + 171 ^ 128 + 13 - 46 + 37;
        constants5[28] = 0x7b ^ 0x49;
        constants5[29] = 0x4d ^ 0x3f;
        constants5[30] = 124 + 29 - 86 + 150 ^ 116 + 51 - 92 + 103;
        constants5[31] = 0xa9 ^ 0xa0 ^ (0xfb ^ 0x91);
        constants5[32] = 0x28 ^ 0x3b ^ (0x31 ^ 0x5e);
        constants5[33] = 0x10 ^ 0x2d;
        constants5[34] = 2 + 60 - 32 + 135 ^ 35 + 72 - 89 + 140;
    }

    public static void readTable(DataInputStream inputStream) {
        try {
            // The entry count is a signed byte read from the stream.
            byte entryCount = inputStream.readByte();
            int i = constants5[0];
            while (ResourceCodec.isLessThan(i, entryCount)) {
                // Ids continue after those from loadTable: with version 40, the third entry gets
                // id 42.
                String key = String.valueOf(new StringBuilder().append(version + i).append(String.valueOf((char) charTable[constants5[4]])));
                String value = inputStream.readUTF();
                stringTable.put(key, value);
                i++;
            }
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Drops every shared table; cinitclone must run again before the lookups are used.
     */
    public static void clears() {
        keyBytes = null;
        intTable = null;
        charTable = null;
        constants5 = null;
        stringTable = null;
        keyOffsets = null;
        instance = null;
        version = 0;
    }

    static {
        Static.regClass(80);
        // Builds all tables once during class initialization, before any static method can run.
        ResourceCodec.cinitclone();
    }
}
