/*
 * Runs a world effect in one of two forms. The first is a single sprite that climbs to a random
 * height and then homes in on a Player until it reaches them or its timer runs out. The second is
 * a set of particles that drift upward while swaying inside a band around the spawn x. Each tick,
 * update moves the effect and removes it from World.effects once it is done, and paint draws it
 * with one of two sprites chosen from Game.tick. Every member reads the shared constants6 table,
 * so that table must be filled before any instance is built or updated.
 */
package app.codec;

import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import app.io.Utils;
import game.EffectBase;
import game.Player;
import game.Sprites;
import game.World;

public class FileExtension extends EffectBase
{
  // per-particle horizontal direction in burst mode (1 or -1)
  private int[] directions;
  private int[] xs;
  private Player target;
  private int timer;
  private int y;
  /**
   * Shared table of every numeric constant used here; both constructors, update and paint index
   * into it.
   */
  private static int[] constants6;
  private int[] ys;
  // height the effect rises to before it starts homing
  private int topY;
  private int phase;
  // 1 = rises and then follows the target, 2 = scattered burst
  private int mode;
  private int originX;
  private int x;

  static
  {
    // Runs before any constructor, which matters because the constructors read constants6 and
    // would fail on a null table.
    Static.regClass(53);
    cinitclone();
  }

  /**
   * Builds the homing form. Phase and mode both start at constants6[2], so update begins in the
   * climbing step.
   */
  public FileExtension(int x, int y, Player target)
  {
    this.x = x;
    this.y = y;
    originX = x;
    topY = y
      - (Utils.randomInt(constants6[0])
      + constants6[1]);
    phase = constants6[2];
    mode = constants6[2];
    this.target = target;
  }

