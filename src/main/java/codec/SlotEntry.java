/*
 * Holds entries that pair a slot index and label with a short code picked by a type code, plus a
 * link to a Slot. The first constructor resolves that link at once, while the second records
 * offset and length and leaves the link null. The static linkSlots and unlinkSlots walk
 * SlotTable.slots from constants[7], refreshing or clearing links. All of these read constants,
 * which the static block fills and clears sets to null. After clears, the link methods and any
 * type code from 0 to 6 throw NullPointerException.
 */
package codec;

public class SlotEntry {
  /**
   * Entries 0 to 6 are short codes for type codes 0 to 6; entry 7 is the table position where both
   * scans begin.
   */
  private static int[] constants;
  public int index;
  public String label;
  public int length;
  public Slot next;
  public int offset;
  public boolean enabled;
  public short shortCode;

  public SlotEntry(final int n, final byte b, final String s, final boolean enabled) {
    this.index = n;
    this.enabled = enabled;
    // Type codes 0 to 6 select a short code; any other code leaves it unset.
    switch (b) {
      case 0:
        this.shortCode = (short) SlotEntry.constants[0];
        break;
      case 1:
        this.shortCode = (short) SlotEntry.constants[1];
        break;
      case 2:
        this.shortCode = (short) SlotEntry.constants[2];
        break;
      case 3:
        this.shortCode = (short) SlotEntry.constants[3];
        break;
      case 4:
        this.shortCode = (short) SlotEntry.constants[4];
        break;
      case 5:
        this.shortCode = (short) SlotEntry.constants[5];
        break;
      case 6:
        this.shortCode = (short) SlotEntry.constants[6];
        break;
    }
    this.label = s;
    // An entry for the current slot links straight to it rather than looking it up in SlotTable.
    if (n == Slot.current().id) {
      this.next = Slot.current();
    } else {
      this.next = SlotTable.lookup(n);
    }
  }

  /**
   * index, next and enabled keep their defaults here: 0, null and false.
   */
  public SlotEntry(final byte b, final int offset, final String label, final int length) {
    switch (b) {
      case 0:
        this.shortCode = (short) SlotEntry.constants[0];
        break;
      case 1:
        this.shortCode = (short) SlotEntry.constants[1];
        break;
      case 2:
        this.shortCode = (short) SlotEntry.constants[2];
        break;
      case 3:
        this.shortCode = (short) SlotEntry.constants[3];
        break;
      case 4:
        this.shortCode = (short) SlotEntry.constants[4];
        break;
      case 5:
        this.shortCode = (short) SlotEntry.constants[5];
        break;
      case 6:
        this.shortCode = (short) SlotEntry.constants[6];
        break;
    }
    this.label = label;
    this.offset = offset;
    this.length = length;
  }

  public static void clears() {
    SlotEntry.constants = null;
  }

  public static void cinitclone() {
    fillConstants();
  }

  public static void linkSlots() {
    // Entries whose index matches the current slot id are skipped, so they keep the link set at
    // construction.
    for (int i = SlotEntry.constants[7]; i < SlotTable.slots.size(); ++i) {
      final SlotEntry slotEntry;
      if ((slotEntry = (SlotEntry) SlotTable.slots.elementAt(i)).index != Slot.current().id) {
        slotEntry.next = SlotTable.lookup(slotEntry.index);
      }
    }
  }

  public static void unlinkSlots(final int n) {
    for (int i = SlotEntry.constants[7]; i < SlotTable.slots.size(); ++i) {
      final SlotEntry slotEntry;
      if ((slotEntry = (SlotEntry) SlotTable.slots.elementAt(i)).index == n) {
        slotEntry.next = null;
        // Only the first entry with index n is cleared; later entries with the same index keep
        // their link.
        break;
      }
    }
  }

  private static void fillConstants() {
    (SlotEntry.constants = new int[8])[0] = 647;
    SlotEntry.constants[1] = 1182;
    SlotEntry.constants[2] = 1181;
    SlotEntry.constants[3] = 643;
    SlotEntry.constants[4] = 645;
    SlotEntry.constants[5] = 676;
    SlotEntry.constants[6] = 1119;
    SlotEntry.constants[7] = 0;
  }

  static {
    Static.regClass(96);
    // Runs once at class load, so constants is filled before any constructor can read it.
    cinitclone();
  }
}
