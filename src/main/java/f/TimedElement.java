package f;

import app.codec2.Flags;
import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import game.EffectBase;
import game.Player;
import game.SpriteSet;
import game.Sprites;
import game.World;

/**
 * An animated effect drawn from an {@link SpriteSet}, either at a fixed
 * position or following an {@link Player}.
 */
public class TimedElement extends EffectBase {
   
   private SpriteSet pool;

   private short shortValue;
   private int   timer, y;
   /**
    * The mirror factor scales each frame's horizontal offset. paint uses the plain transform only
    * when it equals 1, so any other direction draws mirrored.
    */
   private int   x, factor = constants32[0];
   private long  expiry;

   private Player holder;

   static {
      Static.regClass(102);
      cinitclone();
   }
   
   @Override
   public void update() {
      // Timed effect: loop the animation until the expiry time has passed
      if (isNonZero(compareLong(expiry, 0L))) {
         timer+=1;
         // Wrapping keeps timer a valid index into pool.parts for paint.
         if (atLeast(timer, pool.parts.length)) timer = 0;

         // The effect is removed on the first update after the current time passes expiry. An
         // expiry of 0 selects counted mode instead.
         if (isPositive(compareLong((System.currentTimeMillis() - expiry), 0L))) {
            // Ending a kind-120 effect also clears Game.effectPlaying, so the screen no longer
            // treats an effect as running.
            if (intEquals(pool.id, 120)) {
               Game.effectPlaying = false;
            }
            World.effects.removeElement(this);
         }
      }
      // Counted effect: play the animation the given number of times
      else {
         timer+=1;
         if (atLeast(timer, pool.parts.length)) {
            // shortValue counts the passes still to play. Every effect plays at least one full
            // pass. With loops 1 or less, the first wrap removes it; with loops 3, it is removed
            // on the third wrap.
            shortValue -= 1;
            if (isNotPositive(shortValue)) {
               if (intEquals(pool.id, 120)) {
                  Game.effectPlaying = false;
               }
               World.effects.removeElement(this);
            }
            else {
               timer = 0;      
            }
         }
      }
      
      // Every 11 ticks, drop effects whose holder is no longer in the world
      if (isZero(Game.tick%11)) {
         // The active holder is never dropped by this check, even if it is not in World.chars.
         if (isNotNull(holder) && isNotSame(holder, Player.myChar())) {
            if (isZero(World.chars.contains(holder)?1:0)) {
               World.effects.removeElement(this);
            }
         }
      }
   }
   
   @Override
   public void paint(ScaledGraphics g) {
      if (isNotNull(holder)) {
         // A holder-bound effect follows the holder's current position on every paint.
         x = holder.x;
         y = holder.y;
      }   

      int drawX = x + pool.parts[timer].offsetX*factor;
      int drawY = y + pool.parts[timer].offsetY;
      
      if (isNonZero(new Flags(drawX, drawY).isReady()?1:0)) {
         int image = pool.parts[timer].sprite;
         int transform;
         // 0 draws as is, 2 draws mirrored
         if (intEquals(factor, 1)) {
            transform = 0;
         }
         else transform = 2;
         
         Sprites.draw(g, image, drawX, drawY, transform, 3);
      }
   }
   
   // Plays the animation at a fixed position the given number of times
   public static void spawn(int poolId, int x, int y, int loops) {
      TimedElement p    = new TimedElement();
      p.pool       = SpriteSet.byId[poolId];
      p.x          = x;
      p.y          = y;
      // The cast keeps only the low 16 bits, so loops above 32767 do not survive unchanged.
      p.shortValue = (short) loops;
      
      World.effects.addElement(p);      
   }

   // Like spawn, with the facing direction used to mirror the frames
   public static void spawnFacing(int poolId, int x, int y, int loops, byte direction) {
      TimedElement p = new TimedElement();
      p.pool  = SpriteSet.byId[poolId];
      p.x  = x;
      p.y  = y;
      p.shortValue  = (short) loops;
      p.factor  = direction;
      World.effects.addElement(p);
   }

   
   // Plays the animation on the holder the given number of times
   public static void spawnAt(int poolId, Player src, int loops) {
      TimedElement p   = new TimedElement();
      p.pool  = SpriteSet.byId[poolId];
      p.holder  = src;
      p.shortValue  = (short) loops;
      World.effects.addElement(p);
   }

   // Plays the animation on the holder for the given number of seconds
   public static void spawnTimed(int poolId, Player src, int seconds) {
      TimedElement p   = new TimedElement();
      p.pool  = SpriteSet.byId[poolId];
      p.holder  = src;
      // For example, 3 seconds sets expiry 3000 ms ahead. With 0 seconds, expiry is still nonzero,
      // so the timed branch runs and the effect ends on the next update after that millisecond.
      p.expiry  = System.currentTimeMillis() + seconds * 1000;
      World.effects.addElement(p);
   }
   
public static void cinitclone() {
	initConstants();
}
public static void clears() {
	constants32 = null;
}
private static boolean isNotSame(Object o1, Object o2) {
	return o1 != o2;
}
private static boolean isNotPositive(int n1) {
	return n1 <= 0;
}
// Values: 1, 0, 1000, 2, 3, 120, 11
private static void initConstants() {
	constants32 = new int[7];
	 constants32[0] = " ".length();
	 constants32[1] = (0x59 ^ 0x73 ^ (0xeb ^ 0x81)) & (17 + 101 - -69 + 30 ^ 63 + 46 - -33 + 11 ^ -" ".length());
	 constants32[2] = -(~0x39c & 0x6f9d) & (~0x1013 & 0x7ffb);
	 constants32[3] = "  ".length();
	 constants32[4] = "   ".length();
	 constants32[5] = 0xcb ^ 0xb3;
	 constants32[6] = 0x36 ^ 0x3d;
}
private static boolean atLeast(int n1, int n2) {
	return n1 >= n2;
}
private static boolean isNonZero(int n) {
	return n!=0;
}
private static boolean intEquals(int n1, int n2) {
	return n1 == n2;
}
private static boolean isZero(int n) {
	return n == 0;
}
private static boolean isPositive(int n1) {
	return n1 > 0;
}
private static int compareLong(long n1, long n2) {
	return n1<n2?-1:n1==n2?0:1;
}
private static boolean isNotNull(Object o) {
	return o!=null;
}
public TimedElement() {
	// New effects start in counted mode, with expiry 0, until a spawn method sets otherwise.
	shortValue = (short)constants32[1];
	expiry = 0L;
}
private static int[] constants32;
}
