package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileExtensionMessageTest {

    private static FileExtensionEntry kind(int type) {
        FileExtensionEntry kind = new FileExtensionEntry();
        kind.template = "K# x";
        kind.type = type;
        return kind;
    }

    @Test
    public void numberedEntryTextAndTheRangeWidthOfEachCategory() {
        // Message category n uses entries[n], so categories 0 to 5 have types 0, 19, 3, 16, 27 and
        // 1.
        FileExtensionEntry.entries = new FileExtensionEntry[] {kind(0), kind(19), kind(3), kind(16), kind(27), kind(1)};
        assertEquals("K120 x", new FileExtensionMessage(0, 120).format());
        // The range ends at the value, and its width follows the type: 50 for types 0 and 1, 10
        // for 19, 5 for 3, and 3 for 16. Type 27 shows no range.
        assertEquals("K120 x (71-120)", new FileExtensionMessage(0, 120).describe());
        assertEquals("K30 x (21-30)", new FileExtensionMessage(1, 30).describe());
        assertEquals("K12 x (8-12)", new FileExtensionMessage(2, 12).describe());
        assertEquals("K9 x (7-9)", new FileExtensionMessage(3, 9).describe());
        assertEquals("K5 x", new FileExtensionMessage(4, 5).describe());
        assertEquals("K50 x (1-50)", new FileExtensionMessage(5, 50).describe());
    }
}
