/*
 * Holds an end corner, a base and derived offsets for a region, with a reader looked up by id. A
 * static int table, filled when the class initializes, supplies the shift, tag and start values
 * that the constructors and resize read.
 */
package app.codec6;

import app.codec.ShortRegistry;

import common.ConfigHolder;

public class CodecTable {

   /**
    * Set from constants[0] at construction, so the table must already be filled; with constants[0]
    * zero, each new table starts inactive.
    */
   public boolean active  =  constants[0]  !=  0x0;
   public long value = 0L;

   public int code       ;
   public int rowStart    ;
   public int columnStart ;
   public byte tag ;

   public int rowEnd   ;
   public int columnEnd;

   public int rowBase   ;
   public int columnBase;

   public ConfigHolder reader;

   public Object
         writer;

   /**
    * Width goes into both columnEnd and rowBase, and iconCode into both rowEnd and columnStart.
    */
   public CodecTable( short display_name, short readerId, int width, int iconCode ) {

      this.code      = display_name;
      reader        = ShortRegistry
           .lookup
           (readerId);
      columnEnd  = width      ;
      rowBase    = width      ;
      rowEnd    = iconCode   ;
      columnStart = iconCode   ;
      tag        = (byte)constants[3];


   }

   public CodecTable( short code, short readerId, int left, int type, int top, int right ) {
       
      this.code      = code;
      reader        = ShortRegistry
           .lookup
           (readerId);
      this.rowBase   = top      ;
      columnStart    = type      ;
      columnEnd     = top      ;
      rowEnd    = right      ;

      // With constants[1] at 2, top 10 and left 2 give (10 - 2) >> 2 = 2.
      columnBase     = ( top - left        ) >> constants[1];
      rowStart     = constants[2];

   }

   static {
      Static.regClass(31);
      cinitclone();
   }

   public static void cinitclone( ) {

      fillTable();

   }
   
   // Moves the end corner and recomputes the half-distances from the base
   public void resize( int top, int right ) {

      this.columnEnd    = top  ;
      this.rowEnd   = right  ;

      columnBase        = (top  -rowBase   ) >> constants[1];
      rowStart   = (right-columnStart) >> constants[1];
     
          // The second constructor leaves tag at 0.
          tag = (byte)constants[1];

   }

   private static int[] constants;

   private static void fillTable ()
     {
    constants = new int [4];
    constants [0x0] = 0x0;
    constants [0x1] = 0x33 ^ 0x31;
    constants [0x2] = 0x5;
    constants [0x3] = 0x70 ^ 0x71;
  }


   /**
    * Construction or resize after this throws NullPointerException until cinitclone refills the
    * table.
    */
   public static void clears( ) {

      constants = null;

   }

}
