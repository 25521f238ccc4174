/*
 * Builds text labels for an entry that pairs a code table, picked by index from Codes.values, with
 * a numeric offset. format joins the table's tag to the offset with "#". describe returns the same
 * label, and adds a range ending at this offset when the table's own offset falls in one of four
 * groups held in constants28. The static initializer fills constants28 through cinitclone, and
 * clears drops it, so describe depends on the array still being filled.
 */
package app.codec6;

public class Describer {
  public byte tag;
  public int offset;
  public Table table;
  /**
   * Values compared against table.offset in describe and used there to work out range starts;
   * filled by initConstants, set to null by clears.
   */
  private static int[] constants28;

  static {
    // Registers with Static first, then fills constants28, so the array is ready before any
    // instance code can read it.
    Static.regClass(44);
    cinitclone();
  }

  private static void initConstants() {
    constants28 = new int[27];

    constants28[0] = " ".length();
    constants28[1] = 129 + 18 - 49 + 49 ^ 33 + 100 - 41 + 42;
    constants28[2] = 0x77 ^ 0x28 ^ (0x22 ^ 0x6b);
    constants28[3] = 0x4b ^ 0x60 ^ (0xb4 ^ 0x88);
    constants28[4] = 0x6a ^ 0x72;
    constants28[5] = 0x55 ^ 0x4c;
    constants28[6] = 139 + 137 - 244 + 110 ^ 106 + 38 - 72 + 76;
    constants28[7] = 0x8f ^ 0xb8 ^ (0x43 ^ 0x72);
    constants28[8] = 0xb ^ 0x6d ^ (0xa7 ^ 0xc6);
    constants28[9] = 0x40 ^ 0x48;
    constants28[10] = 0x4e ^ 0x47;
    constants28[11] = 0x75 ^ 0x66;
    constants28[12] = "  ".length();
    constants28[13] = "   ".length();
    constants28[14] = 0x82 ^ 0x86;
    constants28[15] = 0x8f ^ 0x8a;
    constants28[16] = 0x36 ^ 2 ^ (0x25 ^ 0x1b);
    constants28[17] = 0xa8 ^ 0x91 ^ (0x16 ^ 0x24);
    constants28[18] = 0x51 ^ 0x5d;
    constants28[19] = 0x7e ^ 0x73;
    constants28[20] = 0x31 ^ 0xa ^ (0x6b ^ 0x5e);
    constants28[21] = 77 + 13 - -45 + 23 ^ 128 + 38 - 131 + 110;
    constants28[22] = 17 + 148 - 17 + 33 ^ 108 + 120 - 207 + 143;
    constants28[23] = 55 + 20 - 72 + 170 ^ 41 + 72 - -17 + 61;
    constants28[24] = 0xb3 ^ 0xa7;
    constants28[25] = 0x8b ^ 0x9b;
    constants28[26] = 0x80 ^ 0xb2;
  }

  public Describer() {}

  /**
   * n indexes Codes.values, so a value outside that array throws ArrayIndexOutOfBoundsException;
   * the no-argument constructor leaves table null, which format and describe both dereference.
   */
  public Describer(int n, int offset) {
    this.offset = offset;
    this.table = Codes.values[n];
  }

  public String format() {
    return Text.format(this.table.tag, "#", String.valueOf(this.offset));
  }

  public String describe() {
    // The table's offset, not this object's, chooses the range rule.
    final int ss = this.table.offset;
    final String s2;

    // Groups are tested in order: zero and entries 0–6, then 7–11, then 12–24, then 25 alone; a
    // value that matches an earlier group skips the later tests, and a value in no group gets the
    // plain label.
    if (ss != 0 && ss != Describer.constants28[0] && ss != Describer.constants28[1] && ss != Describer.constants28[2] && ss != Describer.constants28[3] && ss != Describer.constants28[4] && ss != Describer.constants28[5] && ss != Describer.constants28[6]) {
      if (ss != Describer.constants28[7] && ss != Describer.constants28[8] && ss != Describer.constants28[9] && ss != Describer.constants28[10] && ss != Describer.constants28[11]) {
        if (ss != Describer.constants28[12] && ss != Describer.constants28[13] && ss != Describer.constants28[14] && ss != Describer.constants28[15] && ss != Describer.constants28[16] && ss != Describer.constants28[17] && ss != Describer.constants28[18] && ss != Describer.constants28[19] && ss != Describer.constants28[20] && ss != Describer.constants28[21] && ss != Describer.constants28[22] && ss != Describer.constants28[23] && ss != Describer.constants28[24]) {
          if (ss == Describer.constants28[25]) {
            // Range start is offset minus a group-specific width plus constants28[0]; for offset
            // 40 and width w the result is tag#40 followed by " (" + (40 - w + constants28[0]) +
            // "-40)".
            final int n = this.offset - Describer.constants28[13] + Describer.constants28[0];
            s2 = String.valueOf(new StringBuilder().append(Text.format(this.table.tag, "#", String.valueOf(this.offset))).append(" (").append(n).append("-").append(this.offset).append(")"));
          }
          else {
            // No group matched, so the result equals format().
            s2 = Text.format(this.table.tag, "#", String.valueOf(this.offset));
          }
        }
        else {
          final int n2 = this.offset - Describer.constants28[15] + Describer.constants28[0];
          s2 = String.valueOf(new StringBuilder().append(Text.format(this.table.tag, "#", String.valueOf(this.offset))).append(" (").append(n2).append("-").append(this.offset).append(")"));
        }
      }
      else {
        final int n3 = this.offset - Describer.constants28[16] + Describer.constants28[0];
        s2 = String.valueOf(new StringBuilder().append(Text.format(this.table.tag, "#", String.valueOf(this.offset))).append(" (").append(n3).append("-").append(this.offset).append(")"));
      }
    }
    else {
      // Zero and entries 0–6 use constants28[26] as the width.
      final int n4 = this.offset - Describer.constants28[26] + Describer.constants28[0];
      s2 = String.valueOf(new StringBuilder().append(Text.format(this.table.tag, "#", String.valueOf(this.offset))).append(" (").append(n4).append("-").append(this.offset).append(")"));
    }
    return s2;
  }

  public static void cinitclone() {
    Describer.initConstants();
  }

  /**
   * Afterwards every path through describe throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    Describer.constants28 = null;
  }
}
