/*
 * Pairs an icon image with a duration; static setup only registers the class with Static.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public class QuestIcons {

    public Image icon;
    public long duration;

    static {
    	Static.regClass(60);
        QuestIcons.cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
