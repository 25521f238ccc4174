/*
 * Keeps a static list of distinct strings and persists it through RecordStoreUtil under one record
 * key. The class initializer loads the list once. add, remove and removeAll rewrite the whole
 * record after each change, as a count followed by UTF strings, and load reads that layout back.
 */
package app.codec4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringStore {

	/**
	 * After clears this is null until load runs again, so call load first.
	 */
	private static ObjectVector items;

	static {
		Static.regClass(138);
		load();
	}
	public static void add(String data) {
		// A string already present is skipped and nothing is saved.
		if (!items.contains(data)) {
			items.addElement(data);
			save();
		}
	}

	public static void remove(String data) {
		if (items.contains(data)) {
			items.removeElement(data);
			save();
		}
	}
	public static void removeAll() {
		items.removeAllElements();
		save();
	}

	public static boolean contains(String data) {
		return items.contains(data);
	}
	public static void load() {
		items = new ObjectVector();
		items.removeAllElements();
		// Any read failure, such as an absent or short record, is swallowed and keeps the items
		// read so far.
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					RecordStoreUtil.get("V6PKS"));
			DataInputStream dis = new DataInputStream(bais);
			int size = dis.readInt();
			for (int i = 0; lessThan(i, size); i++) {
				items.addElement(dis.readUTF());
			}
			dis.close();
			bais.close();
		} catch (Exception e) {}
	}

	public static ObjectVector numbered() {
		ObjectVector v = new ObjectVector();
		for (int i = 0; lessThan(i, items.size()); i++) {
			// Numbering starts at zero, so items "a" and "b" give "0. a" and "1. b".
			v.addElement(i + ". " + (String) items.elementAt(i));
		}
		return v;
	}

	// Writes the item count followed by each item and stores the bytes under the record key
	private static void save() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt(items.size());
			for (int i = 0; lessThan(i, items.size()); i++) {
				dos.writeUTF((String) items.elementAt(i));
			}
			dos.flush();
			baos.flush();
			RecordStoreUtil.set("V6PKS", baos.toByteArray());
		} catch (Exception e) {}
	}
	public static void clears() {
		items = null;
	}
	private static boolean lessThan(int i, int i2) {
		return i < i2;
	}

}
