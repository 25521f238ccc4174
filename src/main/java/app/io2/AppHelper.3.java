/*
 * Shows a choice list of Texts.items inside a centred panel. When onAction receives its one action
 * code, it stores the chosen row as the language, reloads the texts and re-initialises the menu
 * screen. init must run first: it sizes and centres the panel, starts music, draws a new random
 * track and builds the left and right buttons, and update and paint read the x, y, width and
 * height it sets. update turns keys and taps into the selected row, paint draws rows at the same
 * vertical stride update divides by, and tick scrolls the shared Background. Every method that
 * reads the static constants12 table relies on the static block having filled it before any
 * instance exists.
 */
package app.io2;

public class AppHelper extends BaseScreen implements ActionHandler {
   /**
    * Starts at -1, which matches no row index, so no row is highlighted until a key or tap picks
    * one.
    */
   private int selected = AppHelper.constants12[0];
   private int y;
   private int width;
   /**
    * Filled once at class load and shared by all instances; after clears() sets it to null,
    * update, paint, tick, init and the field initializer of a new instance all throw
    * NullPointerException when they index it.
    */
   private static int[] constants12;
   private int height;
   private int x;
   
   static {
      Static.regClass(72);
      // Filling the table here is what lets the field initializer of selected read constants12[0]
      // when an instance is created.
      cinitclone();
   }
   
   // Integer constants used throughout this class, computed at class load.
   private static void initConstants() {
      constants12 = new int[35];
      constants12[0] = -" ".length();
      constants12[1] = "  ".length();
      constants12[2] = (0x11 ^ 0x50 ^ (0xd0 ^ 0x9b)) & (0x15 ^ 0x3e ^ (0x6b ^ 0x4a) ^ -" ".length());
      constants12[3] = 4 ^ 1;
      constants12[4] = 145 + 19 - 56 + 89 ^ 137 + 103 - 52 + 7;
      constants12[5] = 0x11 ^ 0x55 ^ (9 ^ 0x49);
      constants12[6] = " ".length();
      constants12[7] = 239 + 124 - 185 + 69 ^ 10 + 54 - 33 + 116;
      constants12[8] = 61 + 164 - 184 + 129;
      constants12[9] = (0xc4 ^ 0x9f) + (0x1c ^ 0x45) - (0xb7 ^ 0xa8) + (0x50 ^ 0x4a);
      constants12[10] = (0x54 ^ 0x46) + (0xb6 ^ 0xac) - -(0x5b ^ 0x17) + (0x66 ^ 0x6e);
      constants12[11] = 10 + 128 - 136 + 206;
      constants12[12] = 0xc0 ^ 0xb0 ^ (0xbc ^ 0xb2);
      constants12[13] = (0xd6 ^ 0xb4) + (0x50 ^ 0x26) - (168 + 0 - 29 + 47) + (60 + 20 - 18 + 68);
      constants12[14] = (0 ^ 0x38) + (0xfc ^ 0x82) - (0xd9 ^ 0x9b) + (52 + 58 - 75 + 99);
      constants12[15] = 0xb0 ^ 0xb6 ^ (0xae ^ 0xa2);
      constants12[16] = ~0x10 & 0x3f8;
      constants12[17] = ~0x150a & 0x37bf;
      constants12[18] = ~0x143a & 0x157a;
      constants12[19] = 0x77 ^ 0x54;
      constants12[20] = 6 + 169 - -22 + 31 ^ 172 + 29 - 98 + 85;
      constants12[21] = 0x96 ^ 0x9e ^ (0x99 ^ 0x8b);
      constants12[22] = 0x93 ^ 0x9f;
      constants12[23] = 96 + 137 - 96 + 3 ^ 70 + 115 - 59 + 13;
      constants12[24] = 0x36 ^ 0x20;
      constants12[25] = 0x7e ^ 0x66;
      constants12[26] = 0x38 ^ 0xa;
      constants12[27] = 103 + 137 - 86 + 3 ^ 42 + 114 - 66 + 47;
      constants12[28] = 0x17 ^ 0xd ^ (0x29 ^ 0x2f);
      constants12[29] = ~0x3202 & 0x577b4b;
      constants12[30] = -(~0x2968 & 0x7d7b) & (~0x305 & 0xa8ffbf);
      constants12[31] = 6 + 11 - -54 + 135 ^ 21 + 136 - 69 + 110;
      constants12[32] = "   ".length();
      constants12[33] = " ".length() ^ (0x63 ^ 0x4f);
      constants12[34] = 0x2c ^ 0x6a;
   }
   
