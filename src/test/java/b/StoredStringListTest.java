package b;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec2.SyncVector;

public class StoredStringListTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void namesAreAddedOnceRemovedAndReadBackAfterARestart() {
        StoredStringList.clearEntries();
        StoredStringList.addTextValue("alice");
        StoredStringList.addTextValue("bob");
        // A name already in the list is not added again, so one removal leaves no "alice".
        StoredStringList.addTextValue("alice");
        StoredStringList.removeTextValue("alice");
        // A restart reads the list back from the record "V6PKS".
        StoredStringList.cinitclone();
        SyncVector names = StoredStringList.numberedEntries();
        assertEquals(1, names.size());
        // Entries read back are numbered from 0 in their text.
        assertEquals("0. bob", names.elementAt(0));
    }
}
