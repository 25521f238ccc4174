/*
 * Keeps a list of distinct strings in memory, loads it from an app file when the class
 * initializes, and rewrites the whole file after each change. The file holds an int count followed
 * by that many strings in DataOutputStream UTF form. Every loop starts from fillTable[0], so
 * initFillTable must run before loading or saving.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class TextStore {
	private static TextList textList;
	private static int[] fillTable;

	static {
		Static.regClass(138);
		cinitclone();
	}
	
	private static void initFillTable() {
		TextStore.fillTable = (new int [] { (0x83 ^ 0xb8) & ~(0x66 ^ 0x5d) });
	}

	public static void cinitclone() {
        initFillTable();
		
		textList = new TextList();
		textList.removeAllElements();
		try {
			byte[] rdDatList = AppFiles.read("V6PKS");
			ByteArrayInputStream bais = new ByteArrayInputStream(rdDatList);
			DataInputStream dis = new DataInputStream(bais);
			int size = dis.readInt();
			int i = fillTable[0];
			while ((i < size)) {
				textList.addElement(dis.readUTF());
				i++;
			}
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}
	
	private static void save() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt(textList.size());
			int i = fillTable[0];
			while ((i < textList.size())) {
				dos.writeUTF ((String) textList.elementAt(i));
				i++;
			}
			dos.flush();
			baos.flush();
			byte bytes[] = baos.toByteArray();
			AppFiles.write("V6PKS", bytes);
		} catch (Exception e) {
		}
	}
	
	public static void add(String text) {
		// Duplicates are ignored and trigger no file write.
		if (!textList.contains(text)) {
			textList.addElement(text);
			save();
		}
	}
	
	public static boolean contains(String text) {
		return textList.contains(text);
	}
	
	public static void remove(String text) {
		if (textList.contains(text)) {
			textList.removeElement(text);
			save();
		}
	}
	
	public static void clearAll() {
		textList.removeAllElements();
		save();
	}
	
	/**
	 * Builds a new list and leaves the stored one unchanged; the entry "milk" at index 2 becomes
	 * "2. milk".
	 */
	public static TextList numbered() {
		TextList numTextList = new TextList();
		int i = fillTable[0];
		while ((i < textList.size())) {
			numTextList.addElement((i) + ". "
					+ ((String) textList.elementAt(i)));
			i++;
		}
		return numTextList;
	}

    /**
     * Afterwards every other method throws NullPointerException until cinitclone runs again.
     */
    public static void clears(){
        fillTable = null;
        textList = null;
    }

}
