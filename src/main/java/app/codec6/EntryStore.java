/*
 * Keeps a duplicate-free list of strings in memory and mirrors it to the record "V6PKS". The
 * static initializer loads the list when the class is first used, and each change rewrites the
 * whole record. After clears, loadEntries must run again before any other call.
 */
package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class EntryStore
{
  private static StringVector entries;

  static
  {
    Static.regClass(138);
    loadEntries();
  }

  /**
   * No initializer here, so the array that loadEntries sets during the static block is kept and
   * not reset afterwards.
   */
  private static int[] intConstants;

  public static StringVector numberedEntries()
  {
    StringVector numbered = new StringVector();
    // Numbering starts at intConstants[0], which is 0, so the first entry reads "0. text".
    for (int i = intConstants[0]; i < entries.size(); i++) {
      numbered.addElement(i + ". " + (String)entries.elementAt(i));
    }
    return numbered;
  }

  public static void add(String entry) {
    if (!entries.contains(entry)) {
      entries.addElement(entry);
      save();
    }
  }

  public static boolean contains(String entry) {
    return entries.contains(entry);
  }

  public static void remove(String entry) {
    if (entries.contains(entry)) {
      entries.removeElement(entry);
      save();
    }
  }

  public static void clearAll() {
    entries.removeAllElements();
    save();
  }

  // Stored record layout: entry count followed by one UTF string per entry.
  public static void loadEntries() {
    initFillTable();

    entries = new StringVector();
    entries.removeAllElements();
    try {
      ByteArrayInputStream byteInput = new ByteArrayInputStream(RecordStore.read("V6PKS"));
      DataInputStream dataInput = new DataInputStream(byteInput);

      // Any read failure is swallowed, so entries keeps whatever was read before it, possibly
      // nothing.
      int count = dataInput.readInt();
      for (int j = intConstants[0]; j < count; j++)
        entries.addElement(dataInput.readUTF());
      dataInput.close();
      byteInput.close();
    } catch (Exception e) {}
  }

  private static void initFillTable()
  {
    intConstants = new int[1];
    intConstants[0] = 0;
  }

  private static void save() {
    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
    DataOutputStream dataOutput = new DataOutputStream(byteOutput);
    try {
      // The count goes first, matching the layout that loadEntries expects.
      dataOutput.writeInt(entries.size());
      for (int i = intConstants[0]; i < entries.size(); i++) {
        dataOutput.writeUTF((String)entries.elementAt(i));
      }
      dataOutput.flush();
      byteOutput.flush();
      RecordStore.write("V6PKS", byteOutput.toByteArray());
    } catch (Exception e) {}
  }

  public static void clears()
  {
    intConstants = null;
    entries = null;
  }
}
