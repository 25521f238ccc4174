/*
 * Keeps a list of skill effects, draws them in two layers and steps their animation.
 * paintBottomEff and paintTopEff walk the same effects list and draw the bottom or the top frames
 * of each effect's current frame list. Each source region is cropped to its sprite image before it
 * goes to the EffectList. updateEffects moves each running effect through its frame sequence by
 * loop mode, hides stopped effects once their hide time passes and drops finished ones. All
 * methods read the shared constants36 table, which the static initializer fills and clears
 * empties.
 */
package game;

import javax.microedition.lcdui.Image;

public class SkillEffectPainter
{

	/**
	 * Holds SkillEffect entries. Null entries are skipped by painting and updating, and
	 * updateEffects removes finished entries and can empty the whole list.
	 */
	public ObjectVector effects = new ObjectVector();

	static
	{
		Static.regClass(27);
		// Fills constants36 when the class loads, so the paint and update methods can index it
		// from their first call.
		cinitclone();
	}

	/**
	 * Draws the bottom layer of every effect, shifted by x and y. An effect is drawn only while it
	 * is visible, not stopped and its frameIndex is inside frameLists. An exception in one effect
	 * is logged with its spriteId, and the loop goes on to the next effect.
	 */
	public void paintBottomEff(EffectList skillEffList, int x, int y)
	{
		for (int i = constants36[0]; isLess(i, effects.size()); i++)
		{
			SkillEffect skillEff;
			if (isNotNull(skillEff = (SkillEffect)effects.elementAt(i)))
			{
				EffectList list = skillEffList;
				SkillEffect skill = skillEff;
				try
				{
					if (isNonZero(skill.isVisible() ? 1 : 0) && isZero(skill.stopped ? 1 : 0) && isLess(skill.frameIndex, skill.frameLists.size()))
					{
						ObjectVector frames = ((FrameList)skill.frameLists.elementAt(skill.frameIndex)).bottomFrames;
						for (int j = constants36[0]; isLess(j, frames.size()); j++)
						{
							Frame frame = (Frame)frames.elementAt(j);
							FrameData table = skill.frameData[frame.dataIndex];
							Sprite sprite;
							// The sprite is looked up again for each frame; a missing sprite or
							// image skips that frame without error.
							if (isNotNull(sprite = SpriteCache.getSprite(skill.spriteId)) && isNotNull(sprite.image))
							{
								short offset = frame.offsetX;
								int srcW = table.width;
								int srcH = table.height;
								int srcX = table.x;
								int srcY = table.y;
								// keep the source region inside the sprite image
								if (isGreater(srcX,
										sprite.image.getWidth()))
								{
									srcX = constants36[0];
								}
								if (isGreater(srcY,
										sprite.image.getHeight()))
								{
									srcY = constants36[0];
								}
								// Cropping the start first keeps the width from going negative,
								// e.g. image width 100, srcX 90, srcW 20 gives srcW 100 - 90 = 10.
								if (isGreater(srcX + srcW,
										sprite.image.getWidth()))
								{
									srcW = sprite.image.getWidth() - srcX;
								}
								if (isGreater(srcY + srcH,
										sprite.image.getHeight()))
								{
									srcH = sprite.image.getHeight() - srcY;
								}

								Image image = sprite.image;
								int dstX = srcX;
								int dstY = srcY;
								int dstW = srcW;
								int dstH = srcH;
								// A frame with flip 1 gets transform value 2 and any other gets 0.
								// The destination point is the caller's x and y plus the frame's
								// own offsets.
								int transform = isEqual(frame.flip, constants36[1]) ? constants36[2] : constants36[0];

								list.drawRegion(
										image, dstX, dstY, dstW, dstH, transform, x + offset,
										y + frame.offsetY,
										constants36[0]);
							}
						}
					}
				}
				catch (Exception e)
				{
					System.err.println(String.valueOf(new StringBuilder()
							.append("Err DataSkillEff  paintBottomEff:").append(skill.spriteId)));
				}
			}
		}
	}

