/*
 * Serves as the MIDlet entry point, keeping shared state in public static fields that are set from
 * a small constant table when the class loads. The constructor wires up resources, codec encoding
 * and the engine. startApp shows the main screen and starts its thread only when the screen is not
 * yet running. clears() nulls everything, including the table, so initFields must run again before
 * reuse.
 */
package app.codec6;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {
	public static String text, label;
	public static int limit;
	public static byte mode, code;
	public static MainMidlet midlet;
	
	static {
		Static.regClass(50);
		initFields();
	}
	
	public static void openUrl(String url) {
		// a zero hash code (e.g. an empty string) is ignored
		if (url.hashCode() != constants31[0]) {
			try {
				// The MIDlet exits only after the platform accepts the request;
				// ConnectionNotFoundException is swallowed, leaving the app running.
				midlet.platformRequest(url);
				midlet.notifyDestroyed();
			} catch (ConnectionNotFoundException e) {}
				
		
		}
	}
	public static void initFields() {
		initConstants();
		mode = (byte) constants31[1];
		limit = constants31[2];
		label = text = "";
		code = (byte) constants31[0];
	}
	public static void clears() {
		text = null;
		limit = 0;
		code = 0;
		midlet = null;
		mode = 0;
		label = null;
		constants31 = null;
	}
	
	private static void initConstants() {
		constants31 = new int[3];
		constants31[0] = 0x0;
    	constants31[1] = 0x1;
    	constants31[2] = 0x386c;
	}
	private static int[] constants31;
	
	public MainMidlet() {
		AppContext.get().resources = Resources.load();

		midlet = this;
		// Reads the constant table, which the static initializer has already filled.
		Codec.encoding = constants31[0];
		Engine.worker = new Worker();

		Screens.getMain().engine = 
				Engine.getInstance();
	}
	
	@Override
	protected void startApp() {
		if (!Screens.running) {
			new Thread(Screens.getMain()).start();
		}
		Display.getDisplay(this).setCurrent(Screens.getMain());
	}

	@Override
	protected void destroyApp(boolean unc) {
		
	}

	@Override
	protected void pauseApp() {
	}
}
