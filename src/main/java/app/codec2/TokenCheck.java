package app.codec2;

public class TokenCheck extends BaseToken {
   private int tokenSeed;

   @Override
   public String toString() {
      return "Trả NV";
   }

   @Override
   public void onTokenUpdate(TokenRecord rec, byte a, byte b) {
   }

   // True when the record's level is above the stored level
   @Override
   public boolean checkToken(TokenRecord chk) {
      // Throws NullPointerException if clears() has run, because constants is then null.
      return ((isGreater(chk.level, this.tokenSeed)) ? (this.constants[0]) : (this.constants[1])) != 0;
   }

   private static boolean isGreater(int l, int r){
      return l > r;
   }

   public TokenCheck() {
      // The level is copied once here, so later changes to the default record's level do not move
      // this threshold.
      this.tokenSeed = TokenRecord.defaultInstance().level;
   }

   static {
      Static.regClass(48);

      cinitclone();
   }

   private static  int[] constants;

   private static void initConstants() {
      // Two slots: index 0 holds 1 and index 1 holds 0, which turns the comparison into a boolean.
      TokenCheck.constants = new int["  ".length()];
      TokenCheck.constants[0] = " ".length();
      TokenCheck.constants[1] = 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      TokenCheck.constants = null;
   }
}
