package gui;

public class BlockPainter {
 public static int paintMode;
 public static int fillMode;
 private static int[] offsets;
 public static int edgeMode;
 public static int baseColor;
 public static int gridMode;
 public static int lineMode;
 static {
  Static.regClass(5);
  BlockPainter.cinitclone();
 }
 // Draws the left cap, the right cap and the tiled middle of a block, then its label.
 public static void paintBlock(Canvas canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
  canvas.setColor(offsets[4]);
  if (BlockPainter.isNonZero(highlighted ? 1 : 0)) {
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
   // This piece is drawn after the right cap, so it covers part of that cap when offsets[16]
   // differs from offsets[12].
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
   int index = offsets[4];
   // The tile count is (width - offsets[16]) / offsets[12], rounded down, so a width that is not a
   // whole number of tiles leaves a gap before the right caps. A width below offsets[16] gives
   // zero or fewer tiles, and only the caps are drawn.
   while (BlockPainter.isLess(index, (width - offsets[16]) / offsets[12])) {
    canvas.drawSprite(Textures.widgets, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + offsets[12] + (index * offsets[12]), y, offsets[4]);
    index = index + 1;
    "".length();
    if (" ".length() < " ".length()) {
     return;
    }
  }
  }
  else {
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
   canvas.drawSprite(Textures.widgets, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
   int index = offsets[4];
   while (BlockPainter.isLess(index, (width - offsets[16]) / offsets[12])) {
    canvas.drawSprite(Textures.widgets, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + offsets[12] + (index * offsets[12]), y, offsets[4]);
    index = index + 1;
    "".length();
    if (((0x99 ^ 0xc7) & ~(0x4e ^ 0x10)) > 0) {
     return;
    }
  }
  }
  // The label is drawn last so that it lies on top of every block sprite.
  Renderers.painter.drawFrame(canvas, text, textX, textY, offsets[4]);
 }
 public static void paintRegion(int x, int y, int width, int height, Canvas canvas) {
  // The region is filled with the shared baseColor, which is not reset here.
  canvas.setColor(baseColor);
  canvas.fillRect(x, y, width, height);
 }
}
