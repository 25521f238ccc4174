/*
 * Wraps a byte tag and either a DataInputStream over a supplied byte array or a DataOutputStream
 * into a growing in-memory buffer, so a constructor picks read or write mode.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamBuffer {
	DataOutputStream dataOut=null;
	DataInputStream dataIn=null;
	private ByteArrayInputStream byteIn=null;
	ByteArrayOutputStream byteOut=null;
	public byte value;

	static {
		Static.regClass(81);
		cinitclone();
	}

	private static boolean isNonNull(Object o) { return o!=null; }

	/**
	 * Read mode, where the output streams stay null.
	 */
	public ByteStreamBuffer(byte value, byte b[]) {
		super();
		this.value = value;
		byteIn = new ByteArrayInputStream(b);
		dataIn = new DataInputStream(byteIn);
		// hand the received bytes to the input monitor
		ByteStreamMonitor.onInput(value, b);
	}

	/**
	 * Write mode, where dataIn stays null.
	 */
	public ByteStreamBuffer(byte en) {
		super();
		this.value = en;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);
	}

	/**
	 * Neither stream is set, so getDataIn returns null and close does nothing.
	 */
	public ByteStreamBuffer() {
		super();
	}

	/**
	 * Closes whichever streams exist and ignores an IOException.
	 */
	public void close() {
		try {
			if (isNonNull(dataIn)) {
				dataIn.close();
			}
			if (isNonNull(dataOut)) {
				dataOut.close();
			}
		} catch (final IOException e) {
			return;
		}
	}

	/**
	 * @return the dataIn
	 */
	public DataInputStream getDataIn() {
		return dataIn;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
