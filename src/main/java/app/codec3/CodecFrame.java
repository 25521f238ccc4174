/*
 * Holds one frame's data in public fields that callers fill: entries, byte rows, raw bytes, a
 * label, icon images and sample sets. The constructor reads the static sizes table, so frames can
 * only be built between cinitclone and clears().
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class CodecFrame
{
    public FrameEntry[] frames;
    public byte[][] rows;
    public byte[] data;
    public short code;
    public int length;
    public byte mask;
    public byte marker;
    public byte flags;
    public String label;
    public Image[] icons;
    public byte tail;
    public CodecSamples[] samples;
    private static int[] sizes;
    
    public CodecFrame() {
        // With sizes[0] at zero, each new frame starts with mask clear; once clears() has run,
        // this line throws NullPointerException.
        this.mask = (byte)CodecFrame.sizes[0];
    }
    
    
    // XOR expression that evaluates to 0.
    private static void initSizes() {
        CodecFrame.sizes = new int[1];
        CodecFrame.sizes[0] = ((0x9A ^ 0x97 ^ (0xE ^ 0x29)) & (0x6B ^ 0x23 ^ (0x28 ^ 0x4A) ^ -" ".length()));
    }
    
    static {
        Static.regClass(77);
        cinitclone();
    }
    
    public static void cinitclone() {
        initSizes();
    }
    
    public static void clears() {
        // cinitclone must run again before another CodecFrame is constructed.
        CodecFrame.sizes = null;
    }
}
