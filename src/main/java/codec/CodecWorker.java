/*
 * Shows a full-screen text-entry prompt, with a message wrapped into lines above a single-line
 * TextInput and up to three soft keys placed along the bottom. The constructor sizes the input
 * from the screen dimensions and the font height. open() resets the input, wraps the message,
 * positions the keys and makes this instance the current screen. Each update, paint and key press
 * goes to the input before the base class. All layout numbers come from a static array, which the
 * static initializer fills before any instance exists.
 */
package codec;

import app.Fonts;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import game.FullScreenHelper;
import gui.BlockPainter;
import h.Texts;

public class CodecWorker extends FullScreenHelper {

  // Layout constants, filled by initConstants()
  private static int[] constants;
  // Horizontal margin; reduced on narrow displays
  private int         offset  = constants[0];
  /**
   * Created in the constructor; its button becomes the right soft key.
   */
  public TextInput    input;
  /**
   * Filled by open(); paint() draws these lines.
   */
  private String[]    labels;

  @Override
  public void update() {
    // The input field is updated before the base update runs.
    input.update();
    super.update();
  }

  @Override
  public void paint(ScaledGraphics context) {
    // The text block sits above the soft-key strip and the input, and its width matches the wrap
    // width used in open().
    BlockPainter.writeStrings(context, offset,
        Game.screenHeight - constants[11] - FullScreenHelper.softKeyHeight,
        Game.screenWidth - (offset << constants[5]), constants[12], labels);
    input.paint(context);
    super.paint(context);
  }

  /**
   * Sets up and shows the prompt: str is the message, button is the middle soft key, and maxLength
   * caps the input.
   */
  public void open(String str, Base64Codec button, int maxLength) {
    try {
      input.setText("");
      input.setMaxLength(maxLength);
      // Shifting by constants[5] (one) doubles the margin, so text wraps to the same width
      // paint() draws it at. Keep the two widths in step.
      this.labels = Fonts.main.split(str, Game.screenWidth - (offset << constants[5]));
      // Each key is offset from the screen centre (width divided by constants[4], which is two),
      // and all keys share one y.
      leftKey = new Base64Codec(Texts.close, Game.handler, constants[6], null);
      super.middleKey = button;
      if (isNotNull(leftKey)) {
        leftKey.x = Game.screenWidth / constants[4] - constants[7];
        leftKey.y = Game.screenHeight - constants[8];
      }
      if (isNotNull(super.middleKey)) {
        super.middleKey.x = Game.screenWidth / constants[4] - constants[9];
        super.middleKey.y = Game.screenHeight - constants[8];
      }
      if (isNotNull(super.rightKey)) {
        super.rightKey.x = Game.screenWidth / constants[4] + constants[10];
        super.rightKey.y = Game.screenHeight - constants[8];
      }
      // This is assigned last, so an exception in any earlier step leaves the previous screen
      // active.
      Game.currentScreen = this;
    } catch (Exception e) {
      return;
    }
    "".length();
    if (-(0x3a ^ 0x3e) >= 0) {
      return;
    }
  }

  @Override
  public void keyPressed(int value) {
    // The input handles the key first, then the base class handles its soft keys.
    input.keyPressed(value);
    "".length();
    super.keyPressed(value);
  }

  public CodecWorker() {
    // Screens no wider than constants[1] use the smaller margin constants[2].
    if (compareLe(Game.screenWidth, constants[1])) {
      offset = constants[2];
    }
    input = new TextInput();
    input.x = offset + constants[2];
    input.y = Game.screenHeight - Fonts.main.getHeight() - constants[3];
    // The left inset is subtracted twice, so the right inset equals the left.
    input.width = Game.screenWidth - constants[4] * (offset + constants[2]);
    input.height = Fonts.main.getHeight() + constants[4];
    input.focused = constants[5] != 0;
    super.rightKey = input.button;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean compareLe(int l, int r) {
    return l <= r;
  }

  static {
    Static.regClass(123);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[13];
    constants[0] = 0x4e ^ 0x19 ^ 44 + 102 - 110 + 91;
    constants[1] = 149 + 106 - 237 + 158;
    constants[2] = 24 + 12 - -115 + 3 ^ 39 + 63 - -10 + 32;
    constants[3] = 23 + 69 - 32 + 109 ^ 108 + 80 - 89 + 31;
    constants[4] = "  ".length();
    constants[5] = " ".length();
    constants[6] = -(~0x6394 & 0x6bde) & (~0x5404 & 0x7eff);
    constants[7] = 73 + 73 - 84 + 98;
    constants[8] = 0x6c ^ 0x76;
    constants[9] = 108 + 87 - 28 + 19 ^ 20 + 110 - 10 + 33;
    constants[10] = 0x6c ^ 0x34;
    constants[11] = 103 + 115 - 169 + 194 ^ 127 + 43 - 120 + 140;
    constants[12] = 0xcc ^ 0x89;
  }

  /**
   * After this call, constructing an instance throws NullPointerException until cinitclone() runs
   * again.
   */
  public static void clears() {
    constants = null;
  }
}
