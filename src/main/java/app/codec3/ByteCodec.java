/*
 * Wraps one byte value with an in-memory data stream whose direction depends on the constructor.
 * The one-argument constructor prepares an output stream, the two-argument one reads the given
 * array and passes it to PacketTracer.trace, and the no-argument one opens neither. close shuts
 * whichever data streams were created.
 */
package app.codec3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 此类抽象出了一个字节包装的对象。
 */
public class ByteCodec extends Object {
    /**
     * Set by both argument constructors; the no-argument constructor leaves it at 0.
     */
    public byte value;

    ByteArrayOutputStream byteOut = null;

    DataOutputStream dataOut = null;

    DataInputStream dataIn = null;

    private ByteArrayInputStream byteIn = null;

    static {
        Static.regClass(81);
        cinitclone();
    }

    private static boolean isNotNull(Object o){
        return o!=null;
    }
    /**
     * 构造方法
     */
    public ByteCodec(byte b) {
        super();
        value = b;
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
    }

    public ByteCodec() {
        super();
    }

    /**
     * 构造方法
     */
    public ByteCodec(byte b, byte[] data) {
        super();
        value = b;
        byteIn = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(byteIn);
        PacketTracer.trace(b, data);
    }

    /**
     * If closing dataIn throws, the method returns before dataOut is closed.
     */
    public void close() {
        try {
            if (isNotNull(dataIn))
                dataIn.close();
            if (isNotNull(dataOut))
                dataOut.close();
        } catch (IOException e) {
            return;
        }
    }
    
    /**
     * 获得输入流对象
     * 
     * @return DataInputStream
     */
    public DataInputStream getDataIn() {
        // Null unless the object was built with the two-argument constructor.
        return dataIn;
    }

    public static void cinitclone() {}

    public static void clears() {}
    
}
