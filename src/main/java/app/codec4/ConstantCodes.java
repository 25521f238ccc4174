/*
 * Holds thirteen public int fields, each zero until set, and on class load registers itself
 * through Static.regClass.
 */
package app.codec4;

public class ConstantCodes {
      public int code1;
      public int code2;
      public int code3;
      public int code4;
      public int code5;
      public int code6;
      public int code7;
      public int code8;
      public int code9;
      public int code10;
      public int code11;
      public int code12;
      public int code13;

      static {
        // Runs once, when the class first loads, before the empty initStatics hook.
        Static.regClass(146);
        initStatics();
      }

      public static void initStatics() {
        
      }
      
      public static void clearStatics() {
        
      }

   
}
