package codec;

public class CodecWorker extends CodecBase {

  // Layout constants, filled by initConstants()
  private static int[] constants;
  // Horizontal margin; reduced on narrow displays
  private int         offset  = constants[0];
  public InputField   input;
  private String[]    labels;

  @Override
  public void reset() {
    // The input field is updated before the base reset runs.
    input.update();
    super.reset();
  }

  @Override
  public void process(RenderContext context) {
    TextRenderer.drawLines(context, offset,
        Display.height - constants[11] - Metrics.textOffset,
        Display.width - (offset << constants[5]), constants[12], labels);
    input.render(context);
    super.process(context);
  }

  public void open(String str, Button button, int maxLength) {
    try {
      input.setText("");
      input.setMaxLength(maxLength);
      // Shifting by constants[5] (one) doubles the margin, so text wraps to the same width
      // process() draws it at. Keep the two widths in step.
      this.labels = Fonts.regular.wrap(str, Display.width - (offset << constants[5]));
      leftButton = new Button(Labels.close, Display.instance(), constants[6], null);
      super.middleButton = button;
      if (isNotNull(leftButton)) {
        // Buttons are placed relative to half the display width.
        leftButton.x = Display.width / constants[4] - constants[7];
        leftButton.y = Display.height - constants[8];
      }
      if (isNotNull(super.middleButton)) {
        super.middleButton.x = Display.width / constants[4] - constants[9];
        super.middleButton.y = Display.height - constants[8];
      }
      if (isNotNull(super.rightButton)) {
        super.rightButton.x = Display.width / constants[4] + constants[10];
        super.rightButton.y = Display.height - constants[8];
      }
      // This screen becomes current only if every step above succeeds. An exception leaves the
      // previous screen showing.
      Display.currentScreen = this;
    } catch (Exception e) {
      return;
    }
    "".length();
    if (-(0x3a ^ 0x3e) >= 0) {
      return;
    }
  }

  @Override
  public void setValue(int value) {
    // Each key goes to the input field first, then to the base class.
    input.handleKey(value);
    "".length();
    super.setValue(value);
  }

  public CodecWorker() {
    // The margin is narrowed on displays at or below constants[1]. This must happen before the
    // input layout below, which reads offset.
    if (compareLe(Display.width, constants[1])) {
      offset = constants[2];
    }
    input = new InputField();
    input.x = offset + constants[2];
    input.y = Display.height - Metrics.lineHeight - constants[3];
    // constants[4] is two, so margin plus indent is taken off both sides.
    input.width = Display.width - constants[4] * (offset + constants[2]);
    input.height = Metrics.lineHeight + constants[4];
    // constants[5] is one, so the field always starts focused.
    input.focused = constants[5] != 0;
    // The right button is the input field's own button, and open() positions it.
    super.rightButton = input.button;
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

  /**
   * This must run before any instance exists, because the offset initializer reads constants[0].
   * After clears(), constructing a worker fails.
   */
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

  public static void clears() {
    constants = null;
  }
}
