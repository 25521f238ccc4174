package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds either a write stream or a read stream, chosen by constructor; the no-argument form leaves
 * both unset.
 */
public class ByteStreamHolder {
	ByteArrayOutputStream byteOut = null;
	public DataOutputStream dataOut = null;
	public DataInputStream dataIn = null;
	private ByteArrayInputStream byteIn = null;
	public byte tag;

	static {
		Static.regClass(81);
		cinitclone();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	public ByteStreamHolder(byte tag) {
		this.tag = tag;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);
	}

	public ByteStreamHolder() {

	}

	public ByteStreamHolder(byte tag, byte[] payload) {
		this.tag = tag;
		byteIn = new ByteArrayInputStream(payload);
		dataIn = new DataInputStream(byteIn);
		// Gets the same payload array the read stream wraps, after the stream exists.
		PayloadListener.onPayload(tag, payload);
	}

	/**
	 * Closes only the streams this instance created; IOException is swallowed.
	 */
	public void close() {
		try {
			if (isNotNull(dataIn))
				dataIn.close();
			if (isNotNull(dataOut))
				dataOut.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Null unless built from a payload.
	 */
	public DataInputStream getDataIn() {
		return dataIn;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