	/**
	 * Uses the same checks, cropping and per-effect error handling as paintBottomEff, applied to
	 * the topFrames of the current frame list.
	 */
	public void paintTopEff(EffectList skillEffList, int x, int y)
	{
		for (int i = constants36[0]; isLess(i, effects.size()); i++)
		{
			SkillEffect skillEff;
			if (isNotNull(skillEff = (SkillEffect)effects.elementAt(i)))
			{
				EffectList list = skillEffList;
				SkillEffect skill = skillEff;
				try
				{
					if (isNonZero(skill.isVisible() ? 1 : 0) && isZero(skill.stopped ? 1 : 0) && isLess(skill.frameIndex, skill.frameLists.size()))
					{
						ObjectVector frames = ((FrameList)skill.frameLists.elementAt(skill.frameIndex)).topFrames;
						for (int j = constants36[0]; isLess(j, frames.size()); j++)
						{
							Frame frame = (Frame)frames.elementAt(j);
							FrameData table = skill.frameData[frame.dataIndex];
							Sprite sprite;
							if (isNotNull(sprite = SpriteCache.getSprite(skill.spriteId)) && isNotNull(sprite.image))
							{
								short offset = frame.offsetX;
								int srcW = table.width;
								int srcH = table.height;
								int srcX = table.x;
								int srcY = table.y;
								// keep the source region inside the sprite image
								if (isGreater(srcX,
										sprite.image.getWidth()))
								{
									srcX = constants36[0];
								}
								if (isGreater(srcY,
										sprite.image.getHeight()))
								{
									srcY = constants36[0];
								}
								if (isGreater(srcX + srcW,
										sprite.image.getWidth()))
								{
									srcW = sprite.image.getWidth() - srcX;
								}
								if (isGreater(srcY + srcH,
										sprite.image.getHeight()))
								{
									srcH = sprite.image.getHeight() - srcY;
								}

								Image image = sprite.image;
								int dstX = srcX;
								int dstY = srcY;
								int dstW = srcW;
								int dstH = srcH;
								int transform = isEqual(frame.flip, constants36[1]) ? constants36[2] : constants36[0];

								list.drawRegion(
										image, dstX, dstY, dstW, dstH, transform, x + offset,
										y + frame.offsetY,
										constants36[0]);
							}
						}
					}
				}
				catch (Exception e)
				{
					System.err.println(String.valueOf(new StringBuilder()
							.append("Err DataSkillEff  paintBottomEff:").append(skill.spriteId)));
				}
			}
		}
	}

