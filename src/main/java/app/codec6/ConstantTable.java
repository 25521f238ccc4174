/*
 * Builds records that pair a text value with a short constant chosen by a type code, and links
 * positioned records to a Catalog entry. Static state is the shared constants6 array, filled when
 * the class loads. clearAt and loadEntries walk Registry.entries as ConstantTable records. Because
 * clears() drops the array, initStatics() must run again before any constructor or scan.
 */
package app.codec6;

public class ConstantTable
{
  /**
   * Slots 0 to 6 hold the values picked by type code, and slot 7 holds the index where scans of
   * Registry.entries begin.
   */
  private static int[] constants6;
  public int position;
  public int index;
  public String textValue49;
  public short shortValue;
  public int rank;
  public Catalog entry;
  public boolean encodedText14;

  static {;
    Static.regClass(96);
    initStatics();
  }
  
  public static void clearAt(int index) {
    // Stops at the first record whose position matches, so later duplicates keep their entry; with
    // no match nothing changes.
    for (int catalog = constants6[7]; catalog <  Registry.entries.size(); catalog++) {
      // Every element from the start index must be a ConstantTable, or the cast throws
      // ClassCastException.
      ConstantTable constant = (ConstantTable)  Registry.entries.elementAt(catalog);
      if (constant.position == index) {
        constant.entry = null;
        return;
      }
    }
  }
  
  private static boolean isEqual(int a, int b) {
    return a == b;
  } 
  
  private static boolean notEqual(int a, int b) {
    return a != b;
  }
  
  private static boolean isLess(int a, int b) {
    return a < b;
  }
  
  public static void clears() {
    constants6 = null;
  }
  
  public static void loadEntries() {
    for (int i = constants6[7]; isLess(i,  Registry.entries.size()); i++) {
      ConstantTable constant = (ConstantTable)  Registry.entries.elementAt(i);
      // Records at the catalog's own key keep their entry; every other record is looked up again,
      // replacing any earlier value, including a null left by clearAt.
      if (notEqual(constant.position, Catalog.get().keyTwo))
        constant.entry = Registry.resolve(constant.position);
    } 
  }
  
  public ConstantTable(byte type, int index, String string, int rank) {
    // type codes 0..6 select a short constant; other codes leave it unset
    switch (type) {
      case 0:
        this.shortValue = (short)constants6[0];
        break;
      case 1:
        this.shortValue = (short)constants6[1];
        break;
      case 2:
        this.shortValue = (short)constants6[2];
        break;
      case 3:
        this.shortValue = (short)constants6[3];
        break;
      case 4:
        this.shortValue = (short)constants6[4];
        break;
      case 5:
        this.shortValue = (short)constants6[5];
        break;
      case 6:
        this.shortValue = (short)constants6[6];
        break;
      default:
        break;
    }
    // This constructor never sets position or entry, so they stay 0 and null.
    this.textValue49 = string;
    this.index = index;
    this.rank = rank;
  }
  
  public ConstantTable(int locator, byte type, String value, boolean asText) {
    this.position = locator;
    this.encodedText14 = asText;
    // type codes 0..6 select a short constant; other codes leave it unset
    switch (type) {
      case 0:
        this.shortValue = (short)constants6[0];
        break;
      case 1:
        this.shortValue = (short)constants6[1];
        break;
      case 2:
        this.shortValue = (short)constants6[2];
        break;
      case 3:
        this.shortValue = (short)constants6[3];
        break;
      case 4:
        this.shortValue = (short)constants6[4];
        break;
      case 5:
        this.shortValue = (short)constants6[5];
        break;
      case 6:
        this.shortValue = (short)constants6[6];
        break;
      default:
        break;
    }
    this.textValue49 = value;
    // The catalog's own key links to the catalog directly instead of going through
    // Registry.resolve.
    if (isEqual(locator, Catalog.get().keyTwo)) {
      this.entry = Catalog.get();
    } else {
      this.entry = Registry.resolve(locator);
    }
  } 
  
  private static void initConstants() {
    constants6 = new int[8];
    constants6[0] = 647;
    constants6[1] = 1182;
    constants6[2] = 1181;
    constants6[3] = 643;
    constants6[4] = 645;
    constants6[5] = 676;
    constants6[6] = 1119;
    // Zero makes both scans cover the whole list; type code 3 yields (short)643.
    constants6[7] = 0;
  }
  
  public static void initStatics() {
    initConstants();
  }
}
