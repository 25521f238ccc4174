/*
 * Advances and draws the frame animations of a list of skill effects. Each effect walks a cursor
 * through its bytes array of frame indices. update() moves the cursor according to the effect's
 * mode value and drops finished effects. paintBottom() and paintTop() draw the bottom or top parts
 * of the current group from the effect's cached image. All three methods read the static
 * constants36 table, so they need the static initializer to have run and clears() not to have been
 * called since.
 */
package game;

import javax.microedition.lcdui.Image;

public class SkillEffectPainter
{
	/**
	 * Effects to animate and paint; null entries are skipped by every loop.
	 */
	public EffectList effects = new EffectList();

	/**
	 * Built by initConstants() as {0, 1, 2, 14}: index 0 serves as zero, 1 as one or true, 2 as
	 * the flip transform, and 3 as the id that clears all effects in update().
	 */
	private static int[] constants36;

	static {
		// Registration runs first, then the constant table is built; the table must exist before
		// any instance method runs.
		Static.regClass(27);
		cinitclone();
	}

	private static boolean equal(int a, int b) {
		return (a == b);
	}

	private static void initConstants() {
		constants36 = new int[4];
		constants36[0] = (0x3D ^ 0x1A) & (0x51 ^ 0x76 ^ 0xFFFFFFFF);
		constants36[1] = " ".length();
		constants36[2] = "  ".length();
		constants36[3] = 0xCC ^ 0xC2;
	}

	private static boolean less(int a, int b) {
		return (a < b);
	}

