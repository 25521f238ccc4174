/*
 * Holds splash display state: an image that starts null, the creation time in milliseconds, and a
 * last-tick timestamp starting at zero.
 */
package app;

import app.codec6.Static;

import javax.microedition.lcdui.Image;

public class SplashScreen {
 public Image image;
 public long startTime;
 public long lastTick;

 public SplashScreen() {
     this.image = null;
     this.lastTick = 0;
     this.startTime = System.currentTimeMillis();
 }
 public static void cinitclone() {
 }
 public static void clears() {
 }
 static {
  Static.regClass(9);
  cinitclone();}
}
