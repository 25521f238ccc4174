/*
 * Token records take their code from a static seven-entry table filled when the class loads, and
 * the constructor copies its other arguments into public fields.
 */
package codec;

public class TokenCodes {

public TokenCodes(int i, int j, int k, String s, int l, boolean flag)
{
	// Kinds 0..6 pick the matching entry of the code table; any other kind leaves the code at 0.
	switch(i)
	{
	case 0:
		code = codeTable[0];
		break;
	case 1:
		code = codeTable[1];
		break;
	case 2:
		code = codeTable[2];
		break;
	case 3:
		code = codeTable[3];
		break;
	case 4:
		code = codeTable[4];
		break;
	case 5:
		code = codeTable[5];
		break;
	case 6:
		code = codeTable[6];
		break;
	}
	type = j;
	start = k;
	text = s;
	extra = l;
	encoded = flag;
}

private static int codeTable[];
public int type;
public int start;
public int end;
public int extra;
public boolean encoded;
public int code;
public String text;

/**
 * After this runs, constructing with a kind from 0 to 6 throws NullPointerException until
 * cinitclone refills the table.
 */
public static void clears() {
codeTable = null;
}

static {
Static.regClass(95);
cinitclone();
}

/**
 * Rebuilds the table, so it restores what clears removed.
 */
public static void cinitclone() {
initCodeTable();
}

private static void initCodeTable() {
codeTable = new int[7];
codeTable[0] = ~0x830 & 0xab7;
codeTable[1] = ~0x2821 & 0x2cbf;
codeTable[2] = -(~0x2ef0 & 0x6ef3) & (~0x2120 & 0x65bf);
codeTable[3] = -(~0x4226 & 0x7b77) & (~0x24 & 0x3bf7);
codeTable[4] = ~0x41a & 0x69f;
codeTable[5] = -(~0x4a00 & 0x5b54) & (~0x2800 & 0x3bf7);
codeTable[6] = ~0x3300 & 0x375f;
}

/**
 * Leaves every field at its default, with code 0 and text null.
 */
public TokenCodes() {
}

}
