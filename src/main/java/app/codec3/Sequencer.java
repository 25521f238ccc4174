/*
 * Drives an animation: tick advances the frame counter total at a rate set by the type stored in
 * end, and write draws from a Renderer using the sprite sheet picked by that same type, with total
 * scaled into a frame offset. Both methods, and the field initializers, read the shared static
 * array constants30, which the static initializer fills through cinitclone and initConstants;
 * clears sets it to null.
 */
package app.codec3;

public class Sequencer {

    private int start;
    private int end;
    private int step;

    public int total = constants30[0];
    /**
     * Counts ticks only for the types that advance total on alternate ticks; type 0 never touches
     * it.
     */
    private int index = constants30[0];
private static int[] constants30;static{Static.regClass(92);cinitclone();}private static void initConstants(){constants30=new int[11];constants30[0]=(0x13^0x38^(0x67^0x2f))&(209+24-72+94^108+89-102+61^-" ".length());constants30[1]=" ".length();constants30[2]="  ".length();constants30[3]="   ".length();constants30[4]=0x50^6^(0xe5^0xb7);constants30[5]=0xeb^0x81^(0x28^0x47);constants30[6]=0xd^0x19;constants30[7]=0x8f^0xae;constants30[8]=0x12^0x1d;constants30[9]=0x11^0x1f;constants30[10]=0x1d^0x44^(8^0x59);}private static boolean notEqual(int a,int b){return a!=b;}

    // "end" selects the sprite sheet and its frame layout; "start" and "step" give the drawing position
public void write(Renderer renderer){
        // An end value that matches none of the six branches draws nothing.
        if(isZero(this.end)){
            renderer.write(Sprites.SHEET_3X3,constants30[0],total*constants30[3],constants30[3],constants30[3],constants30[0],this.start,this.step,constants30[0]);
        }else if(equal(this.end,constants30[1])){
            renderer.write(Sprites.SHEET_20X20,constants30[0],total*constants30[6],constants30[6],constants30[6],constants30[0],this.start,this.step,constants30[7]);
        }else if(equal(this.end,constants30[2])){
            // From this branch on, the drawing position is shifted by constants30[6] and
            // constants30[4] instead of using start and step unchanged.
            renderer.write(Sprites.SHEET_14X15,constants30[0],total*constants30[8],constants30[9],constants30[8],constants30[0],this.start+constants30[6],this.step+constants30[4],constants30[6]);
        }else if(equal(this.end,constants30[3])){
            // The shift multiplies total by two to the power constants30[3], so both 8x8 sheets
            // step by that factor per frame.
            renderer.write(Sprites.SHEET_8X8,constants30[0],total<<constants30[3],constants30[10],constants30[10],constants30[0],this.start+constants30[6],this.step+constants30[4],constants30[6]);
        }else if(equal(this.end,constants30[4])){
            renderer.write(Sprites.SECOND_SHEET_8X8,constants30[0],total<<constants30[3],constants30[10],constants30[10],constants30[0],this.start+constants30[6],this.step+constants30[4],constants30[6]);
        }else if(equal(this.end,constants30[5])){
            renderer.write(Sprites.SHEET_14X14,constants30[0],total*constants30[9],constants30[9],constants30[9],constants30[0],this.start+constants30[6],this.step+constants30[4],constants30[6]);
        }
    }private static boolean equal(int a,int b){return a==b;}

    public Sequencer(int start,int step,int end){
        // The parameter order is start, step, end, so callers pass the type last.
        this.start=start;this.end=end;this.step=step;}

    public static void cinitclone(){initConstants();
    }
    // Advances the animation frame: every tick for type 0, every second tick for types 1 to 5
public void tick(){
        // For the alternate-tick types, index goes up first and total goes up only when index
        // reaches a multiple of constants30[2]; any other end value changes neither counter.
        if(equal(this.end,constants30[1])){this.index+=constants30[1];if(isZero(this.index%constants30[2])){this.total+=constants30[1];return;}}else{if(isZero(this.end)){this.total+=constants30[1];return;}if(!notEqual(this.end,constants30[2])||!notEqual(this.end,constants30[3])||!notEqual(this.end,constants30[4])||equal(this.end,constants30[5])){this.index+=constants30[1];if(isZero(this.index%constants30[2])){this.total+=constants30[1];}}}
    }private static boolean isZero(int a){return a==0;}public static void clears(){constants30=null;}
}
