/*
 * Loads a bundled resource file holding named entries, unmasks them with a repeating XOR key, and
 * turns selected entries into strings, images and a shared lookup map. Class loading runs
 * cinitclone, which fills the constants array first, then the key, the encoded name tables and the
 * map, and finally calls init. init builds one temporary instance to read the file, copies three
 * text entries into PrimaryText, SecondaryText and mapCache, then drops the instance so its data
 * blob can be freed. Afterwards getByIndex serves map values by number, and readMap can add more
 * entries under the same key format.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class ResourceTable {
    private static byte[] xorKey;
    private int[] offsets;
    private String resourcePath;
    private DataInputStream is;
    private int stringCount;
    private int[] dataOffsets;
    private String[] strings;
    private byte[] blob;
    public static Hashtable mapCache;
    public static int tableSize;
    /**
     * Read when each instance is created, so xorKey must already be set; that holds after static
     * initialisation and no longer holds after clears().
     */
    private int xorKeyLength = ResourceTable.xorKey.length;
    private int bytesRead;
    private static ResourceTable instance;
    private static int[] constants;
    private static int[] indexTable;
    private static int[] lengths;
    public static int[] charCodes;

    static {
        Static.regClass(80);
        cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Linear scan comparing each entry name for an exact match; on a hit, the entry's slice of the
     * blob becomes a String in the platform default charset. Returns null when no name matches.
     */
    private String lookupPath(String string) {
        int n = constants[0];
        while (ResourceTable.lessThan(n, this.stringCount)) {
            if (ResourceTable.isZero(this.strings[n].compareTo(string))) {
                return new String(this.blob, this.offsets[n], this.dataOffsets[n]);
            }
            ++n;
            "".length();
            if ("   ".length() > 0) continue;
            return null;
        }
        return null;
    }

    /**
     * A failed close is ignored, so callers can call this more than once; init calls it again
     * after the constructor has already closed the stream.
     */
    private void closeStream() {
        try {
            if (ResourceTable.isNotNull(this.is)) {
                this.is.close();
            }
        }
        catch (IOException iOException) {
            return;
        }
        "".length();
        if (" ".length() != 0) return;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Appends the decoded lengths suffix to the given name before the lookup. It goes through
     * instance, which init sets to null once loading ends, so it only works while init is running.
     */
    private static Image loadImage(String string) {
        return instance.loadImageFrom(String.valueOf(new StringBuilder().append(string).append(TextUtil.decode(lengths))));
    }

    /**
     * Unmasks in place: byte i is XORed with key byte i modulo the key length, so with a 4-byte
     * key, byte 5 uses key byte 1. XOR is its own inverse, so the same call also masks.
     */
    private void xorBytes(byte[] byArray) {
        int n = byArray.length;
        int n2 = constants[0];
        while (ResourceTable.lessThan(n2, n)) {
            byArray[n2] = (byte)(byArray[n2] ^ xorKey[n2 % this.xorKeyLength]);
            ++n2;
            "".length();
            if ("  ".length() >= 0) continue;
            return;
        }
    }

    /**
     * Same XOR as xorBytes, but into a new array, so the caller's bytes stay unchanged. Returns
     * null for a null or empty array instead of an empty stream.
     */
    public static DataInputStream decryptStream(byte[] byArray) {
        if (ResourceTable.isNotNull(byArray) && ResourceTable.isPositive(byArray.length)) {
            byte[] byArray2 = new byte[byArray.length];
            int n = xorKey.length;
            int n2 = constants[0];
            while (ResourceTable.lessThan(n2, byArray.length)) {
                byArray2[n2] = (byte)(byArray[n2] ^ xorKey[n2 % n]);
                ++n2;
                "".length();
                if ("  ".length() > 0) continue;
                return null;
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byArray2);
            return new DataInputStream(byteArrayInputStream);
        }
        return null;
    }

    /**
     * Entry count is a signed byte, so counts above 127 read as negative and no entries are added.
     * Keys continue after tableSize: with tableSize 10, entry 2 is stored as "12" plus the
     * charCodes[4] separator, the form getByIndex builds. Any exception stops reading, and entries
     * already stored stay in the map.
     */
    public static void readMap(DataInputStream dataInputStream) {
        try {
            int n = dataInputStream.readByte();
            int n2 = constants[0];
            while (ResourceTable.lessThan(n2, n)) {
                String string = String.valueOf(new StringBuilder().append(tableSize + n2).append(String.valueOf((char)charCodes[4])));
                mapCache.put(string, dataInputStream.readUTF());
                "".length();
                ++n2;
                "".length();
                if ("  ".length() > 0) continue;
                return;
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Order matters: every array below is sized and filled through constants, and init needs the
     * key, all three code tables and the map to exist.
     */
    public static void cinitclone() {
        ResourceTable.initConstants();
        // XOR key for the resource data; set the real key here
        byte[] byArray = "PLACEHOLDERKEY".getBytes();
        xorKey = byArray;
        int[] nArray = new int[constants[16]];
        nArray[constants[0]] = constants[24];
        nArray[constants[1]] = constants[25];
        nArray[constants[2]] = constants[25];
        nArray[constants[3]] = constants[26];
        nArray[constants[4]] = constants[27];
        nArray[constants[11]] = constants[8];
        nArray[constants[13]] = constants[12];
        nArray[constants[15]] = constants[13];
        indexTable = nArray;
        int[] nArray2 = new int[constants[11]];
        nArray2[constants[0]] = constants[28];
        nArray2[constants[1]] = constants[23];
        nArray2[constants[2]] = constants[29];
        nArray2[constants[3]] = constants[30];
        nArray2[constants[4]] = constants[3];
        lengths = nArray2;
        mapCache = new Hashtable();
        int[] nArray3 = new int[constants[13]];
        nArray3[constants[0]] = constants[31];
        nArray3[constants[1]] = constants[23];
        nArray3[constants[2]] = constants[8];
        nArray3[constants[3]] = constants[32];
        nArray3[constants[4]] = constants[33];
        nArray3[constants[11]] = constants[34];
        charCodes = nArray3;
        // Runs last, when every static table it reads is in place.
        ResourceTable.init();
    }

    /**
     * Reads the resource once and fills the shared text fields and mapCache; the instance exists
     * only for the length of this method.
     */
    public static void init() {
        String string = TextUtil.decode(indexTable);
        instance = new ResourceTable(String.valueOf(new StringBuilder().append("/x").append(Settings.pathPrefix).append(string)));
        PrimaryText.value = ResourceTable.readText(String.valueOf((char)charCodes[0]));
        SecondaryText.value = ResourceTable.readText(String.valueOf((char)charCodes[1]));
        // The third entry holds map lines joined by the charCodes[3] character.
        String[] stringArray = TextUtil.split(ResourceTable.readText(String.valueOf((char)charCodes[2])), String.valueOf((char)charCodes[3]));
        int n = constants[0];
        while (ResourceTable.lessThan(n, stringArray.length)) {
            // each entry is "<key><separator><value>"; the key keeps the separator
            int n2 = stringArray[n].indexOf(charCodes[4]);
            String string2 = stringArray[n].substring(constants[0], n2 + constants[1]);
            String string3 = stringArray[n].substring(n2 + constants[1]);
            mapCache.put(string2, string3);
            "".length();
            ++n;
            "".length();
            if (null == null) continue;
            return;
        }
        // Records how many keys init stored, so readMap numbers its additions after them.
        tableSize = mapCache.size();
        instance.closeStream();
        instance = null;
        // Dropping the only reference to the instance lets its blob and tables be collected.
        System.gc();
    }

    private static void initConstants() {
        constants = new int[35];
        ResourceTable.constants[0] = (0xa5 ^ 0x8f ^ (0x14 ^ 0x61)) & (0x8b ^ 0xb1 ^ (0x55 ^ 0x30) ^ -" ".length());
        ResourceTable.constants[1] = " ".length();
        ResourceTable.constants[2] = "  ".length();
        ResourceTable.constants[3] = "   ".length();
        ResourceTable.constants[4] = 0xe4 ^ 0xbb ^ (2 ^ 0x59);
        ResourceTable.constants[5] = 0x8f ^ 0x81;
        ResourceTable.constants[8] = 56 + 78 - 129 + 122 ^ (0x4e ^ 0x44);
        ResourceTable.constants[11] = 0x50 ^ 0x55;
        ResourceTable.constants[12] = 0xaf ^ 0xc1;
        ResourceTable.constants[13] = 0xc2 ^ 0xc4;
        ResourceTable.constants[15] = 0xd8 ^ 0xad ^ (0xcd ^ 0xbf);
        ResourceTable.constants[16] = 0x41 ^ 0x52 ^ (0xda ^ 0xc1);
        ResourceTable.constants[17] = 0x6a ^ 0x63;
        ResourceTable.constants[19] = 123 + 17 - 43 + 46 ^ 126 + 8 - 12 + 11;
        ResourceTable.constants[20] = 0x5d ^ 0x56;
        ResourceTable.constants[21] = 0xa1 ^ 0xad;
        ResourceTable.constants[22] = 0x91 ^ 0x9c;
        ResourceTable.constants[23] = 0x56 ^ 0x22;
        ResourceTable.constants[24] = 7 + 42 - 18 + 120 ^ 110 + 129 - 195 + 117;
        ResourceTable.constants[25] = 0xc ^ 0x77;
        ResourceTable.constants[26] = 0x38 ^ 0x6c ^ (0x39 ^ 0x58);
        ResourceTable.constants[27] = 214 + 156 - 298 + 171 ^ 128 + 13 - 46 + 37;
        ResourceTable.constants[28] = 0x7b ^ 0x49;
        ResourceTable.constants[29] = 0x4d ^ 0x3f;
        ResourceTable.constants[30] = 124 + 29 - 86 + 150 ^ 116 + 51 - 92 + 103;
        ResourceTable.constants[31] = 0xa9 ^ 0xa0 ^ (0xfb ^ 0x91);
        ResourceTable.constants[32] = 0x28 ^ 0x3b ^ (0x31 ^ 0x5e);
        ResourceTable.constants[33] = 0x10 ^ 0x2d;
        ResourceTable.constants[34] = 2 + 60 - 32 + 135 ^ 35 + 72 - 89 + 140;
    }

    /**
     * Resets all static state. After this, getByIndex fails on the null charCodes and mapCache,
     * and new instances fail on the null key, so it belongs only at shutdown.
     */
    public static void clears() {
        indexTable = null;
        xorKey = null;
        tableSize = 0;
        constants = null;
        mapCache = null;
        lengths = null;
        charCodes = null;
        instance = null;
    }

    public ResourceTable() {
    }

    // Reads the resource index (masked entry names and data sizes) followed by the masked data blob.
    private ResourceTable(String string) {
        // n sums the entry sizes to size the blob, and n2 is the running start offset of each
        // entry within it.
        int n = constants[0];
        int n2 = constants[0];
        this.resourcePath = string;
        this.bytesRead = constants[0];
        this.is = new DataInputStream(this.getClass().getResourceAsStream(this.resourcePath));
        try {
            // Layout: one unsigned byte entry count; per entry, a signed length byte, that many
            // masked name bytes and an unsigned short data size; then all data back to back. For
            // two entries of sizes 10 and 20, the second starts 10 bytes after the first and the
            // blob holds 30 bytes.
            this.stringCount = this.is.readUnsignedByte();
            this.bytesRead += ResourceTable.constants[1];
            this.strings = new String[this.stringCount];
            this.offsets = new int[this.stringCount];
            this.dataOffsets = new int[this.stringCount];
            int n4 = constants[0];
            while (ResourceTable.lessThan(n4, this.stringCount)) {
                int n5 = this.is.readByte();
                byte[] byArray = new byte[n5];
                this.is.read(byArray);
                "".length();
                this.xorBytes(byArray);
                this.strings[n4] = new String(byArray);
                this.offsets[n4] = n2;
                this.dataOffsets[n4] = this.is.readUnsignedShort();
                n2 += this.dataOffsets[n4];
                n += this.dataOffsets[n4];
                // Header bytes for this entry: the name plus one length byte and a two-byte size,
                // which is the three in constants[3].
                this.bytesRead += n5 + ResourceTable.constants[3];
                ++n4;
                "".length();
                if ("  ".length() >= 0) continue;
                throw null;
            }
            this.blob = new byte[n];
            this.is.readFully(this.blob);
            this.xorBytes(this.blob);
        }
        catch (IOException iOException) {
            this.closeStream();
            return;
        }
        "".length();
        if (-(0x8a ^ 0x8f) >= 0) {
            throw null;
        }
        this.closeStream();
    }

    /**
     * Looks up the entry named by the key plus the decoded suffix and passes its text to
     * ByteDecoder. The result is read as UTF-8, falling back to the default charset if UTF-8 is
     * unsupported. Returns null when the entry is absent.
     */
    private static String readText(String string) {
        String string2 = instance.lookupPath(String.valueOf(new StringBuilder().append(string).append(TextUtil.decode(lengths))));
        if (ResourceTable.isNotNull(string2)) {
            try {
                return new String(ByteDecoder.decode(string2), "UTF-8");
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                return new String(ByteDecoder.decode(string2));
            }
        }
        return null;
    }

    /**
     * Same exact-name scan as lookupPath, but the matched blob slice is decoded as an image;
     * returns null if no name matches.
     */
    private Image loadImageFrom(String string) {
        int n = constants[0];
        while (ResourceTable.lessThan(n, this.stringCount)) {
            if (ResourceTable.isZero(this.strings[n].compareTo(string))) {
                return Image.createImage(this.blob, this.offsets[n], this.dataOffsets[n]);
            }
            ++n;
            "".length();
            if ("  ".length() >= 0) continue;
            return null;
        }
        return null;
    }

    /**
     * Builds the same number-plus-separator key that init and readMap store, so index 12 reads key
     * "12<sep>". Returns null for an unknown index.
     */
    public static String getByIndex(int n) {
        return (String)mapCache.get(String.valueOf(new StringBuilder().append(n).append(String.valueOf((char)charCodes[4]))));
    }
}