	/**
	 * Advances each running effect by one sequence step per call, then applies the type and lowHp
	 * rules that empty the whole list. Effects with no frame lists are not advanced, but they are
	 * still removed if finished is already set.
	 */
	public void updateEffects(byte type, int lowHp)
	{
		for (int i = constants36[0]; isLess(i, effects.size()); i++)
		{
			SkillEffect effect;
			if (isNotNull(effect = (SkillEffect)effects.elementAt(i)))
			{
				SkillEffect effect1 = effect;
				if (isPositive(effect.frameLists.size()))
				{
					try
					{
						if (isZero(effect1.stopped ? 1 : 0))
						{
							// Loop modes other than 0 to 3 leave the effect unchanged on this
							// call.
							int type1 = effect1.loopMode;
							if (isNotEqual(type1, 0))
							{
								if (isNotEqual(type1, 1))
								{
									if (isNotEqual(type1, 2))
									{
										if (isEqual(type1, 3))
										{
											// mode 3: wrap around and show again
											effect1.sequenceIndex += constants36[1];
											// e.g. sequence length 3 and index 2: the step gives
											// 3, which is not below 3, so the index returns to 0
											// and frameIndex becomes sequence[0].
											if (!isLess(effect1.sequenceIndex, effect1.sequence.length))
											{
												effect1.sequenceIndex = (byte)constants36[0];
												effect1.setVisible(constants36[1] != 0);
											}
											effect1.frameIndex = effect1.sequence[effect1.sequenceIndex];
										}
									}
									else
									{
										// mode 2: finish on the last frame once the end time has passed
										effect1.sequenceIndex += constants36[1];
										// finished is set only on the step that lands on the last
										// index after endTime has passed; landing there earlier
										// keeps the effect playing, and it wraps on the next step.
										if (isEqual(effect1.sequenceIndex, (byte)(effect1.sequence.length - constants36[1]))
												&& isNegative(compareLong(effect1.endTime - System.currentTimeMillis(), 0L)))
										{
											effect1.finished = constants36[1] != 0;
										}
										if (!isLess(effect1.sequenceIndex, effect1.sequence.length))
										{
											effect1.sequenceIndex = (byte)constants36[0];
											effect1.setVisible(constants36[1] != 0);
										}
										effect1.frameIndex = effect1.sequence[effect1.sequenceIndex];
									}
								}
								else
								{
									// mode 1: play once, then finish
									effect1.sequenceIndex += constants36[1];
									if (!isLess(effect1.sequenceIndex, effect1.sequence.length))
									{
										effect1.sequenceIndex = (byte)constants36[0];
										effect1.finished = constants36[1] != 0;
									}
									// After wrapping, the effect still points at sequence[0] for
									// this step; it is removed below within the same call.
									effect1.frameIndex = effect1.sequence[effect1.sequenceIndex];
								}
							}
							else
							{
								// mode 0: play once, then finish
								effect1.sequenceIndex += constants36[1];
								if (!isLess(effect1.sequenceIndex, effect1.sequence.length))
								{
									effect1.finished = constants36[1] != 0;
									effect1.sequenceIndex = (byte)constants36[0];
								}
								effect1.frameIndex = effect1.sequence[effect1.sequenceIndex];
							}
						}
						else if (isNegative(compareLong(effect1.hideTime - System.currentTimeMillis(), 0L)))
						{
							// A stopped effect keeps its frame until hideTime has passed, then is
							// hidden. It is not removed unless finished is already set.
							effect1.setVisible(constants36[0] != 0);
						}
					}
					catch (Exception e)
					{
						// the finished check below still runs
					}
				}
				if (isNonZero(effect.finished ? 1 : 0))
				{
					effects.removeElement(effect);
				}
			}
		}
		// Each of these two conditions empties the list whatever state the effects are in: type 0
		// with lowHp 14, or type 1 with lowHp 0.
		if (isZero(type) && isEqual(lowHp, constants36[3]))
		{
			effects.removeAllElements();
		}
		if (isEqual(type, constants36[1]) && isZero(lowHp))
		{
			effects.removeAllElements();
		}
	}

	public static void clears()
	{
		// After this, the paint and update methods throw on their first index into constants36
		// until cinitclone runs again.
		constants36 = null;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isZero(int a)
	{
		return a == 0;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean isNonZero(int a)
	{
		return a != 0;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isPositive(int a)
	{
		return a > 0;
	}

	private static boolean isNegative(int a)
	{
		return a < 0;
	}

	/**
	 * Returns only the sign of a against b, so isNegative(compareLong(time - now, 0L)) is true
	 * only once that time lies in the past.
	 */
	private static int compareLong(long a, long b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}

	public static void cinitclone()
	{
		initConstantsTable();
	}

	/**
	 * Holds 0, 1, 2 and 14, filled by initConstantsTable; it is null after clears.
	 */
	private static int[] constants36;

	private static void initConstantsTable()
	{
		constants36 = new int[4];
		constants36[0] = 0;
		constants36[1] = 1;
		constants36[2] = 2;
		constants36[3] = 14;
	}

}
