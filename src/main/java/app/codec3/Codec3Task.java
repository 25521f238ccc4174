package app.codec3;

public class Codec3Task extends Codec3Base {
   private String[] names;
   /**
    * Side margin in pixels. It starts at table2[0] = 30, which the static block fills before any
    * instance exists.
    */
   private int index = table2[0];
   private int result;
   public boolean showIcon;
   public int count;
   /**
    * Layout constants that initTable fills. clears sets the array back to null, and cinitclone
    * fills it again.
    */
   private static int[] table2;

   private static boolean isAtLeast(int x, int y) {
      return x >= y;
   }

   static {
      Static.regClass(45);
      cinitclone();
   }

   private static boolean isEqual(int x, int y) {
      return x == y;
   }

   private static boolean isPositive(int x) {
      return x > 0;
   }

   /**
    * Wraps the default message with no buttons and makes this the current dialog. init must run
    * before handle, because handle reads names and result.
    */
   public void process() {
      init(Messages.defaultMessage, (Codec6Node)null, (Codec6Node)null, (Codec6Node)null);
      Display.currentDialog = this;
   }

   public static void cinitclone() {
      initTable();
   }

   private static boolean isLess(int x, int y) {
      return x < y;
   }

   private static boolean isAtMost(int x, int y) {
      return x <= y;
   }

   private static boolean isNotNull(Object x) {
      return x != null;
   }

   private static boolean isNonZero(int x) {
      return x != 0;
   }

   public Codec3Task() {
      // narrower side margin on small displays
      if (isAtMost(Display.width, table2[1])) {
         this.index = table2[2];
      }
   }

   public void init(String text, Codec6Node node1, Codec6Node node2, Codec6Node node3) {
      // The wrap width is the screen width minus both margins (index << 1 doubles the margin)
      // minus 40. For width 240 and margin 30 that is 240 − 60 − 40 = 140.
      this.names = TextRenderer.instance.wrapLines(text, Display.width - ((this.index << table2[3]) + table2[4]));
      leftButton = node1;
      super.centerButton = node2;
      rightButton = node3;
      if (isNotNull(node2)) {
         // With a center button, the buttons sit around the middle: center at width/2 − 35, left
         // at width/2 − 115 and right at width/2 + 45, each 26 pixels above the bottom.
         super.centerButton.x = Display.width / table2[5] - table2[6];
         super.centerButton.y = Display.height - table2[7];
         if (isNotNull(node1)) {
            leftButton.x = Display.width / table2[5] - table2[8];
            leftButton.y = Display.height - table2[7];
         }

         if (isNotNull(node3)) {
            rightButton.x = Display.width / table2[5] + table2[9];
            rightButton.y = Display.height - table2[7];
            "".length();
            if (-" ".length() >= 0) {
               return;
            }
         }
      } else {
         if (isNotNull(node1)) {
            // Without a center button, the left button goes to width/2 − 80 and the right button
            // to width/2 + 10.
            leftButton.x = Display.width / table2[5] - table2[10];
            leftButton.y = Display.height - table2[7];
         }

         if (isNotNull(node3)) {
            rightButton.x = Display.width / table2[5] + table2[2];
            rightButton.y = Display.height - table2[7];
         }
      }

      this.showIcon = table2[11] != 0;
      // The panel height defaults to 80. From five wrapped lines up it becomes lines × line height
      // + 20; for example, 6 lines at height 14 give 104.
      this.result = table2[10];
      if (isAtLeast(this.names.length, table2[12])) {
         this.result = this.names.length * TextRenderer.instance.lineHeight() + table2[13];
      }

   }

   @Override
   public void onRun() {
      // count down and close the dialog when the counter reaches one
      if (isPositive(this.count)) {
         // Each run takes one off a positive count, and the dialog closes when the count reaches
         // 1. A starting count of n closes it on run n − 1, and counts of 0 or 1 never close it.
         this.count -= table2[3];
         if (isEqual(this.count, table2[3])) {
            Display.closeDialog();
            this.count = table2[11];
         }
      }

      super.onRun();
   }

   // layout constants
   private static void initTable() {
      table2 = new int[16];
      table2[0] = 30;
      table2[1] = 176;
      table2[2] = 10;
      table2[3] = 1;
      table2[4] = 40;
      table2[5] = 2;
      table2[6] = 35;
      table2[7] = 26;
      table2[8] = 115;
      table2[9] = 45;
      table2[10] = 80;
      table2[11] = 0;
      table2[12] = 5;
      table2[13] = 20;
      table2[14] = 38;
      table2[15] = 12;
   }

   @Override
   public void handle(RenderContext context) {
      // The panel's bottom edge sits 38 pixels above the screen bottom, so its top is derived from
      // result.
      int top = Display.height - this.result - table2[14];
      RenderUtil.drawPanel(this.index, top, Display.width - (this.index << table2[3]), this.result, context);
      // Centers the text block vertically in the panel with integer division, then moves it up 2
      // pixels.
      int lineY = top + (this.result - this.names.length * TextRenderer.instance.lineHeight()) / table2[5] - table2[5];
      if (isNonZero(this.showIcon ? " ".length() : "".length())) {
         // The text shifts down 8 pixels. The icon is drawn 12 above that, which is 4 above the
         // unshifted first line.
         lineY += "        ".length();
         Display.drawIcon(Display.centerX, lineY - table2[15], context);
      }

      for(int i = table2[11]; isLess(i, this.names.length); ++i) {
         TextRenderer.instance.drawString(context, this.names[i], Display.centerX, lineY, table2[5]);
         lineY += TextRenderer.instance.lineHeight();
         "".length();
         if (-" ".length() >= 0) {
            return;
         }
      }

      super.handle(context);
   }

   /**
    * Once the table is dropped, no instance can be built or laid out until cinitclone runs again.
    */
   public static void clears() {
      table2 = null;
   }
}
