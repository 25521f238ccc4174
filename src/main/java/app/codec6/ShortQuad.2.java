package app.codec6;

public class ShortQuad {
   public short firstValue;
   public short secondValue;
   public short thirdValue;
   public short fourthValue;

   static {
      Static.regClass(35);
      cinitclone();
   }

   // The arguments are stored in the order third, second, fourth, first.
   public ShortQuad(short third, short second, short fourth, short first) {
      // The fields fill in the same scrambled order as the arguments, so callers must pass third
      // before first.
      this.thirdValue = third;
      this.secondValue = second;
      this.fourthValue = fourth;
      this.firstValue = first;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
