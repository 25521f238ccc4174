package game;

import javax.microedition.lcdui.Image;

public class ResourceTable {
    private static int[] codes2;
    public Owner owner;
    public int slotIndex;
    public int rowIndex;
    public int pageIndex;
    public int lastCode;
    /**
     * This initializer reads codes2, so a ResourceTable must not be constructed before the static
     * block has run.
     */
    public boolean enabled = ResourceTable.codes2[0]
            != 0;
    public int pageSize;
    public boolean isLoaded;
    public boolean isVisible;
    public int codeLimit;
    public int bufferSize;
    public long timeStamp;
    public boolean flipX;
    public ObjectList spriteSheet;
    public long lastUpdate;
    public int offsetX;
    public int frameCount;
    public int gridWidth;
    public Image icon;
    public int color;
    public boolean isPaused;
    public long startTime;
    public int scale;
    public Sequence sequence;
    public long elapsedTime = 0L;

    static {
        // Registration happens before cinitclone, so it precedes any other static setup of this
        // class.
        Static.regClass(108);
        cinitclone();
    }

    // Returns the value of the first entry whose source id matches, or the fallback code.
    public int findCode() {
        // With no sprite sheet, the search is skipped and the fallback code is returned.
        if (isPresent(spriteSheet)) {
            int i = codes2[0];
            while (isLessThan(i,
                    spriteSheet.size())) {
                CodeEntry code;
                // Absent entries are skipped, and the scan stops at the first match, so later
                // duplicates are ignored.
                if (isPresent(code = (CodeEntry) spriteSheet.elementAt(i))
                        && sameValue(code.source.id,
                        codes2[38])) {
                    return code.value;
                }
                i++;
                "".length();
                if (null != null) {
                    return (0x45 ^ 0x63 ^ (0xb8 ^ 0x9a) & ~(0xd ^ 0x2f))
                            & (129 + 3 - 123 + 154 ^ 52 + 86 - 8 + 3 ^ -" ".length());
                }
            }
        }
        // This is also reached for an empty list or when nothing matches.
        return codes2[39];
    }
}
