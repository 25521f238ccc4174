/*
 * Builds records of public fields whose code comes from a seven-slot static table, which is filled
 * at class load and dropped by clears().
 */
package codec;

public class CodeEntry {

  private static int [ ] codeTable ;

  public int code ;
  public int width ;
  public int height ;
  public String textValue ;
  public int depth ;
  public boolean encodedText ;
  public int extra ;

  static {
    Static.regClass(95) ;
    cinitclone() ;
  }

  /**
   * Kind c picks the table slot of the same index, so c=3 stores 643; the other arguments are
   * stored as given.
   */
  public CodeEntry(int c, int w, int h, String t, int d, boolean b) {
    // kinds outside 0..6 leave code at 0
    if(c==0)
      this.code =codeTable[0] ;
    else if(c == 1 )
      this.code =codeTable[1] ;
    else if(c == 2 )
      this.code=codeTable[2] ;
    else if(c == 3)
      this.code =codeTable[3] ;
    else if ( c==4 )
      this.code=codeTable[4] ;
    else if ( c==5)
      this.code=codeTable[5] ;
    else if (c==6)
      this.code=codeTable[6] ;
    this.width =w ;
    this.height =h ;
    this.textValue =t ;
    this.depth =d ;
    this.encodedText =b ;
  }

  public CodeEntry() {
  }

  public static void cinitclone() {
    CodeEntry.initCodeTable() ;
  }

  private static void initCodeTable() {
    codeTable = new int [ 7 ] ;
    codeTable[0]=647 ;
    codeTable[1]=1182 ;
    codeTable[2]=1181 ;
    codeTable[3]=643 ;
    codeTable[4]=645 ;
    codeTable[5]=676 ;
    codeTable[6]=1119 ;
  }

  public static void clears() {
    // Afterwards a kind of 0..6 throws NullPointerException until cinitclone() refills the table.
    codeTable = null ;
  }

}
