/*
 * Draws up to three entries (left, right, extra) onto a Canvas along a row measured from
 * Flag.bottomY, with every position taken from the static offsets array plus Flag and Layout
 * coordinates. A renderer and a vertical shift are picked first, then one of two paths runs. When
 * isSet on Flag.state holds, each present entry's content goes straight to the renderer. Otherwise
 * an entry whose status and flags are both valid draws itself; if not, a background asset is
 * written and then its content.
 */
package codec;

public class Codec {
  private static int[] offsets;

  public static void write(
      Canvas input, Entry left, Entry right, Entry extra) {
    // descriptor and bytes come from the same check of Flag.state, so the renderer choice and
    // vertical shift always change together; bytes is added to every content y position below.
    Renderer descriptor = (check(Flag.state ? 1 : 0)
      ? Renderer.first :
      Renderer.second);
    int bytes = (check(Flag.state ? 1 : 0)
      ? offsets[0] :
      offsets[1]);
    // This path never tests status, flags or content size before writing.
    if (isSet(Flag.state ? 1 : 0)) {
      if (isPresent(left)) {
        descriptor.write(
          input,
          left.content,
          offsets[2],
          Flag.bottomY - Layout.offset + offsets[3] + bytes,
          offsets[4]
        );
      }
      if (isPresent(right)) {
        descriptor.write(
          input,
          right.content,
          Flag.centerX,
          Flag.bottomY - Layout.offset + offsets[3] + bytes,
          offsets[5]
        );
      }
      if (isPresent(extra)) {
        // A present label takes the place of the content: it goes directly to the canvas at
        // offsets[6] above bottomY, and the renderer is skipped.
        if (isPresent(extra.label)) {
          input.write(
            extra.label,
            Flag.rightX - offsets[2],
            Flag.bottomY - offsets[6],
            offsets[7]
          );
          return;
        }
        descriptor.write(
          input,
          extra.content,
          Flag.rightX - offsets[2],
          Flag.bottomY - Layout.offset + offsets[3] + bytes,
          offsets[1]
        );
        return;
      }
    } else {
      // Here an entry is handled only when it is present and its content size passes isValid.
      if (isPresent(left) && isValid(descriptor.sizeOf(left.content))) {
        if (isValid(left.status) && isValid(left.flags)) {
          left.write(input);
        } else {
          // left chooses its asset with isSet on Layout.mode, while right and extra use matches
          // against offsets[1] and offsets[5], so each slot decides independently.
          if (isSet(Layout.mode)) {
            input.write(
              Assets.primary,
              offsets[1],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          } else {
            input.write(
              Assets.secondary,
              offsets[1],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          }
          // Content is placed at offsets[3] plus bytes below the layout line, not at the asset's
          // offsets[1], so asset and text get separate vertical positions.
          descriptor.write(
            input,
            left.content,
            offsets[8],
            Flag.bottomY - Layout.offset + offsets[3] + bytes,
            offsets[5]
          );
        }
      }
      if (isPresent(right) && isValid(descriptor.sizeOf(right.content))) {
        if (isValid(right.status) && isValid(right.flags)) {
          right.write(input);
        } else {
          if (matches(Layout.mode, offsets[1])) {
            input.write(
              Assets.primary,
              Flag.centerX - offsets[8],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          } else {
            input.write(
              Assets.secondary,
              Flag.centerX - offsets[8],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          }
          descriptor.write(
            input,
            right.content,
            Flag.centerX,
            Flag.bottomY - Layout.offset + offsets[3] + bytes,
            offsets[5]
          );
        }
      }
      if (isPresent(extra) && isValid(descriptor.sizeOf(extra.content))) {
        if (isValid(extra.status) && isValid(extra.flags)) {
          extra.write(input);
        } else {
          if (matches(Layout.mode, offsets[5])) {
            input.write(
              Assets.primary,
              Flag.rightX - offsets[9],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          } else {
            input.write(
              Assets.secondary,
              Flag.rightX - offsets[9],
              Flag.bottomY - Layout.offset + offsets[1],
              offsets[4]
            );
          }
          // extra's content sits at rightX minus offsets[8], while its asset sits at rightX minus
          // offsets[9].
          descriptor.write(
            input,
            extra.content,
            Flag.rightX - offsets[8],
            Flag.bottomY - Layout.offset + offsets[3] + bytes,
            offsets[5]
          );
        }
      }
    }
  }
}
