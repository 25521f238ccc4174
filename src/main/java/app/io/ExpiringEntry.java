/*
 * Animated effects kept in the shared Effect.active list, either at a fixed point or following an
 * actor. The static add, link and linkTimed methods build an entry from World.animations and
 * register it. run advances the frame counter and removes the entry when its passes are used up or
 * its time has passed. process draws the current frame, flipping the x offset by step. Every
 * instance reads constants32 when it is built, so the static initializer must have filled it and
 * clears() must not have run.
 */
package app.io;

public class ExpiringEntry
  extends Effect
{
  private int index;
  private int size;
  private Actor head;
  private short kind;
  private int counter;
  private long expiry;
  private Animation items;
  /**
   * Set as the instance is created; the add overload that takes a direction replaces it, and it
   * scales the frame's x offset.
   */
  private int step = constants32[0];
  private static int[] constants32;
  
  public static void add(int animationIndex, int x, int y, int repeats)
  {
    ExpiringEntry entry = new ExpiringEntry();
    entry.items = World.animations[animationIndex];
    entry.index = x;
    entry.size = y;
    entry.kind = ((short)repeats);
    Effect.active.addElement(entry);
  }
  
  public static void add(int animationIndex, int x, int y, int repeats, byte direction)
  {
    ExpiringEntry entry = new ExpiringEntry();
    entry.items = World.animations[animationIndex];
    entry.index = x;
    entry.size = y;
    entry.kind = ((short)repeats);
    entry.step = direction;
    Effect.active.addElement(entry);
  }
  

  @Override
  public void process(Surface surface)
  {
    // follow the attached actor
    if (head != null)
    {
      index = head.x;
      size = head.y;
    }
    
    // If step is -1, a frame offsetX of 5 draws at index - 5, mirroring the frame horizontally.
    int drawX = index + items.frames[counter].offsetX * step;
    
    int drawY = size + items.frames[counter].offsetY;
    

    if (View.isVisible(drawX, drawY)) {
      int image = items.frames[counter].image;
      int transform;
      // Any step other than the default, of either sign, selects the second transform.
      if (step == constants32[0]) {
        transform = constants32[1];
      } else {
        transform = constants32[3];
      }
      
      Renderer.drawImage(surface, image, drawX, drawY, transform, constants32[4]);
    }
  }
  
  public static void link(int animationIndex, Actor target, int repeats)
  {
    ExpiringEntry entry = new ExpiringEntry();
    entry.items = World.animations[animationIndex];
    entry.head = target;
    entry.kind = ((short)repeats);
    Effect.active.addElement(entry);
  }
  
  public static void linkTimed(int animationIndex, Actor target, int seconds)
  {
    ExpiringEntry entry = new ExpiringEntry();
    entry.items = World.animations[animationIndex];
    entry.head = target;
    // seconds to milliseconds
    entry.expiry = System.currentTimeMillis() + seconds * constants32[2];
    Effect.active.addElement(entry);
  }
  
  public ExpiringEntry()
  {
    kind = ((short)constants32[1]);
    expiry = 0L;
  }
  
  @Override
  public void run()
  {
    // An expiry of zero marks a counted entry; only linkTimed sets it, so those entries loop their
    // frames until the time passes.
    if (expiry != 0L) {
      counter += constants32[0];
      
      if (counter >= items.frames.length) {
        counter = constants32[1];
      }
      
      // Comparing the difference with zero removes the entry on the first tick after the expiry
      // moment.
      if (System.currentTimeMillis() - expiry > 0L)
      {
        if (items.id == constants32[5])
        {
          View.specialEffect = constants32[1] != 0;
        }
        
        Effect.active.removeElement(this);
      }
    }
    else {
      counter += constants32[0];
      
      if (counter >= items.frames.length)
      {
        // one pass of the animation finished
        kind -= constants32[0];
        
        if (kind <= 0)
        {
          if (items.id == constants32[5])
          {
            View.specialEffect = constants32[1] != 0;
          }
          
          Effect.active.removeElement(this);
        }
        else
        {
          counter = constants32[1];
        }
      }
    }
    
    // Checked only on some ticks. The player is never removed here, but an entry that follows any
    // other actor that has left World.actors is dropped.
    if ((View.tick % constants32[6] == 0) && (head != null) && (head != Actor.getPlayer()) && (!World.actors.contains(head))) {
      Effect.active.removeElement(this);
    }
  }
  
  static
  {
    Static.regClass(102);
    cinitclone();
  }
  
  private static void initConstants()
  {
    constants32 = new int[7];
    constants32[0] = " ".length();
    constants32[1] = (0x59 ^ 0x73 ^ (0xeb ^ 0x81)) & (17 + 101 - -69 + 30 ^ 63 + 46 - -33 + 11 ^ -" ".length());
    constants32[2] = -(~0x39c & 0x6f9d) & (~0x1013 & 0x7ffb);
    constants32[3] = "  ".length();
    constants32[4] = "   ".length();
    constants32[5] = (203 ^ 0xB3);
    constants32[6] = (0x36 ^ 0x3D);
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  public static void clears()
  {
    // After this call, constructing an entry would fail until the table is rebuilt.
    constants32 = null;
  }
}