  private static void initConstants()
  {
    constants6 = new int[16];
    constants6[0] = 0x37 ^ 0x1f;
    constants6[1] = 0x64 ^ 0x70;
    constants6[2] = " ".length();
    constants6[3] = "  ".length();
    constants6[4] = 0x45 ^ 0x40;
    constants6[5] = -(~0x4114 & 0x5f57) & (~0x6091 & 0x7fff);
    constants6[6] = (0x41 ^ 1 ^ (0x89 ^ 0x81)) & (0x1f ^ 0x2c ^ (0x7b ^ 0) ^ -" ".length());
    constants6[7] = 10 + 107 - 115 + 131 ^ 128 + 7 - 73 + 81;
    constants6[8] = -" ".length();
    constants6[9] = "   ".length();
    constants6[10] = 0x21 ^ 0x45;
    constants6[11] = 0x64 ^ 0x54 ^ "  ".length();
    constants6[12] = 0xc4 ^ 0xc0;
    constants6[13] = -(2 ^ 0x1e ^ (0x51 ^ 0x48));
    constants6[14] = ~0x1a64 & 0x1ffd;
    constants6[15] = ~0x1041 & 0x15db;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  /**
   * Builds the burst form. It leaves target null, which is safe only because the homing branch of
   * update never runs in this mode.
   */
  public FileExtension(int x, int y)
  {
    phase = constants6[2];
    mode = constants6[3];
    originX = x;
    topY = y;
    xs = new int[constants6[4]];
    ys = new int[constants6[4]];
    directions = new int[constants6[4]];
    timer = constants6[5];
    int i = constants6[6];
    while (isLessThan(i, xs.length))
    {
      // Each particle starts within constants6[1] of x, the same band that update later bounces
      // them inside.
      xs[i] = Utils.randomRange(x - constants6[1], x + constants6[1]);
      ys[i] = y - constants6[7];
      int direction;
      // Even indexes start moving one way and odd indexes the other, so the group spreads in both
      // directions.
      if (isZero(i % constants6[3]))
      {
        direction = constants6[2];
        "".length();
        if (" ".length() < ((0x45 ^ 0x61) & ~(7 ^ 0x23))) {
          throw null;
        }
      }
      else
      {
        direction = constants6[8];
      }
      directions[i] = direction;
      i++;
      "".length();
      if ("  ".length() > "  ".length()) {
        throw null;
      }
    }
  }

  private static boolean isLessThan(int a, int b)
  {
    return a < b;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  public void update()
  {
    if (isEqual(mode, constants6[2]))
    {
      if (isNull(target))
      {
        World.effects.removeElement(this);
        "".length();
        return;
      }
      if (isEqual(phase, constants6[2]))
      {
        // While still below topY, the effect climbs constants6[3] per tick. It also shifts
        // sideways by constants6[2] minus Game.tick mod constants6[9], which gives it a wobble.
        if (isGreater(y, topY))
        {
          y -= constants6[3];
          x += constants6[2] - Game.tick % constants6[9];
          "".length();
          if ("  ".length() != "  ".length()) {
            return;
          }
        }
        else
        {
          phase = constants6[3];
        }
        // Rewritten on every climbing tick, so the countdown only starts once homing begins.
        timer = constants6[10];
        return;
      }
      timer -= constants6[2];
      // When the effect is far from the target on both axes, it closes a smaller share of the gap
      // each tick (divided by constants6[7]). Otherwise it closes a larger share (divided by
      // constants6[12]).
      if (isGreaterOrEqual(Utils.abs(target.x - x), constants6[11])
        && isGreaterOrEqual(Utils.abs(target.y - y), constants6[11]))
      {
        x += (target.x - x) / constants6[7];
        y += (target.y - y) / constants6[7];
        "".length();
        if (((0x8a ^ 0x95) & ~(0x8d ^ 0x92)) != ((0xb5 ^ 0xb9) & ~(0x2f ^ 0x23))) {
          return;
        }
      }
      else
      {
        x += (target.x - x) / constants6[12];
        y += (target.y - y) / constants6[12];
      }
      // Once the timer goes negative, the effect sticks to the target's vertical middle. It is
      // removed only after the timer also falls below constants6[13].
      if (isNegative(timer))
      {
        x = target.x;
        y = target.y - target.height / constants6[3];
        if (isLessThan(timer, constants6[13]))
        {
          World.effects.removeElement(this);
          "".length();
          return;
        }
      }
      else if (isLessThan(Utils.abs(target.x - x), constants6[7])
        && isLessThan(Utils.abs(target.y - y), constants6[7]))
      {
        World.effects.removeElement(this);
        "".length();
        return;
      }
    }
    else if (isEqual(mode, constants6[3]))
    {
      int i = constants6[6];
      while (isLessThan(i, xs.length))
      {
        // Rise speed changes with Game.tick, so the particles move up in uneven steps.
        ys[i] -= Game.tick % constants6[4];
        if (isEqual(directions[i], constants6[8]))
        {
          xs[i] -= constants6[2];
          "".length();
          if (-" ".length() != -" ".length()) {
            return;
          }
        }
        else
        {
          xs[i] += constants6[2];
        }
        // Reverses a particle when it reaches either edge of the spawn band, so particles stay
        // near originX.
        if (!isGreater(xs[i], originX - constants6[1])
          || isGreaterOrEqual(xs[i], originX + constants6[1])) {
          directions[i] = -directions[i];
        }
        // The first particle above the top edge removes the whole effect. The loop still finishes
        // this tick.
        if (isNegative(ys[i]))
        {
          World.effects.removeElement(this);
          "".length();
        }
        i++;
        "".length();
        if (null != null) {
          return;
        }
      }
    }
  }

  private static boolean isGreaterOrEqual(int a, int b)
  {
    return a >= b;
  }

  private static boolean isNull(Object value)
  {
    return value == null;
  }

  private static boolean isEqual(int a, int b)
  {
    return a == b;
  }

  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }

  public void paint(ScaledGraphics screen)
  {
    if (isEqual(mode, constants6[2]))
    {
      // Switches between two sprites depending on Game.tick, which makes the effect flicker.
      if (isGreater(Game.tick % constants6[4], constants6[3]))
      {
        Sprites.draw(screen, constants6[14], x, y, constants6[6], constants6[9]);
        "".length();
        if (" ".length() <= 0) {
          return;
        }
      }
      else
      {
        Sprites.draw(screen, constants6[15], x, y, constants6[6], constants6[9]);
        "".length();
        if (-" ".length() > " ".length()) {
          return;
        }
      }
    }
    else
    {
      int i = constants6[6];
      while (isLessThan(i, xs.length))
      {
        if (isGreater(Game.tick % constants6[4], constants6[3]))
        {
          Sprites.draw(screen, constants6[14], xs[i], ys[i], constants6[6], constants6[9]);
          "".length();
          if (null != null) {
            return;
          }
        }
        else
        {
          Sprites.draw(screen, constants6[15], xs[i], ys[i], constants6[6], constants6[9]);
        }
        i++;
        "".length();
        if (((0x9d ^ 0x88 ^ (0x3a ^ 0x13)) & (127 + 92 - 97 + 50 ^ 86 + 95 - 173 + 136 ^ -" ".length()))
          > (0xf1 ^ 0xc3 ^ (6 ^ 0x30))) {
          return;
        }
      }
    }
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  /**
   * Drops the shared table. Constructors, update and paint then fail until cinitclone is called
   * again.
   */
  public static void clears()
  {
    constants6 = null;
  }
}