   @Override
   public void update() {
      // Any of the direction keys toggles between the two entries.
      if (!isZero(MainCanvas.keys[constants12[1]] ? 1 : 0) || !isZero(MainCanvas.keys[constants12[5]] ? 1 : 0) || !isZero(MainCanvas.keys[constants12[4]] ? 1 : 0) || isNonZero(MainCanvas.keys[constants12[31]] ? 1 : 0)) {
         int i;
         // A selection of -1 is not zero, so on a touch screen the first key press goes to
         // constants12[2], not to 1; from then on each press flips between those two values.
         if (isZero(selected)) {
            i = constants12[6];
            "".length();
            if ("   ".length() != "   ".length()) {
               return;
            }
         } else {
            i = constants12[2];
         }
         selected = i;
      }
      // Only a tap that ends inside the list area counts; taps elsewhere fall through to the buttons
      // handled by super.update().
      if (isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(MainCanvas.pointerIn(x + constants12[15], y + constants12[33], width - constants12[15], constants12[34]) ? 1 : 0)) {
         if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
            // The row is the tap's offset below the list top divided by the row stride
            // constants12[19], the same stride paint steps by; with a stride of 30, a tap 65
            // pixels down gives row 65 / 30 = 2.
            selected = (MainCanvas.pointerY - (y + constants12[33])) / constants12[19];
         }
         // Fires the same action code the left button is built with in init, so a tap on the list
         // confirms the choice at once.
         onAction(constants12[16], null);
      }
      // Runs before MainCanvas.resetInput so the buttons still see this frame's input.
      super.update();
      MainCanvas.resetInput();
   }
   
   private static boolean isZero(final int i) {
      return i == 0;
   }
   
   private static boolean isNonZero(final int i) {
      return i != 0;
   }
   
   private static boolean lessOrEqual(final int a, final int b) {
      return a <= b;
   }
   
   private static boolean greater(final int a, final int b) {
      return a > b;
   }
   
   @Override
   public void paint(final Painter g) {
      g.setColor(constants12[2]);
      // Clears the whole screen before the background and panel are drawn over it.
      g.fillRect(constants12[2], constants12[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
      MainCanvas.drawBackground(g);
      Theme.drawPanel(x, y, width, height, g);
      g.setColor(Theme.panelColor);
      // The title box is centred on centerX: its left edge sits half the title width plus
      // constants12[22] left of centre, and it is the title width plus constants12[24] wide.
      g.drawRoundRect(MainCanvas.centerX - Fonts.large.stringWidth(Texts.title) / constants12[1] - constants12[22], y + constants12[23], Fonts.large.stringWidth(Texts.title) + constants12[24], constants12[25], constants12[4], constants12[4]);
      g.setColor(Theme.highlightColor);
      g.fillRoundRect(MainCanvas.centerX - Fonts.large.stringWidth(Texts.title) / constants12[1] - constants12[22], y + constants12[23], Fonts.large.stringWidth(Texts.title) + constants12[24], constants12[25], constants12[4], constants12[4]);
      Fonts.large.drawString(g, Texts.title, MainCanvas.centerX, y + constants12[22], constants12[1]);
      String[] ss = Texts.items;
      int top = y + constants12[26];
      int i = constants12[2];
      // Each entry of Texts.items gets a row at top + i * constants12[19]; the row whose index
      // equals selected is repainted with the highlight fill and a different border, so a selected
      // value of -1 leaves every row plain.
      while (lessThan(i, ss.length)) {
         g.setColor(Theme.panelColor);
         g.fillRect(x + constants12[15], top + i * constants12[19], width - constants12[27], constants12[28]);
         g.setColor(constants12[29]);
         g.drawRect(x + constants12[15], top + i * constants12[19], width - constants12[27], constants12[28]);
         if (equalInts(i, selected)) {
            g.setColor(Theme.highlightColor);
            g.fillRect(x + constants12[15], top + i * constants12[19], width - constants12[27], constants12[28]);
            g.setColor(constants12[30]);
            g.drawRect(x + constants12[15], top + i * constants12[19], width - constants12[27], constants12[28]);
         }
         // Text is placed at the row's horizontal centre, x + width / 2, with constants12[1]
         // passed as the anchor.
         Fonts.small.drawString(g, ss[i], x + width / constants12[1], top + i * constants12[19] + constants12[31], constants12[1]);
         i++;
         "".length();
         if (-" ".length() >= "   ".length()) {
            return;
         }
      }
      // The buttons are drawn after the list so they sit on top of it.
      super.paint(g);
      Theme.drawButtons(g, super.middleButton, super.leftButton, super.rightButton);
   }
   
   private static boolean greaterOrEqual(final int a, final int b) {
      return a >= b;
   }
   
   private static boolean notEqual(final int a, final int b) {
      return a != b;
   }
   
   @Override
   public void tick() {
      // The incremented scrollX is the value compared, so it advances by 1 per tick, and once it
      // passes three screen widths plus constants12[7] it wraps back to constants12[7], the same
      // start init gives it.
      if (greater(Background.scrollX += constants12[6], MainCanvas.screenWidth * constants12[32] + constants12[7])) {
         Background.scrollX = constants12[7];
      }
      super.tick();
   }
   
   @Override
   public void init() {
      Background.viewHeight = MainCanvas.screenHeight;
      // playMusic runs before Sound.track is redrawn below, so the track played here is the one
      // left by the previous init call.
      if (equalInts(MainCanvas.musicState, constants12[1])) {
         MainCanvas.playMusic(constants12[2]);
         "".length();
         if (((0xe0 ^ 0x89 ^ (0xca ^ 0x8e)) & (0xc8 ^ 0xab ^ (0x70 ^ 0x3e) ^ -" ".length())) > 0) {
            return;
         }
      }
      else {
         MainCanvas.playMusic(Sound.track);
      }
      super.init();
      if (isNotNull(Background.image)) {
         Background.image = null;
      }
      // currentTimeMillis % 9 gives 0 to 8; the values constants12[3] and constants12[4] are
      // swapped for constants12[5], so neither is ever left as the track.
      if (!notEqual(Sound.track = (byte)(int)(System.currentTimeMillis() % 9L), constants12[3]) || equalInts(Sound.track, constants12[4])) {
         Sound.track = (byte)constants12[5];
      }
      Background.setActive(constants12[6] != 0);
      Background.scrollX = constants12[7];
      width = constants12[8];
      height = constants12[9];
      // A screen exactly constants12[10] wide or at most constants12[11] tall gets the alternate
      // panel size instead of the default set just above.
      if (!notEqual(MainCanvas.screenWidth, constants12[10]) || lessOrEqual(MainCanvas.screenHeight, constants12[11])) {
         width = constants12[12];
         height = constants12[13];
      }
      // Centres the panel by halving both sizes; for a 240-wide screen and a 200-wide panel, x =
      // 120 - 100 = 20.
      x = MainCanvas.screenWidth / constants12[1] - width / constants12[1];
      y = MainCanvas.screenHeight / constants12[1] - height / constants12[1];
      // Short screens lift the panel further up by constants12[15].
      if (lessOrEqual(MainCanvas.screenHeight, constants12[14])) {
         y -= constants12[15];
      }
      String s;
      // On touch screens the left button gets an empty label, because a tap on a row already fires
      // the same action.
      if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
         s = "";
         "".length();
         if (null != null) {
            return;
         }
      }
      else {
         s = Texts.select;
      }
      super.leftButton = new Button(s, this, constants12[16], null);
      super.rightButton = new Button(Texts.back, MainCanvas.backHandler, constants12[17], null);
      // Keyboard users start with row constants12[2] selected, so a confirm press always has a
      // row; touch users start with none.
      selected = constants12[0];
      if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
         selected = constants12[2];
      }
      // On wide touch screens the buttons are placed near the bottom centre.
      if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && greaterOrEqual(MainCanvas.screenWidth, constants12[18])) {
         // The two buttons sit either side of the screen's centre line, sharing one y near the
         // bottom edge.
         super.leftButton.x = MainCanvas.screenWidth / constants12[1] - constants12[19];
         super.rightButton.x = MainCanvas.screenWidth / constants12[1] + constants12[20];
         super.leftButton.y = super.rightButton.y = MainCanvas.screenHeight - constants12[21];
      }
   }
   
   public static void cinitclone() {
      initConstants();
   }
   
   private static boolean isNotNull(final Object o) {
      return o != null;
   }
   
   private static boolean equalInts(final int a, final int b) {
      return a == b;
   }
   
   private static boolean lessThan(final int a, final int b) {
      return a < b;
   }
   
   // Action code 1000 stores the selected language and reloads the texts.
   @Override
   public void onAction(final int i, final Object o) {
      // Any other action code is ignored.
      if (notEqual(i, ~0x3c05 & 0x3fed)) {
         "".length();
         if (null != null) {
            return;
         }
      }
      else {
         // Clears MainCanvas.overlay before the language changes.
         MainCanvas.overlay = null;
         int lang;
         // Row 0 maps to language constants12[2]; any other selection, including -1, maps to
         // language 1.
         if (isZero(selected)) {
            lang = constants12[2];
            "".length();
            if ("  ".length() < -" ".length()) {
               return;
            }
         }
         else {
            lang = constants12[6];
         }
         Texts.language = lang;
         int langValue = lang;
         // The index is stored under "indLanguage", and the texts are reloaded and the settings
         // saved before MainCanvas.refresh and menuScreen.init, so the menu is rebuilt with the
         // new language's texts.
         Settings.putInt("indLanguage", langValue);
         Texts.reload();
         Settings.save();
         MainCanvas.refresh();
         MainCanvas.menuScreen.init();
      }
   }
   
   public static void clears() {
      // After this, every method that indexes constants12 fails, as noted at the field.
      constants12 = null;
   }
}
