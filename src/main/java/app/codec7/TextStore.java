/*
 * Keeps an in-memory list of distinct strings and mirrors it to a storage record named "V6PKS".
 * The static initializer loads the record into the list when the class loads, and add, remove and
 * clear change the list and then rewrite the whole record through save. The record is an int count
 * followed by that many UTF strings, which is the same layout initialize reads back. Read and
 * write errors are swallowed, so a missing or damaged record leaves the list empty or partly
 * loaded. A failed save leaves the record stale.
 */
package app.codec7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class TextStore{
	// Single entry table; index 0 holds the loop start value (0)
	private static int[] fillTable;
	private static ObjectVector store;
	
	static {
        Static.regClass(138);
        initialize();
	}

	// Persists the list as an entry count followed by each entry as UTF
	private static void save() {
    	int i;
    	
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        DataOutputStream dos = new DataOutputStream(bos);

        try {

            dos.writeInt(store.size());

            i = fillTable[0];
            while (isLessThan(i, store.size())) {
                dos.writeUTF((String)store.elementAt(i));
                i++;
            }
            dos.flush();
            bos.flush();

            // Each change rewrites the whole list as one record, so the cost of a save grows with
            // the list size.
            RecordStorage.writeRecord("V6PKS", bos.toByteArray());

        } catch (Exception e) {
        }
    }

    public static ObjectVector numberedList() {
        ObjectVector list = new ObjectVector();

        int i;

        i = fillTable[0];
        while (isLessThan(i, store.size())) {
            // Entries are numbered by their list index, so an entry "milk" at index 2 appears as
            // "2. milk".
            list.addElement(String.valueOf(new StringBuilder().append(i).append(". ").append((String)store.elementAt(i))));
            i++;
        }

        return list;
    }

    public static void add(final String textValue) {
        // A string already in the list leaves both the list and the record untouched, so
        // duplicates never trigger a save.
        if (isZero(store.contains(textValue) ?  1 :  0)) {
            store.addElement(textValue);
            save();
        }
    }
    
	public static boolean contains(String TextValue) {
    	return store.contains(TextValue);
	}
    
    public static void remove(final String textValue) {
    	if (isNonZero(store.contains(textValue) ?  1 :  0)) {
            // Only the first matching entry is removed.
            store.removeElement(textValue);
            save();
        }
    }

    public static void clear() {
        store.removeAllElements();
        save();
    }

    public static void initialize() {
    	initFillTable();
        
        store = new ObjectVector();
        store.removeAllElements();
        
        try {
            final ByteArrayInputStream bis = new ByteArrayInputStream(RecordStorage.readRecord("V6PKS"));
            final DataInputStream dis = new DataInputStream(bis);
            // The stored count bounds the loop. If the record holds fewer strings, readUTF throws
            // and the entries read so far stay in the list.
            final int size = dis.readInt();
            int i;
            
            i = fillTable[0];
            while (isLessThan(i, size)) {
                store.addElement(dis.readUTF());
                i++;
            }
            dis.close();
            bis.close();
        } catch (Exception e) {
        }
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

	private static void initFillTable() {
		fillTable = new int[1];	
		fillTable[0] = ((0x83 ^ 0xb8) & ~(0x66 ^ 0x5d));	
	}
	
	public static void clears(){
		// After this, every other method fails on the null fields until initialize runs again.
		fillTable = null;
		store = null;
	}
}