	/**
	 * Draws the bottom-layer parts of each visible, unpaused effect's current group at RX, RY plus
	 * each part's offset. An effect whose index is at or past its group count, or whose image is
	 * not cached, draws nothing. An exception for one effect is printed and the loop goes on to
	 * the next.
	 */
	public void paintBottom(Surface surf, int RX, int RY){
		for (int i = constants36[0]; less(i, this.effects.size()); i++) {
			Effect effect;
			if (notNull(effect = (Effect)this.effects.elementAt(i))) {
				Surface surface2 = surf; Effect effect2 = effect;
				try {
					if (nonZero(effect2.isVisible() ? 1 : 0)
							&& isZero(effect2.paused ? 1 : 0) && less(effect2.index, effect2.parts.size()))
					{
						EffectList groupLines = ((Group)effect2.parts.elementAt(effect2.index)).parts;

						for (int ii = constants36[0]; less(ii, groupLines.size()); ii++)
						{
							EffectPart groupLine = (EffectPart)groupLines.elementAt(ii);
							// A partIndex outside frames throws, and the catch below then skips
							// the rest of this effect.
							FrameRect frame = effect2.frames[groupLine.partIndex];
							ImageEntry entry;
							if (notNull(entry = ImageCache.get(effect2.imageId)) && notNull(entry.image)) {
								short offsetX = groupLine.x;
								int width = frame.width;
								int height = frame.height;
								int srcX = frame.x;
								int srcY = frame.y;
								// keep the source region inside the image
								if (greater(srcX, entry.image.getWidth())) {
									srcX = constants36[0];
								}
								if (greater(srcY, entry.image.getHeight())) {
									srcY = constants36[0];
								}
								if (greater(srcX + width, entry.image.getWidth())) {
									width = entry.image.getWidth() - srcX;
								}
								if (greater(srcY + height, entry.image.getHeight())) {
									height = entry.image.getHeight() - srcY;
								}
								Image img = entry.image;
								// flipped parts are drawn with transform 2
								int transform;
								if (equal(groupLine.flip, constants36[1])) {
									transform = constants36[2];
								} else {
									transform = constants36[0];
								}
								surface2.drawRegion(img, srcX, srcY, width, height, transform, RX + offsetX,
										RY + groupLine.y, constants36[0]);
							}
						}
					}
				} catch (Exception e) {
					System.err.println("Err DataSkillEff  paintBottomEff:" + effect2.imageId);
				}
			}
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean nonZero(int value) {
		return (value != 0);
	}

	private static boolean greater(int a, int b) {
		return (a > b);
	}

	private static boolean notEqual(int a, int b) {
		return (a != b);
	}

	/**
	 * Moves each unpaused effect one step: the cursor advances and index takes the frame stored at
	 * the new cursor. Modes 0 and 1 wrap to 0 and set finished after the last frame. Mode 2 sets
	 * finished when the last frame is reached after loopEndTime, and calls setFlag(true) on wrap.
	 * Mode 3 wraps and calls setFlag(true) without finishing. A paused effect gets setFlag(false)
	 * once resumeTime has passed.
	 */
	public void update(byte type, int id) {
		for (int k = constants36[0]; less(k, this.effects.size()); k++) {
			Effect effect;
			if (notNull(effect = (Effect)this.effects.elementAt(k))) {
				Effect effect2 = effect;
				// Effects with no groups are not advanced, but they are still removed below if
				// already finished.
				if (positive(effect.parts.size()))
					try {
						if (isZero(effect2.paused ? 1 : 0)) {
							int command = effect2.value;

							if (notEqual(command, 3 & (0xD7 ^ 0xD4 ^ 0xFFFFFFFF))) {
								if (notEqual(command, " ".length())) {
									if (notEqual(command, "  ".length())) {
										if (equal(command, "   ".length())) {
											// mode 3: loop, pausing after the last frame
											effect2.cursor += constants36[1];
											if (!less(effect2.cursor, effect2.bytes.length)) {
												effect2.cursor = (byte)constants36[0];
												effect2.setFlag((constants36[1] != 0));
											}
											effect2.index = effect2.bytes[effect2.cursor];
										}
									} else {
										// mode 2: loop until the end time has passed, pausing after the last frame
										effect2.cursor += constants36[1];
										// Example: with 4 bytes, a cursor of 2 becomes 3, which is
										// length minus 1. If loopEndTime is already behind the
										// clock, finished is set here and the effect is removed
										// after this step.
										if (equal(effect2.cursor, (byte)(effect2.bytes.length - constants36[1]))
												&& negative(compareLong(effect2.loopEndTime - System.currentTimeMillis(), 0L))) {
											effect2.finished = (constants36[1] != 0);
										}
										if (!less(effect2.cursor, effect2.bytes.length)) {
											effect2.cursor = (byte)constants36[0];
											effect2.setFlag((constants36[1] != 0));
										}
										effect2.index = effect2.bytes[effect2.cursor];
									}
								} else {
									// mode 1: play once, then finish
									effect2.cursor += constants36[1];
									if (!less(effect2.cursor, effect2.bytes.length)) {
										effect2.cursor = (byte)constants36[0];
										effect2.finished = (constants36[1] != 0);
									}
									effect2.index = effect2.bytes[effect2.cursor];
								}
							} else {
								// mode 0: play once, then finish
								effect2.cursor += constants36[1];
								if (!less(effect2.cursor, effect2.bytes.length)) {
									effect2.finished = (constants36[1] != 0);
									effect2.cursor = (byte)constants36[0];
								}
								effect2.index = effect2.bytes[effect2.cursor];
							}
						} else if (negative(compareLong(effect2.resumeTime - System.currentTimeMillis(), 0L))) {
							effect2.setFlag((constants36[0] != 0));
						}
					}
					catch (Exception exception) {}
				// Finished effects leave the list right after their own step, in the same pass.
				if (nonZero(effect.finished ? 1 : 0)) {
					this.effects.removeElement(effect);
				}
			}
		}
		// Type 0 with id 14, or type 1 with id 0, empties the list after the per-effect pass.
		if (isZero(type) && equal(id, constants36[3])) {
			this.effects.removeAllElements();
		}
		if (equal(type, constants36[1]) && isZero(id)) {
			this.effects.removeAllElements();
		}
	}

	/**
	 * After this, any paint or update call throws a NullPointerException at its loop start until
	 * cinitclone() rebuilds the table.
	 */
	public static void clears() {
		constants36 = null;
	}

	private static boolean isZero(int value) {
		return (value == 0);
	}

	private static boolean notNull(Object o) {
		return (o != null);
	}

	private static boolean negative(int value) {
		return (value < 0);
	}

	/**
	 * Three-way result like Long.compare; it is used only to test whether a time difference is
	 * below zero.
	 */
	private static int compareLong(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	private static boolean positive(int value) {
		return (value > 0);
	}

	/**
	 * Draws each group's topParts, where paintBottom draws its parts list. Calling paintBottom
	 * before paintTop puts the two layers beneath and above whatever is drawn between the calls.
	 */
	public void paintTop(Surface surf, int RX, int RY){
		for (int i = constants36[0]; less(i, this.effects.size()); i++)
		{
			Effect effect;
			if (!notNull(effect = (Effect)this.effects.elementAt(i)))
				continue;

			{
				Surface surface2 = surf; Effect effect2 = effect;
				try {
					if (nonZero(effect2.isVisible() ? 1 : 0)
							&& isZero(effect2.paused ? 1 : 0) && less(effect2.index, effect2.parts.size()))
					{
						EffectList groupLines = ((Group)effect2.parts.elementAt(effect2.index)).topParts;

						for (int ii = constants36[0]; less(ii, groupLines.size()); ii++)
						{
							EffectPart groupLine = (EffectPart)groupLines.elementAt(ii);
							FrameRect frame = effect2.frames[groupLine.partIndex];
							ImageEntry entry;
							if (notNull(entry = ImageCache.get(effect2.imageId)) && notNull(entry.image)) {
								short offsetX = groupLine.x;
								int width = frame.width;
								int height = frame.height;
								int srcX = frame.x;
								int srcY = frame.y;
								// keep the source region inside the image
								if (greater(srcX, entry.image.getWidth())) {
									srcX = constants36[0];
								}
								if (greater(srcY, entry.image.getHeight())) {
									srcY = constants36[0];
								}
								if (greater(srcX + width, entry.image.getWidth())) {
									width = entry.image.getWidth() - srcX;
								}
								if (greater(srcY + height, entry.image.getHeight())) {
									height = entry.image.getHeight() - srcY;
								}
								Image img = entry.image;
								// flipped parts are drawn with transform 2
								int transform;
								// A flip value of 1 selects transform 2; every other value draws
								// untransformed.
								if (equal(groupLine.flip, constants36[1])) {
									transform = constants36[2];
								} else {
									transform = constants36[0];
								}
								surface2.drawRegion(img, srcX, srcY, width, height, transform, RX + offsetX,
										RY + groupLine.y, constants36[0]);
							}
						}
					}
				}
				catch (Exception e) {
					System.err.println("Err DataSkillEff  paintBottomEff:" + effect2.imageId);
				}
			}
		}
	}

}
