/*
 * Declares thirteen int fields, all zero by default; loading the class registers it with Static,
 * then runs the empty cinitclone hook.
 */
package app.io;

import app.codec6.Static;

public class Constants {
	
	public int code1;
	public int code2;
	public int code3;
	public int code4;
	public int code5;
	public int code6;
	public int code7;
	public int code8;
	public int code9;
	public int code10;
	public int code11;
	public int code12;
	public int code13;
	
	static {
		Static.regClass(146);
		cinitclone();
	}
	
	public static void clears() {
	}
	public static void cinitclone() {
	}
}
