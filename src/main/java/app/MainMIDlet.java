package app;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.codec6.Game;
import app.codec6.GameCanvas;
import app.codec6.Static;
import app.io.Utils;
import h.Settings;

public class MainMIDlet extends MIDlet {

    public static String title;
    public static int limit;
    public static byte flag;
    public static MainMIDlet app;
    public static byte mode;
    public static String label;
    
    private static int[] constants9;
   
   static {
      Static.regClass(50);
      cinitclone();
   }
   
   private static void initConstants() {
      constants9 = new int[3];
      constants9[0] = 0;
      // This is 1, so mode starts at 1 while flag starts at 0.
      constants9[1] = " ".length();
      constants9[2] = 0x386C;
   }
   
   /** Opens the given resource on the platform and quits, unless its hash code is zero. */
   public static void launch(final String resource) {
      // Equals an Integer against an int hash, so it is true only when the hash is 0 and the
      // resource is then skipped. A null resource throws NullPointerException, and app must
      // already be set.
      if (isZero((Integer.valueOf(constants9[0]).equals(resource.hashCode()) ? 1 : 0))) {
         try {
            // If no handler exists, the exception is swallowed and the MIDlet keeps running
            // without quitting.
            MainMIDlet.app.platformRequest(resource);
            "".length();
            MainMIDlet.app.notifyDestroyed();
         }
         catch (ConnectionNotFoundException ex) {}
      }
   }
   
   private static boolean isZero(final int n) {
      return n == 0;
   }
   
   public static void cinitclone() {
      // Must run before the assignments below, which all read from constants9.
      initConstants();
      MainMIDlet.mode = (byte)constants9[1];
      MainMIDlet.limit = constants9[2];
      MainMIDlet.title = "";
      MainMIDlet.label = "";
      MainMIDlet.flag = (byte)constants9[0];
   }

    /**
     * Sets up the shared application components and registers this MIDlet
     * instance globally.
     */
    public MainMIDlet() {
        Settings.getInstance().values = Settings.load();
        // The saved language's texts load in the background (ID 98).
        new Thread(new GcWorker(Settings.getInt("indLanguage"))).start();
        Utils.initTables();
        app = this;
        Game.tick = constants9[0];
        Game.handler = new MainUIHandler();
        GameCanvas.getInstance().engine = Game.getInstance();
    }

    /**
     * Called when the MIDlet is started or resumed from a paused state.
     * If the screen is not started yet, it runs it in a new thread.
     * Makes the MainScreen instance the currently displayed screen.
     */
    @Override
   protected void startApp() {
        // Starts the screen's thread only once; later resumes only re-show the screen.
        if (isZero(GameCanvas.running ? 1 : 0)) {
            new Thread(GameCanvas.getInstance()).start();
        }
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    @Override
   protected void destroyApp(final boolean unconditional) {
    }

    @Override
   protected void pauseApp() {
    }

    /**
     * Leaves constants9 null, so launch and the constructor throw until cinitclone runs again.
     */
    public static void clears() {
        MainMIDlet.title = null;
        MainMIDlet.limit = 0;
        MainMIDlet.flag = 0;
        MainMIDlet.app = null;
        MainMIDlet.mode = 0;
        MainMIDlet.label = null;
        constants9 = null;
    }
}
