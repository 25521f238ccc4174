/*
 * Callback contract with three no-argument hooks and one that receives an Event.
 */
package app.codec;

public abstract interface Listener
{
  public abstract void first();
  
  public abstract void second();
  
  public abstract void handle(Event event);
  
  public abstract void third();
}
