/*
 * Holds thirteen public int settings, including a buffer size and a huge-file threshold, each
 * starting at zero; loading the class runs the static block, which calls Static.regClass with 146
 * before cinitclone.
 */
package app.codec3;

/**
 * 整型配置字段
 */
public class Config {
    public int bufferSize;
    public int hugeFileThreshold;
    public int chunkThreads;
    public int threadsPerChunk;
    public int mode;
    public int flags;
    public int state;
    public int level;
    public int count;
    public int limit;
    public int offset;
    public int index;
    public int size;

    static {
        Static.regClass(146);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
