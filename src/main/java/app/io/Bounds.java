/*
 * Keeps a two-entry static table that is filled when the class loads, and each constructor reads
 * it to set the count and flag defaults.
 */
package app.io;

import app.codec6.Static;

public class Bounds{

    static private int[]values;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public int width;
    public int height;
    public int size;
    public int count = values[0];
    public boolean flag;

    public Bounds(int w, int h){
        width = w;
        height = h;
        size = h;
        flag = values[1] != 0;
    }

    static public void cinitclone(){
        fillValues();
    }

    static private void fillValues(){
        values = new int[2];
        values[0] = (("   ")).length();
        values[1] = 0;
    }

    /**
     * After this, constructing a Bounds fails until cinitclone refills the table.
     */
    static public void clears(){
        values = null;
    }
}
