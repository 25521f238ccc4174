/*
 * Loads a packed resource file whose entry names and data are XOR-masked with one shared key. From
 * it the class pulls two images and a text table, and keeps the text in a static Hashtable for
 * lookup by number. Class loading runs cinitclone, which fills the index and code tables. It then
 * calls loadResources, which builds a temporary instance to read the file, copies what it needs
 * into static fields and drops the instance. Every index comes from constants3, so initConstants
 * must run before anything else. The key must be set before any instance exists, because each
 * instance caches its length.
 */
package app.codec3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class ResourceReader {

    /**
     * Maps a key string (a number followed by the separator character) to its text; loadResources
     * and readTable fill it.
     */
    public static Hashtable table;
    /**
     * Set to the table size after loadResources; readTable numbers its entries starting here but
     * does not advance it.
     */
    public static int count;
    /**
     * Every array index and code used in this class is read from here, so initConstants must run
     * first.
     */
    private static int[] constants3;
    private String resourcePath;
    /**
     * Header bytes counted: one for the entry count, then per entry the name length plus
     * constants3[3] (3): one length byte and a two-byte size.
     */
    private int totalSize;
    private int keyCount;
    /**
     * Entry names, unmasked, searched linearly by findImage and findEntry.
     */
    private String[] keys;
    /**
     * Despite the name, holds each entry's byte length as read from the header.
     */
    private int[] offsets;
    /**
     * Holds each entry's start position inside buffer.
     */
    private int[] values;
    /**
     * Codes for a suffix appended to every name that getImage and decodeString look up.
     */
    private static int[] indexMap;
    private DataInputStream input;
    private byte[] buffer;
    private static byte[] xorKey;
    private static int[] intTable;
    /**
     * Single-character codes; the one at constants3[4] is the key separator shared by
     * loadResources, readTable and getString.
     */
    public static int[] charTable;
    private static ResourceReader instance;
    /**
     * Captured when an instance is built, so xorKey must already be set; cinitclone sets it before
     * loadResources creates the instance.
     */
    private int xorLength = ResourceReader.xorKey.length;

    public ResourceReader() {
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void cinitclone() {
        initConstants();
        // XOR key for the packed resource file
        ResourceReader.xorKey = "XOR_KEY_PLACEHOLDER".getBytes();
        // Codes that TextUtil.fromCodes turns into the packed file's name inside loadResources.
        final int[] nameCodes = new int[constants3[16]];
        nameCodes[constants3[0]] = constants3[24];
        nameCodes[constants3[1]] = constants3[25];
        nameCodes[constants3[2]] = constants3[25];
        nameCodes[constants3[3]] = constants3[26];
        nameCodes[constants3[4]] = constants3[27];
        nameCodes[constants3[11]] = constants3[8];
        nameCodes[constants3[13]] = constants3[12];
        nameCodes[constants3[15]] = constants3[13];
        ResourceReader.intTable = nameCodes;
        final int[] suffixCodes = new int[constants3[11]];
        suffixCodes[constants3[0]] = constants3[28];
        suffixCodes[constants3[1]] = constants3[23];
        suffixCodes[constants3[2]] = constants3[29];
        suffixCodes[constants3[3]] = constants3[30];
        suffixCodes[constants3[4]] = constants3[3];
        ResourceReader.indexMap = suffixCodes;
        ResourceReader.table = new Hashtable();
        // Characters naming the two images and the text entry, plus the line separator and the key
        // separator.
        final int[] chars = new int[constants3[13]];
        chars[constants3[0]] = constants3[31];
        chars[constants3[1]] = constants3[23];
        chars[constants3[2]] = constants3[8];
        chars[constants3[3]] = constants3[32];
        chars[constants3[4]] = constants3[33];
        chars[constants3[11]] = constants3[34];
        ResourceReader.charTable = chars;
        loadResources();
    }

    private static void initConstants() {
        constants3 = new int[35];
        ResourceReader.constants3[0] = (0xa5 ^ 0x8f ^ (0x14 ^ 0x61)) & (0x8b ^ 0xb1 ^ (0x55 ^ 0x30) ^ -1);
        ResourceReader.constants3[1] = 1;
        ResourceReader.constants3[2] = 2;
        ResourceReader.constants3[3] = 3;
        ResourceReader.constants3[4] = 0xe4 ^ 0xbb ^ (2 ^ 0x59);
        ResourceReader.constants3[5] = 0x8f ^ 0x81;
        ResourceReader.constants3[6] = 0xf1 ^ 0xbf;
        ResourceReader.constants3[7] = 0x54 ^ 0x33;
        ResourceReader.constants3[8] = 56 + 78 - 129 + 122 ^ (0x4e ^ 0x44);
        ResourceReader.constants3[9] = 0x51 ^ 0x28;
        ResourceReader.constants3[10] = 234 + 20 - 137 + 131 ^ 84 + 113 - 117 + 77;
        ResourceReader.constants3[11] = 0x50 ^ 0x55;
        ResourceReader.constants3[12] = 0xaf ^ 0xc1;
        ResourceReader.constants3[13] = 0xc2 ^ 0xc4;
        ResourceReader.constants3[14] = 6 ^ 0x4e;
        ResourceReader.constants3[15] = 0xd8 ^ 0xad ^ (0xcd ^ 0xbf);
        ResourceReader.constants3[16] = 0x41 ^ 0x52 ^ (0xda ^ 0xc1);
        ResourceReader.constants3[17] = 0x6a ^ 0x63;
        ResourceReader.constants3[18] = 0xdb ^ 0x8a;
        ResourceReader.constants3[19] = 123 + 17 - 43 + 46 ^ 126 + 8 - 12 + 11;
        ResourceReader.constants3[20] = 0x5d ^ 0x56;
        ResourceReader.constants3[21] = 0xa1 ^ 0xad;
        ResourceReader.constants3[22] = 0x91 ^ 0x9c;
        ResourceReader.constants3[23] = 0x56 ^ 0x22;
        ResourceReader.constants3[24] = 7 + 42 - 18 + 120 ^ 110 + 129 - 195 + 117;
        ResourceReader.constants3[25] = 0xc ^ 0x77;
        ResourceReader.constants3[26] = 0x38 ^ 0x6c ^ (0x39 ^ 0x58);
        ResourceReader.constants3[27] = 214 + 156 - 298 + 171 ^ 128 + 13 - 46 + 37;
        ResourceReader.constants3[28] = 0x7b ^ 0x49;
        ResourceReader.constants3[29] = 0x4d ^ 0x3f;
        ResourceReader.constants3[30] = 124 + 29 - 86 + 150 ^ 116 + 51 - 92 + 103;
        ResourceReader.constants3[31] = 0xa9 ^ 0xa0 ^ (0xfb ^ 0x91);
        ResourceReader.constants3[32] = 0x28 ^ 0x3b ^ (0x31 ^ 0x5e);
        ResourceReader.constants3[33] = 0x10 ^ 0x2d;
        ResourceReader.constants3[34] = 2 + 60 - 32 + 135 ^ 35 + 72 - 89 + 140;
    }

    /**
     * Returns null for null or empty input; otherwise XORs a copy, byte i with xorKey[i %
     * keyLength], so a 3-byte key repeats every 3 bytes, and the caller's array is left unchanged.
     */
    public static DataInputStream decryptStream(final byte[] data) {
        if (isNotNull(data) && isPositive(data.length)) {
            final byte[] result = new byte[data.length];
            final int keyLength = ResourceReader.xorKey.length;
            for (int i = ResourceReader.constants3[0]; lessThan(i, data.length); ++i) {
                result[i] = (byte)(data[i] ^ ResourceReader.xorKey[i % keyLength]);
            }
            final ByteArrayInputStream stream = new ByteArrayInputStream(result);
            return new DataInputStream(stream);
        }
        return null;
    }

    public static void loadResources() {
        final String fileName = TextUtil.fromCodes(ResourceReader.intTable);
        // Path is "/x" followed by Config.resourceDir and the decoded file name.
        ResourceReader.instance = new ResourceReader(String.valueOf(new StringBuilder("/x").append(Config.resourceDir).append(fileName)));
        TitleScreen.image = getImage(String.valueOf((char)ResourceReader.charTable[constants3[0]]));
        MenuScreen.image = getImage(String.valueOf((char)ResourceReader.charTable[constants3[1]]));
        // The text entry is decoded, then split into lines on the character at
        // charTable[constants3[3]].
        final String[] lines = TextUtil.split(decodeString(String.valueOf((char)ResourceReader.charTable[constants3[2]])), String.valueOf((char)ResourceReader.charTable[constants3[3]]));
        // each line holds a key up to and including the separator, followed by its value
        for (int i = ResourceReader.constants3[0]; lessThan(i, lines.length); ++i) {
            final int separator = lines[i].indexOf(ResourceReader.charTable[constants3[4]]);
            // The key keeps the separator character, matching the format that getString and
            // readTable build.
            final String key = lines[i].substring(ResourceReader.constants3[0], separator + ResourceReader.constants3[1]);
            final String value = lines[i].substring(separator + ResourceReader.constants3[1]);
            ResourceReader.table.put(key, value);
        }
        ResourceReader.count = ResourceReader.table.size();
        // Dropping the instance releases its buffer, so only the two images and the table survive
        // loading.
        ResourceReader.instance.closeInput();
        ResourceReader.instance = null;
        System.gc();
    }

    /**
     * The count is a signed byte, so a stored value above 127 reads as negative and no entries are
     * read. Any exception ends reading silently, keeping the entries already stored.
     */
    public static void readTable(final DataInputStream stream) {
        try {
            final byte entryCount = stream.readByte();
            for (int i = ResourceReader.constants3[0]; lessThan(i, entryCount); ++i) {
                // Keys run from count upward. Because count is not advanced, a second call reuses
                // the same keys and overwrites them.
                final String key = new StringBuilder().append(ResourceReader.count + i).append(String.valueOf((char)ResourceReader.charTable[constants3[4]])).toString();
                ResourceReader.table.put(key, stream.readUTF());
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Returns null when no entry has that number.
     */
    public static String getString(final int id) {
        return (String)ResourceReader.table.get(String.valueOf(new StringBuilder().append(id).append(String.valueOf((char)ResourceReader.charTable[constants3[4]]))));
    }

    private static Image getImage(final String name) {
        return ResourceReader.instance.findImage(String.valueOf(new StringBuilder().append(name).append(TextUtil.fromCodes(ResourceReader.indexMap))));
    }

    /**
     * Nulls every static table. After this, getString and loadResources cannot run until the
     * tables are rebuilt.
     */
    public static void clears() {
        ResourceReader.intTable = null;
        ResourceReader.xorKey = null;
        ResourceReader.count = 0;
        ResourceReader.constants3 = null;
        ResourceReader.table = null;
        ResourceReader.indexMap = null;
        ResourceReader.charTable = null;
        ResourceReader.instance = null;
    }

    /**
     * Masks in place with the same cycling key as decryptStream, but uses the key length cached on
     * this instance.
     */
    private void xorBytes(final byte[] data) {
        for (int i = ResourceReader.constants3[0], length = data.length; lessThan(i, length); ++i) {
            final int n = i;
            data[n] ^= ResourceReader.xorKey[i % this.xorLength];
        }
    }

    // Looks up an encoded text entry and decodes it, preferring UTF-8
    private static String decodeString(final String name) {
        // Returns null when the entry is absent. Otherwise the text is decoded as UTF-8, or with
        // the platform default charset if UTF-8 is unsupported.
        final String encoded = ResourceReader.instance.findEntry(String.valueOf(new StringBuilder().append(name).append(TextUtil.fromCodes(ResourceReader.indexMap))));
        if (isNotNull(encoded)) {
            try {
                return new String(Codec.decode(encoded), "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                return new String(Codec.decode(encoded));
            }
        }
        return null;
    }

    private ResourceReader(final String path) {
        this.loadResource(path);
    }

    // Reads the entry index (name, size) and then the XOR-encoded data block
    private void loadResource(final String path) {
        // offset tracks where the next entry starts in buffer; dataSize sums all entry sizes to
        // size buffer.
        int offset = ResourceReader.constants3[0];
        int dataSize = ResourceReader.constants3[0];
        this.resourcePath = path;
        this.totalSize = ResourceReader.constants3[0];
        this.input = new DataInputStream(this.getClass().getResourceAsStream(this.resourcePath));
        try {
            this.keyCount = this.input.readUnsignedByte();
            this.totalSize += ResourceReader.constants3[1];
            this.keys = new String[this.keyCount];
            this.values = new int[this.keyCount];
            this.offsets = new int[this.keyCount];
            for (int i = ResourceReader.constants3[0]; lessThan(i, this.keyCount); ++i) {
                // Name length is a signed byte, read before the masked name bytes.
                final byte nameLength = this.input.readByte();
                final byte[] name = new byte[nameLength];
                this.input.read(name);
                this.xorBytes(name);
                this.keys[i] = new String(name);
                // If an entry starts at s with size 10, the next entry starts at s + 10. All
                // entries are packed back to back after the header.
                this.values[i] = offset;
                this.offsets[i] = this.input.readUnsignedShort();
                offset += this.offsets[i];
                dataSize += this.offsets[i];
                this.totalSize += nameLength + ResourceReader.constants3[3];
            }
            this.buffer = new byte[dataSize];
            // readFully throws if the file holds fewer bytes than the summed sizes. The catch
            // below then leaves buffer unmasked.
            this.input.readFully(this.buffer);
            this.xorBytes(this.buffer);
        }
        catch (IOException e) {
            // Closes the stream and keeps the fields as far as reading got.
            this.closeInput();
            return;
        }
        this.closeInput();
    }

    private Image findImage(final String name) {
        int i = ResourceReader.constants3[0];
        while (lessThan(i, this.keyCount)) {
            if (isZero(this.keys[i].compareTo(name))) {
                // Builds the image from the entry's slice of buffer, taking its start and length.
                return Image.createImage(this.buffer, this.values[i], this.offsets[i]);
            }
            ++i;
        }
        return null;
    }

    private String findEntry(final String name) {
        int i = ResourceReader.constants3[0];
        while (lessThan(i, this.keyCount)) {
            if (isZero(this.keys[i].compareTo(name))) {
                // Bytes become a string with the platform default charset; decodeString decodes
                // this further.
                return new String(this.buffer, this.values[i], this.offsets[i]);
            }
            ++i;
        }
        return null;
    }

    private void closeInput() {
        try {
            // Close failures are ignored, so a second call after loadResource has already closed
            // the stream is harmless.
            if (isNotNull(this.input)) {
                this.input.close();
            }
        }
        catch (IOException e) {}
    }

    static {
        Static.regClass(80);
        // Runs at class load, so the tables and text are ready before any static method is used.
        cinitclone();
    }
}
