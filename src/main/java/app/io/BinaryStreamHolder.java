/*
 * Wraps a tagged binary message in Java data streams. One constructor builds an in-memory writer
 * for a new payload; another wraps a received byte array for reading and passes the tag and bytes
 * to PacketMonitor. closeStreams closes whichever side was opened.
 */
package app.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BinaryStreamHolder {
	static {
		Static.regClass(81);
		cinitclone();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	ByteArrayOutputStream byteOut = null;
	DataOutputStream dataOut = null;
	DataInputStream dataIn = null;
	private ByteArrayInputStream byteIn = null;
	public byte tag;

	/**
	 * Write mode: dataIn stays null, so getDataIn returns null.
	 */
	public BinaryStreamHolder(byte tag) {
		this.tag = tag;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);

	}

	/**
	 * No streams are created, so closeStreams does nothing.
	 */
	public BinaryStreamHolder() {
		dataIn = null;
	}

	/**
	 * Read mode: dataOut stays null.
	 */
	public BinaryStreamHolder(byte b, byte data[]) {
		this.tag = b;
		byteIn = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(byteIn);
		// hand the received tag and payload on for processing
		PacketMonitor.onPacket(b, data);
	}

	public void closeStreams() {
		try {
			if (isNotNull(dataIn)) {
				dataIn.close();
			}
			if (isNotNull(dataOut)) {
				dataOut.close();
			}
		} catch (IOException localIOException) {
		}
	}

	public DataInputStream getDataIn() {
		return this.dataIn;
	}


	public static void cinitclone() {
	}

	public static void clears() {
	}

}
