/*
 * Builds records whose mask comes from a static table indexed by type code, and links each record
 * to a Pool chosen by slot. The first constructor sets the link at once: the shared Pool when the
 * slot equals its key, otherwise a Registry lookup. process refreshes links for Registry items,
 * and dispatch clears one. Constructors and scans read table, so they need initTable to have run
 * and clears not to have run since.
 */
package app.codec6;

public class Codec {
  // Mask values indexed by type code, followed by the start index for scans.
  private static int[] table;
  public String name;
  public boolean flag;
  public short mask;
  public int slot;
  public int code;
  public int value;
  public Pool next;
  
  /**
   * A type code outside 0 to 6 matches no branch and leaves mask at 0.
   */
  public Codec(int slot, byte type, String name, boolean flag) {
    this.slot = slot;
    this.flag = flag;
    int kind = type;
    if (equalsInt(kind, 0)) {
      this.mask = (short)table[0];
    } else if (equalsInt(kind, 1)) {
      this.mask = (short)table[1];
    } else if (equalsInt(kind, 2)) {
      this.mask = (short)table[2];
    } else if (equalsInt(kind, 3)) {
      this.mask = (short)table[3];
    } else if (equalsInt(kind, 4)) {
      this.mask = (short)table[4];
    } else if (equalsInt(kind, 5)) {
      this.mask = (short)table[5];
    } else if (equalsInt(kind, 6)) {
      this.mask = (short)table[6];
    } 
    this.name = name;
    if (equalsInt(slot, Pool.pool().key)) {
      this.next = Pool.pool();
    } else {
      this.next = Registry.get(slot);
    } 
  }
  
  /**
   * Leaves slot at 0, flag false and next null, so any link must be set elsewhere.
   */
  public Codec(byte type, int code, String name, int value) {
    int kind = type;
    if (equalsInt(kind, 0)) {
      this.mask = (short)table[0];
    } else if (equalsInt(kind, 1)) {
      this.mask = (short)table[1];
    } else if (equalsInt(kind, 2)) {
      this.mask = (short)table[2];
    } else if (equalsInt(kind, 3)) {
      this.mask = (short)table[3];
    } else if (equalsInt(kind, 4)) {
      this.mask = (short)table[4];
    } else if (equalsInt(kind, 5)) {
      this.mask = (short)table[5];
    } else if (equalsInt(kind, 6)) {
      this.mask = (short)table[6];
    } 
    this.name = name;
    this.code = code;
    this.value = value;
  }
  
  public static void process() {
    // Each Registry item from the start index on is cast to Codec. Items whose slot equals the
    // shared Pool key keep their current link, and the rest are looked up again.
    for (int i = table[7]; lessThan(i, Registry.items.size()); i++) {
      Codec codec;
      if (notEquals((codec = (Codec)Registry.items.elementAt(i)).slot, Pool.pool().key)) {
        codec.next = Registry.get(codec.slot);
      } 
    } 
  }
  
  private static boolean lessThan(int left, int right) {
    return (left < right);
  }
  
  private static boolean notEquals(int left, int right) {
    return (left != right);
  }
  
  public static void dispatch(int slot) {
    for (int i = table[7]; lessThan(i, Registry.items.size()); i++) {
      Codec codec;
      // Returns at the first match, so later items with the same slot keep their link.
      if (equalsInt((codec = (Codec)Registry.items.elementAt(i)).slot, slot)) {
        codec.next = null;
        return;
      } 
    } 
  }
  
  private static boolean equalsInt(int left, int right) {
    return (left == right);
  }
  
  public static void clears() {
    table = null;
  }
  
  static {
    Static.regClass(96);
    cinitclone();
  }
  
  /**
   * Can run again after clears, because initTable builds a new array each time.
   */
  public static void cinitclone() {
    initTable();
  }
  
  private static void initTable() {
    table = new int[8];
    table[0] = -(~0x89A & 0x2DFB) & (0x5018 ^ 0xFFFFFFFF) & 0x77FF;
    table[1] = -(~0x2A10 & 0x3A72) & (0x2B00 ^ 0xFFFFFFFF) & 0x3FFF;
    table[2] = -(~0x4484 & 0x7CA7) & (0x0 ^ 0xFFFFFFFF) & 0x3CBF;
    table[3] = -(~0x5486 & 0x7CC7) & (0x5434 ^ 0xFFFFFFFF) & 0x7EF7;
    table[4] = ~0x5D42 & 0x5FC7;
    table[5] = -(~0x38 & 0x747A) & (0x91A ^ 0xFFFFFFFF) & 0x7FFF;
    table[6] = ~0x6AA0 & 0x6EFF;
    table[7] = (0xE ^ 0x29) & ~(0x46 ^ 0x61);
  }
}
