/*
 * Lays out a text-entry screen. The constructor places a sink box near the bottom edge, using a
 * side margin. encode wraps the source text to fit between the margins and places three payloads
 * in a row along the bottom. draw paints the wrapped lines, then the sink, then the base class.
 * Every size and position comes from the static constants table, which the static block fills
 * before any instance is built.
 */
package app.codec5;

public class TextEncoder extends BaseEncoder {
  public Sink sink;
  private static int[] constants42;
  private String[] lines;
  private int offset = constants42[0];

  static {
    Static.regClass(123);
    cinitclone();
  }

  private static boolean isSet(Object o) {
    return o != null;
  }

  public void encode(String source, Payload payload, int width) {
    try {
      this.sink.setText("");

      this.sink.flush(width);
      // The wrap width is the display width minus the margin on both sides, because shifting by
      // one doubles it: width 320 with offset 40 gives 240.
      this.lines = TextWrapper.shared.splitLines(source, Display.width - (this.offset << constants42[5]));
      this.leftPayload = new Payload(PayloadType.DEFAULT, Display.instance(), constants42[6], null);
      super.centerPayload = payload;

      // place the three payloads side by side along the bottom edge
      if (isSet(this.leftPayload)) {
        // Positions are measured from half the display width: left at center minus 160, center at
        // minus 35, right at plus 88, all 26 above the bottom.
        this.leftPayload.x = Display.width / constants42[4] - constants42[7];
        this.leftPayload.y = Display.height - constants42[8];
      }
      if (isSet(super.centerPayload)) {
        super.centerPayload.x = Display.width / constants42[4] - constants42[9];
        super.centerPayload.y = Display.height - constants42[8];
      }
      if (isSet(super.rightPayload)) {
        super.rightPayload.x = Display.width / constants42[4] + constants42[10];
        super.rightPayload.y = Display.height - constants42[8];
      }

      // This line is only reached when every step above succeeds, since any exception skips
      // straight to the catch.
      Display.current = this;
    } catch (Exception exc) {
      // ignored
    }
  }

  @Override
  public void reset() {
    this.sink.clear();
    super.reset();
  }

  @Override
  public void write(int character) {
    this.sink.accept(character);

    super.write(character);
  }

  public TextEncoder() {
    // Displays 176 wide or narrower shrink the margin from 40 to 10.
    if (isAtMost(Display.width, constants42[1])) {
      this.offset = constants42[2];
    }
    this.sink = new Sink();

    this.sink.x = this.offset + constants42[2];
    this.sink.y = Display.height - Metrics.lineHeight - constants42[3];
    // Width 320 with offset 40 gives 320 minus 2 times 50, which is 220.
    this.sink.width = Display.width - constants42[4] * (this.offset + constants42[2]);
    this.sink.height = Metrics.lineHeight + constants42[4];
    this.sink.active = constants42[5] != 0;
    // Sharing the sink's payload lets encode position it as the right-hand payload.
    super.rightPayload = this.sink.payload;
  }

  private static boolean isAtMost(int i, int i1) {
    return i <= i1;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants42 = new int[13];
    constants42[0] = 40;
    constants42[1] = 176;
    constants42[2] = 10;
    constants42[3] = 43;
    constants42[4] = 2;
    constants42[5] = 1;
    constants42[6] = 8882;
    constants42[7] = 160;
    constants42[8] = 26;
    constants42[9] = 35;
    constants42[10] = 88;
    constants42[11] = 77;
    constants42[12] = 69;
  }

  @Override
  public void draw(RenderContext context) {
    // Lines use the same width as the wrapping in encode, so each wrapped line fits.
    TextRenderer.drawLines(context,
        this.offset,
        Display.height - constants42[11] - Metrics.bottomOffset,
        Display.width - (this.offset << constants42[5]),
        constants42[12],
        this.lines);
    this.sink.render(context);
    super.draw(context);
  }

  public static void clears() {
    constants42 = null;
  }
}
