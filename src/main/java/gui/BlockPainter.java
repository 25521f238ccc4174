/*
 * Paints skinned UI pieces onto a ScaledGraphics: tiled horizontal strips cut from Skin.widgets
 * with a label, plain and layered rectangles, framed boxes with optional corner images, a centred
 * text box, and the bottom soft-key labels and bar. All methods are static and read one shared
 * constant table, offsets, which the static initializer fills through cinitclone together with the
 * public colour and size fields seeded from it. writeStrings builds on drawFrame, and the soft-key
 * methods read screen size, touch mode and the touched key from Game and FullScreenHelper. clears
 * empties this state, so cinitclone must run again before the table-based painters are used.
 */
package gui;

import javax.microedition.lcdui.Graphics;

import app.Fonts;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import game.FullScreenHelper;
import ui.Skin;

public class BlockPainter {
 public static int paintMode;
 public static int fillMode;
 /**
  * Shared constant table read by nearly every painter; it is null after clears until cinitclone
  * rebuilds it.
  */
 private static int[] offsets;
 /**
  * Seeded from offsets[23]; drawPanel uses it as the interior fill colour.
  */
 public static int edgeMode;
 /**
  * Seeded from offsets[24]; the only colour used by paintRegion and drawOutline.
  */
 public static int baseColor;
 public static int gridMode;
 /**
  * Seeded from offsets[26]; drawSoftKeyBar uses it as the band height above the screen bottom.
  */
 public static int lineMode;
 static {
  Static.regClass(5);
  // Filling the table while the class loads means offsets and the public fields are ready before
  // any static painter runs.
  BlockPainter.cinitclone();
 }
 // Draws the left cap, the right cap and the tiled middle of a block, then its label.
 public static void paintBlock(ScaledGraphics canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
  canvas.setColor(offsets[4]);
  // Both states draw the same layout: a left piece at x, two end pieces measured back from x +
  // width, then middle tiles. They differ only in the offsets each piece is cut at.
  if (BlockPainter.isNonZero(highlighted ? 1 : 0)) {
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
   int index = offsets[4];
   // The limit is a truncated integer quotient; for example, if offsets[16] were 20 and
   // offsets[12] 10, a width of 65 gives (65 - 20) / 10 = 4. The tiles are drawn last, so wherever
   // they overlap the end pieces they paint over them.
   while (BlockPainter.isLess(index, (width - offsets[16]) / offsets[12])) {
    canvas.drawRegion(Skin.widgets, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + offsets[12] + (index * offsets[12]), y, offsets[4]);
    index = index + 1;
    "".length();
    if (" ".length() < " ".length()) {
     return;
    }
  }
  }
  else {
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
   canvas.drawRegion(Skin.widgets, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
   int index = offsets[4];
   while (BlockPainter.isLess(index, (width - offsets[16]) / offsets[12])) {
    canvas.drawRegion(Skin.widgets, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + offsets[12] + (index * offsets[12]), y, offsets[4]);
    index = index + 1;
    "".length();
    if (((0x99 ^ 0xc7) & ~(0x4e ^ 0x10)) > 0) {
     return;
    }
  }
  }
  // The label uses textX and textY as absolute coordinates, not offsets from x and y.
  Fonts.main.drawString(canvas, text, textX, textY, offsets[4]);
 }
 public static void paintRegion(int x, int y, int width, int height, ScaledGraphics canvas) {
  // baseColor may be reassigned by callers; after clears it is 0, but this method still works
  // because it never indexes offsets.
  canvas.setColor(baseColor);
  canvas.fillRect(x, y, width, height);
 }
 /**
  * Follows the same colour rule as paintRegion but strokes the outline instead of filling it.
  */
 public static void drawOutline(final int X, final int Y, final int Width, final int Height, final ScaledGraphics canvas) {
  canvas.setColor(BlockPainter.baseColor);
  canvas.drawRect(X,
    Y, Width, Height);
 }


 /**
  * Draws the same strip as paintBlock, with filled selecting the state, then fills an inset
  * rectangle and draws the label.
  */
 public static void drawLabeledPanel(final ScaledGraphics canvas, final boolean filled, final int x, final int y, final int width, final int height, final int padX, final int padY, final String label) {
  canvas.setColor(BlockPainter.offsets[4]);
  if (isNonZero(filled ? 1 : 0)) {
   // left cap, right cap, right edge piece, then the repeated middle pieces
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[11], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x, y, BlockPainter.offsets[4]);
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[14], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + width - BlockPainter.offsets[12], y, BlockPainter.offsets[4]);
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[15], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + width - BlockPainter.offsets[16], y, BlockPainter.offsets[4]);
   int i = BlockPainter.offsets[4];
   while (isLess(i, (width - BlockPainter.offsets[16]) / BlockPainter.offsets[12])) {
    canvas.drawRegion(Skin.widgets,
      BlockPainter.offsets[4], BlockPainter.offsets[15], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + BlockPainter.offsets[12] + i * BlockPainter.offsets[12], y, BlockPainter.offsets[4]);
    ++i;
   }
  }
  else {
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[4], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x, y, BlockPainter.offsets[4]);
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[17], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + width - BlockPainter.offsets[12], y, BlockPainter.offsets[4]);
   canvas.drawRegion(Skin.widgets,
     BlockPainter.offsets[4], BlockPainter.offsets[13], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + width - BlockPainter.offsets[16], y, BlockPainter.offsets[4]);
   int i = BlockPainter.offsets[4];
   while (isLess(i, (width - BlockPainter.offsets[16]) / BlockPainter.offsets[12])) {
    canvas.drawRegion(Skin.widgets,
      BlockPainter.offsets[4], BlockPainter.offsets[13], BlockPainter.offsets[12], BlockPainter.offsets[13], BlockPainter.offsets[4], x + BlockPainter.offsets[12] + i * BlockPainter.offsets[12], y, BlockPainter.offsets[4]);
    ++i;
   }
  }
  // No setColor comes before this fill, so it uses the colour set at the top of the method. The
  // rectangle moves in by offsets[0] and offsets[1] and shrinks by offsets[3] in both dimensions.
  canvas.fillRect(x
    + BlockPainter.offsets[0], y + BlockPainter.offsets[1], width - BlockPainter.offsets[3], height - BlockPainter.offsets[3]);
  // padX and padY are used as absolute positions; the label is not shifted by x or y.
  Fonts.main.drawString(
    canvas, label, padX, padY, BlockPainter.offsets[4]);
 }
 

 private static boolean isPositive(int i) {
  return i > 0;
 }


 // Fills the frame in three layered rectangles, then optionally adds the corner pieces and a top ornament.
 public static void drawFrame(int x,
   int y, int width, int height,
   ScaledGraphics renderer) {
  // The three fills go from outer to inner, so each later fill paints over the previous one and
  // leaves the earlier colours visible only as bands around the edge. The first starts offsets[5]
  // up and left and grows by offsets[0], the second grows by offsets[1], and the third is the
  // inner area shrunk by offsets[1].
  renderer.setColor(offsets[4]);
  renderer.fillRect(x
    - offsets[5], y - offsets[5], width + offsets[0], height + offsets[0]);
  renderer.setColor(offsets[19]);
  renderer.fillRect(x
    - offsets[1], y - offsets[1], width + offsets[1], height + offsets[1]);
  renderer.setColor(offsets[20]);
  renderer.fillRect(x,
    y, width - offsets[1], height - offsets[1]);
  if (isNonZero(Skin.showCorners
    ? 1 : 0)) {
   // The top-left corner is this image drawn whole. The other three corners reuse its full
   // cornerWidth by cornerHeight region, each with its own transform argument and anchored to its
   // own corner, so one picture serves all four.
   renderer.drawImage(Skin.images[offsets[4]],
     x - offsets[3], y - offsets[0], offsets[18]);
   renderer.drawRegion(Skin.images[offsets[4]],
     offsets[4], offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[5], x + width + offsets[3], y - offsets[0],
     Graphics.TOP | Graphics.RIGHT);
   renderer.drawRegion(Skin.images[offsets[4]],
     offsets[4], offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[1], x - offsets[3], y + height + offsets[0],
     Graphics.BOTTOM | Graphics.LEFT);
   renderer.drawRegion(Skin.images[offsets[4]],
     offsets[4], offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[0], x + width + offsets[3], y + height + offsets[0],
     Graphics.BOTTOM | Graphics.RIGHT);
   // The ornament uses a different image. It sits at x plus width divided by
   // offsets[5], anchored at its top center.
   renderer.drawImage(Skin.images[offsets[1]],
     x + width / offsets[5], y - offsets[3],
     Graphics.TOP | Graphics.HCENTER);
  }
 }

 /**
  * Uses the same geometry and corner images as drawFrame, but first fills the interior with
  * edgeMode and then draws the three layers as outlines over it. The fill must come first or it
  * would cover the strokes.
  */
 public static void drawPanel(
   int x, int y, int width, int height, ScaledGraphics canvas
 ) {
  canvas.setColor(
    edgeMode
  );
  canvas.fillRect(
    x, y, width, height
  );
  canvas.setColor(
    offsets[4]
  );
  canvas.drawRect(
    x - offsets[5], y - offsets[5], width + offsets[0], height + offsets[0]
  );
  canvas.setColor(
    offsets[19]
  );
  canvas.drawRect(
    x - offsets[1], y - offsets[1], width + offsets[1], height + offsets[1]
  );
  canvas.setColor(
    offsets[20]
  );
  canvas.drawRect(
    x, y, width - offsets[1], height - offsets[1]
  );

  // Corner pieces (the same image, transformed per corner) and the top ornament
  if (isNonZero(Skin.showCorners ? 1 : 0)) {
   canvas.drawImage(
     Skin.images[offsets[4]],
     x - offsets[3],
     y - offsets[0],
     offsets[18]
   );

   canvas.drawRegion(
     Skin.images[offsets[4]],
     offsets[4],
     offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[5],
     x + width + offsets[3],
     y - offsets[0],
     Graphics.TOP | Graphics.RIGHT
   );
   canvas.drawRegion(
     Skin.images[offsets[4]],
     offsets[4],
     offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[1],
     x - offsets[3],
     y + height + offsets[0],
     Graphics.BOTTOM | Graphics.LEFT
   );
   canvas.drawRegion(
     Skin.images[offsets[4]],
     offsets[4],
     offsets[4],
     Skin.cornerWidth,
     Skin.cornerHeight,
     offsets[0],
     x + width + offsets[3],
     y + height + offsets[0],
     Graphics.BOTTOM | Graphics.RIGHT
   );
   canvas.drawImage(
     Skin.images[offsets[1]],
     x + width / offsets[5],
     y - offsets[3],
     Graphics.TOP | Graphics.HCENTER
   );
  }
 }

 // Draws the three slots either in one bottom row or, in vertical layout, each with its background icon.
 public static void drawSoftKeys(ScaledGraphics context,
   Base64Codec first,
   Base64Codec second,
   Base64Codec third) {
  Fonts selected;
  // Touch mode switches to the secondary font and the offsets[0] row gap; otherwise the main font
  // and offsets[1] are used.
  if (isNonZero(Game.touchEnabled
    ? 1 : 0)) {
   selected = Fonts.secondary;
   "".length();
   if ("  ".length() == -" ".length()) {
    return;
   }
  } else {
   selected = Fonts.main;
  }
  Fonts renderer = selected;
  int gap;
  if (isNonZero(Game.touchEnabled
    ? 1 : 0)) {
   gap = offsets[0];
   "".length();
   if (null != null) {
    return;
   }
  } else {
   gap = offsets[1];
  }
  int rowGap = gap;
  if (isZero(Game.touchEnabled
    ? 1 : 0)) {
   // Item y is height minus the bottom margin, plus offsets[3], plus the row gap. The
   // same sum is used for all three slots so they line up.
   if (isNotNull(first)) {
    // The first label goes at offsets[2] with anchor offsets[4], the second centred on
    // Game.centerX with anchor offsets[5], and the third at screenWidth - offsets[2] with anchor
    // offsets[1]. A null slot is simply skipped.
    renderer.drawString(context,
      first.text,
      offsets[2],
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + offsets[3] + rowGap, offsets[4]);
   }
   if (isNotNull(second)) {
    renderer.drawString(context,
      second.text,
      Game.centerX,
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + offsets[3] + rowGap, offsets[5]);
   }
   if (isNotNull(third)) {
    // A third slot that carries an image shows only that image, placed offsets[2] and offsets[6]
    // in from the bottom-right corner, and its text is never drawn.
    if (isNotNull(third.image)) {
     context.drawImage(third.image,
       Game.screenWidth
       - offsets[2],
       Game.screenHeight
       - offsets[6], offsets[7]);
     return;
    }
    renderer.drawString(context,
      third.text,
      Game.screenWidth
      - offsets[2],
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + offsets[3] + rowGap, offsets[1]);
    return;
   }
  } else {
   // In touch layout a slot is drawn only if it is non-null and its text measures a positive width
   // in the chosen font.
   if (isNotNull(first)
     && isPositive(renderer.stringWidth(first.text))) {
    // A slot whose x and y are both above zero paints itself at its own position. A zero on either
    // axis counts as unplaced, and the slot falls back to an icon plus a label at fixed spots.
    if (isPositive(first.x)
      && isPositive(first.y)) {
     first.paint(context);
     "".length();
     if ("  ".length() > "   ".length()) {
      return;
     }
    } else {
     // The background icon is primary only when the alignment equals this slot's
     // own value: zero for the first slot, offsets[1] for the second, offsets[5]
     // for the third. Any other alignment gets the secondary icon.
     if (isZero(FullScreenHelper.touchedSoftKey)) {
      // Icons sit at height minus the bottom margin plus offsets[1], not
      // offsets[3] plus the gap. This keeps them on a different baseline from
      // the items drawn over them.
      context.drawImage(Skin.softKeyFocusedImage,
        offsets[1],
        Game.screenHeight
        - FullScreenHelper.softKeyHeight
        + offsets[1], offsets[4]);
      "".length();
      if (null != null) {
       return;
      }
     } else {
      context.drawImage(Skin.softKeyImage,
        offsets[1],
        Game.screenHeight
        - FullScreenHelper.softKeyHeight
        + offsets[1], offsets[4]);
     }
     // The label sits offsets[8] from the left edge, to the right of the icon placed at
     // offsets[1], using anchor offsets[5] like the other touch labels.
     renderer.drawString(context,
       first.text,
       offsets[8],
       Game.screenHeight
       - FullScreenHelper.softKeyHeight
       + offsets[3] + rowGap, offsets[5]);
    }
   }
   if (isNotNull(second)
     && isPositive(renderer.stringWidth(second.text))) {
    if (isPositive(second.x)
      && isPositive(second.y)) {
     second.paint(context);
     "".length();
     if (null != null) {
      return;
     }
    } else {
     // The second slot shows focus only when touchedSoftKey equals offsets[1]; any other value,
     // including the first slot's zero, draws the unfocused image.
     if (isEqual(FullScreenHelper.touchedSoftKey,
       offsets[1])) {
      // The icon is shifted left of center by offsets[8], while the item below
      // stays at center.
      context.drawImage(Skin.softKeyFocusedImage,
        Game.centerX
        - offsets[8],
        Game.screenHeight
        - FullScreenHelper.softKeyHeight
        + offsets[1], offsets[4]);
      "".length();
      if (((0x71 ^ 0x66) & ~(0x73 ^ 0x64)) != 0) {
       return;
      }
     } else {
      context.drawImage(Skin.softKeyImage,
        Game.centerX
        - offsets[8],
        Game.screenHeight
        - FullScreenHelper.softKeyHeight
        + offsets[1], offsets[4]);
     }
     renderer.drawString(context,
       second.text,
       Game.centerX,
       Game.screenHeight
       - FullScreenHelper.softKeyHeight
       + offsets[3] + rowGap, offsets[5]);
    }
   }
   if (isNotNull(third)
     && isPositive(renderer.stringWidth(third.text))) {
    if (isPositive(third.x)
      && isPositive(third.y)) {
     third.paint(context);
     // When the third slot paints itself the method ends; nothing comes after this block, so the
     // return only skips the icon branch.
     return;
    }
    if (isEqual(FullScreenHelper.touchedSoftKey,
      offsets[5])) {
     // The third icon is placed at screenWidth - offsets[9], while its label sits at screenWidth -
     // offsets[8], the same distance from the right edge as the first label is from the left.
     context.drawImage(Skin.softKeyFocusedImage,
       Game.screenWidth
       - offsets[9],
       Game.screenHeight
       - FullScreenHelper.softKeyHeight
       + offsets[1], offsets[4]);
     "".length();
     if (-" ".length() > "   ".length()) {
      return;
     }
    } else {
     context.drawImage(Skin.softKeyImage,
       Game.screenWidth
       - offsets[9],
       Game.screenHeight
       - FullScreenHelper.softKeyHeight
       + offsets[1], offsets[4]);
    }
    renderer.drawString(context,
      third.text,
      Game.screenWidth
      - offsets[8],
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + offsets[3] + rowGap, offsets[5]);
   }
  }
 }

 /**
  * The comparison is strict, so every loop that uses it stops just before its limit.
  */
 private static boolean isLess(int value, int limit) {
  return value < limit;
 }


 private static void initOffsets() {
  // Every index read elsewhere in the class, 0 through 26, is filled here; entries 21 to 26 are
  // read only by cinitclone to seed the public fields.
  offsets = new int[27];
  offsets[0] = "   ".length();
  offsets[1] = " ".length();
  offsets[2] = 0x1a ^ 0x1f;
  offsets[3] = 0xc4 ^ 0xc0;
  offsets[4] = (0x1b ^ 0x53) & ~(0x1c ^ 0x54);
  offsets[5] = "  ".length();
  offsets[6] = 157 + 156 - 199 + 62 ^ 73 + 18 - 51 + 147;
  offsets[7] = 0x91 ^ 0x9b;
  offsets[8] = 79 + 73 - 0 + 2 ^ 91 + 23 - -18 + 53;
  offsets[9] = 0xf0 ^ 0xb7;
  offsets[10] = ~0x1252 & 0x889ada;
  offsets[11] = 0x91 ^ 0xc0;
  offsets[12] = 0x41 ^ 0x5c;
  offsets[13] = 0xda ^ 0xc1;
  offsets[14] = (0x52 ^ 0x15) + (0x4c ^ 0x46) - -(0x29 ^ 0x1a) + "   ".length();
  offsets[15] = 0xf4 ^ 0x83 ^ (0x77 ^ 0x6c);
  offsets[16] = 0x4a ^ 0x70;
  offsets[17] = 0x5d ^ 0x51 ^ (3 ^ 0x39);
  offsets[18] = 2 + 78 - 44 + 97 ^ 32 + 112 - 133 + 134;
  offsets[19] = -(~0x70c0 & 0x73eb) & (~0x2801 & 0xd4ffff);
  offsets[20] = ~0x3480 & 0x577dc9;
  offsets[21] = -(~0x204 & 0x4fed) & (~0x13 & 0x646ffb);
  offsets[22] = -(~0x2202 & 0x636b) & (~0x887 & 0x927bef);
  offsets[23] = -(~0x1a2 & 0x4be6) & (~0x2194 & 0x3c7fd7);
  offsets[24] = -(~0x1f82 & 0x3ff2) & (~0x1000 & 0xe87f6f);
  offsets[25] = ~0 & 0xffffff;
  offsets[26] = 0x29 ^ 0x31;
 }


 public static void cinitclone() {
  initOffsets();
  // Rebuilds the table and then resets all six public fields from it, so calling this again
  // discards any values callers assigned to those fields.
  paintMode = offsets[21];
  fillMode = offsets[22];
  edgeMode = offsets[23];
  baseColor = offsets[24];
  gridMode = offsets[25];
  lineMode = offsets[26];
 }


 // Draws the box, then each line centred horizontally, one line height apart.
 public static void writeStrings(ScaledGraphics sink,
   int x, int y, int width, int height, String[] lines) {
  drawFrame(x,
    y, width, height, sink);
  // lineY starts one font height above y + offsets[18], and each drawn line moves it down by
  // exactly one font height; with a height of 12, successive lines sit 12 apart, all centred on x
  // + width / offsets[5].
  int lineY = y + offsets[18]
    - Fonts.main.getHeight();
  int index = offsets[4];
  // Nothing ties the loop to height, which only sizes the frame, so every entry of lines is drawn.
  // A null array throws NullPointerException here, and an empty one leaves just the frame.
  while (isLess(index, lines.length)) {
   Fonts.main.drawString(sink,
     lines[index], x + width / offsets[5], lineY, offsets[5]);
   index++;
   lineY += Fonts.main.getHeight();
   "".length();
   if (null != null) {
    return;
   }
  }
 }


 // Draws the soft-key bar's background: a dark band across the bottom with a grey line on top.
 public static void drawSoftKeyBar(ScaledGraphics t) {
  // In non-touch mode nothing is drawn and offsets is never read, so this is the one path that
  // does not fail after clears.
  if (isNonZero(Game.touchEnabled ? 1 : 0)) {

   t.setColor(offsets[4]);
   // The band starts lineMode above the bottom edge, spans the full screen width and is lineMode +
   // offsets[1] rows tall.
   t.fillRect(offsets[4], Game.screenHeight - lineMode,                 Game.screenWidth, lineMode + offsets[1]);
   // The thin line is drawn after the band in colour offsets[10], so it overwrites part of the
   // band rather than being hidden by it.
   t.setColor(offsets[10]);
   // Start works out to Game.screenHeight - lineMode + offsets[1], shifted right compared with
   // the first range.
   t.fillRect(offsets[4], Game.screenHeight - (lineMode - offsets[1]),  Game.screenWidth, offsets[1]);

  }
 }

 /**
  * Resets every field to zero and drops the table. Afterwards any painter that indexes offsets
  * throws NullPointerException until cinitclone runs again, while paintRegion and drawOutline keep
  * drawing in colour 0.
  */
 public static void clears() {
   paintMode = 0;
   fillMode = 0;
   offsets = null;
   edgeMode = 0;
   baseColor = 0;
   gridMode = 0;
   lineMode = 0;
 }

 private static boolean isNotNull(final Object it) {
  return it != null;
 }
 
 private static boolean isZero(final int n) {
  return n == 0;
 }
 
 private static boolean isNonZero(final int n) {
  return n != 0;
 }
 
 private static boolean isEqual(final int n, final int equalTo) {
  return n == equalTo;
 }
}
