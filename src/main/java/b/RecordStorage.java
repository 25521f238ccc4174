package b;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one byte[] per name in the device's record stores: the store named like the data holds
 * it as its first record.
 */
public class RecordStorage {

    /** The bytes saved under name, or null when nothing is saved or the store can't be read. */
    public static byte[] readBytes(String name) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, false);
            // Record IDs start at 1, so the first record ever added is record 1.
            return store.getNumRecords() > 0 ? store.getRecord(1) : null;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the return above, so each open is matched by a close.
            close(store);
        }
    }

    /** Replaces what is saved under name. */
    public static void writeBytes(String name, byte[] data) {
        RecordStore store = null;
        try {
            // true creates the store on the first write.
            store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() > 0) {
                // Replaces record 1 whole, whatever its old length.
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            // the data stays unsaved; the caller keeps its copy in memory
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
