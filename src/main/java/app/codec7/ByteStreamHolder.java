/*
 * Holds a byte value with either an in-memory writer or a reader over a given array, depending on
 * the constructor, and closes whichever data stream exists. The reading constructor also passes
 * the byte and array to ByteArrayCodec.write.
 */
package app.codec7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamHolder {
	public byte value;
	ByteArrayOutputStream byteOut = null;
	DataOutputStream dataOut = null;
	DataInputStream dataIn = null;
	private ByteArrayInputStream byteIn = null;

	static {
		Static.regClass(0x51);
		cinitclone();
	}

	/**
	 * Writer mode: dataIn stays null, so getDataIn returns null here.
	 */
	public ByteStreamHolder(byte b) {
		this.value = b;
		this.byteOut = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.byteOut);
	}

	/**
	 * Leaves every stream null, so close does nothing.
	 */
	public ByteStreamHolder() {

	}

	public ByteStreamHolder(byte b, byte[] bs) {
		this.value = b;
		this.byteIn = new ByteArrayInputStream(bs);
		this.dataIn = new DataInputStream(this.byteIn);

		ByteArrayCodec.write(b, bs);
	}

	public void close() {
		try {
			// If closing dataIn throws, dataOut is not closed.
			if (dataIn != null)
				dataIn.close();
			if (dataOut != null)
				dataOut.close();

		} catch (IOException e) {
			// failures while closing are ignored
		}
	}

	public DataInputStream getDataIn() {
		return dataIn;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
