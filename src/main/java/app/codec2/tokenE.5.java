/*
 * Keeps a static list of distinct token strings and stores it in the archive under one key. The
 * static initializer loads the list through cinitclone. addToken, removeToken and clearTokens
 * change the list and then call save, which rewrites the whole list as an int count followed by
 * UTF strings. Loading reads in that same order.
 */
package app.codec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class tokenE {
	
	private static TokenList tokens;
	private static int[] fillTable;

	static {
		Static.regClass(138);
		cinitclone();
	}
	
	private static boolean isZero(int value) {
		return (value == 0);
	}
	

	/**
	 * Rewrites the whole stored list on every call and does not append, so the archive always
	 * matches the list as it is in memory.
	 */
	private static void save(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(out);
		try{
			dout.writeInt(tokens.size());
			for (int index = fillTable[0]; lessThan(index, tokens.size()); ++index) {
				dout.writeUTF((String)tokens.elementAt(index));
			}
			dout.flush();
			out.flush();
			Archive.write("V6PKS",out.toByteArray());
		}catch(Exception e){
		}
	}	
	
	public static TokenList listTokens(){
		TokenList ret = new TokenList();
		for (int index = fillTable[0]; lessThan(index, tokens.size()); ++index) {
			// Each entry is numbered by its list index, e.g. the token "abc" at index 2 becomes
			// "2. abc".
			ret.addElement(index + ". " + (String)tokens.elementAt(index));
		}		
		return ret;
	}
	
	
	private static boolean nonZero(int value) {
		return (value != 0);
	}


	public static void addToken(String tok){
		// Adds only when the token is absent, so duplicates are never stored and nothing is saved
		// for them.
		if (isZero(tokens.contains(tok) ? 1 : 0)){
			tokens.addElement(tok);
			save();
		}
	}
	
	private static boolean lessThan(int left, int right) {
		return (left < right);
	}
	
	private static void initFillTable() {
		fillTable  = new int[1];
		// evaluates to 0, the start index for all loops
		fillTable[0] = ((0x83 ^ 0xb8) & ~(0x66 ^ 0x5d));	
	}


	public static boolean hasToken(String tok){
		return(tokens.contains(tok)); 
	}
	
	
	public static void removeToken(String tok){
		if (nonZero(tokens.contains(tok) ? 1 : 0)){
			tokens.removeElement(tok);
			save();
		}
	}

	

	public static void clearTokens(){
		tokens.removeAllElements();
		save();
	}
	
	/**
	 * Any exception ends the load quietly, and tokens read before the failure stay in the list.
	 */
	public static void cinitclone() {
		initFillTable();
		tokens=new TokenList();
		tokens.removeAllElements();
		try{
			ByteArrayInputStream in = new ByteArrayInputStream(Archive.read("V6PKS"));
			DataInputStream din = new DataInputStream(in);
			int cnt = din.readInt();
			for (int x = fillTable[0]; lessThan(x, cnt); x++) {
				tokens.addElement(din.readUTF());
			}
			din.close();
			in.close();
		}catch(Exception e){
		}		
	}
	
	public static void clears() {
		// After this call, the public token methods throw NullPointerException until cinitclone
		// runs again.
		fillTable = null;
		tokens = null;
	}
}
