/*
 * Builds an Entry array whose length depends on the constructor argument, taking each length from
 * a static table that is filled when the class loads; clears() empties that table and cinitclone()
 * fills it again.
 */
package app.codec6;

public class EntryTable {
  public Entry[] instances;
  
  public EntryTable(int index) {
    // Only arguments 0, 1, 2 and 3 (indices[1], [3] and [5] hold 1, 2 and 3) pick a length; any
    // other value leaves instances null.
    if (isZero(index))
      this.instances = new Entry[indices[0]]; 
    if (isEqual(index, indices[1]))
      this.instances = new Entry[indices[2]]; 
    if (isEqual(index, indices[3]))
      this.instances = new Entry[indices[4]]; 
    // An argument of 3 gets the length stored in indices[3], which is 2.
    if (isEqual(index, indices[5]))
      this.instances = new Entry[indices[3]]; 
  }
  
  private static int[] indices;
  
  public static void clears() {
    // Until cinitclone() runs again, every constructor call throws NullPointerException, since
    // even the first check reads this table.
    indices = null;
  }
  
  static {
    Static.regClass(115);
    cinitclone();
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  public static void cinitclone() {
    initIndices();
  }
  
  private static boolean isEqual(int left, int right) {
    return (left == right);
  }
  
  private static void initIndices() {
    indices = new int[6];
    indices[0] = ((43 ^ 35));
    indices[1] = " ".length();
    indices[2] = ((20 ^ 6));
    indices[3] = "  ".length();
    indices[4] = ((15 ^ 5));
    indices[5] = "   ".length();
  }
}
