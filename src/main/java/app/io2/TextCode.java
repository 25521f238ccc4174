/*
 * Builds a record of five values: the constructor turns a button number into pending by looking it
 * up in a shared static seven-entry table, and copies the other arguments into fields. The static
 * initializer fills that table through cinitclone, and clears drops it.
 */
package app.io2;

public class TextCode {
	public int pending, first, second, third;
	public int extra;
	public String textValue49;
	public boolean encodedText14;
	private static int[] codeTable2;
    
	 static {
	  Static.regClass(95);
	  cinitclone();}
	  
	/**
	 * Arguments land in fields out of order: nchar goes to second, language to third and maxLine
	 * to extra; first is left at 0.
	 */
	public TextCode(int button, int nchar, int language, String extraData, int maxLine, boolean fromMax) {
    // buttons 0..6 pick their code from the table; any other value leaves it unset
    if (!notEqual(button, "2".length() - "1".length())) {
      this.pending = codeTable2[0];
    }
    else if (!notEqual(button, " ".length())) {
      this.pending = codeTable2[1];
    }
    else if (!notEqual(button, "  ".length())) {
      this.pending = codeTable2[2];
    }
    else if (!notEqual(button, "   ".length())) {
      this.pending = codeTable2[3];
    }
    else if (!notEqual(button, 4)) {
      this.pending = codeTable2[4];
    }
    else if (!notEqual(button, 5)) {
      this.pending = codeTable2[5];
    }
    else if (!notEqual(button, 0x1e ^ 0x18)) {
      this.pending = codeTable2[6];
    }
	    this.second = nchar;
	    this.textValue49 = extraData;
	    this.third = language;
	    this.extra = maxLine;
	    this.encodedText14 = fromMax;
	    }

  public static void cinitclone() {
    initTable();
  }
  
  public TextCode()
  {
  }
  private static void initTable() {
    // The table index equals the button number.
    codeTable2 = new int[7];

    codeTable2[0] = 647;
    codeTable2[1] = 1182;
    codeTable2[2] = 1181;
    codeTable2[3] = 643;
    codeTable2[4] = 645;
    codeTable2[5] = 676;
    codeTable2[6] = 1119;
  }
  private static boolean notEqual(int notEqualA, int notEqualB) {
    return notEqualA != notEqualB;
  }
  /**
   * Afterwards, building with button 0 to 6 throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    codeTable2 = null;
  }
}
