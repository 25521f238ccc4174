/*
 * Holds a layout's width and height and checks them against the ranges in Limits, a static table
 * and the shared settings' mode. The table is built when the class loads, and clears empties it
 * together with the shared settings.
 */
package app.io;

public class Layout{
    public static Settings shared;
    static private int[] values;
    public int width;
    public int height;
    public int sizeLimit;
    public byte marker;

    static{
        Static.regClass(56);
        cinitclone();
    }

    static private void fillValues(){
        values = new int[4];
        values[0] = 0;
        values[1] = 30;
        // 1 XOR 9 is 8, the settings mode that isValid compares against.
        values[2] = (0x1 ^ 0x9);
        values[3] = 1;
    }

    public int first = values[0];
    public boolean isValid(){
        if(lessThan(width, Limits.minWidth)){
            return values[0] != 0;
        }

        if(greaterThan(width, Limits.minWidth + Limits.widthRange)){
            return values[0] != 0;
        }

        if(lessThan(height, Limits.minHeight)){
            return values[0] != 0;
        }

        // Height gets 30 more slack above its range than width does; for example, minHeight 10 and
        // heightRange 20 allow heights up to 60.
        if(greaterThan(height, Limits.minHeight + Limits.heightRange + values[1])){
            return values[0] != 0;
        }

        // valid only while there are no shared settings or their mode is 8
        int result;
        // A non-null shared with mode 8 picks values[0], which is 0, so the layout is invalid; any
        // other case picks values[3], which is 1, so it is valid.
        if(isNotNull(shared) && !notEqual(shared.mode, values[2])){
            result = values[0];
        } else {
            result = values[3];
        }
        return (result & 1) != 0;
    }

    static private boolean notEqual(int a, int b){return (a != b);};
    static private boolean isNotNull(Object obj){return (obj != null);}
    static private boolean lessThan(int a, int b){return (a < b);};
    static private boolean greaterThan(int a, int b){return (a > b);};
    static public void cinitclone(){
        fillValues();
    }

    public Layout(int w, int h){
        marker = (byte)values[0];
        width = w;
        height = h;
    }

    static public void clears(){
        shared = null;
        values = null;
    }
}
