/*
 * Holds a set of static int fields plus a two-dimensional table and a flat mask array, all filled
 * once when the class is first initialized. The static block calls Static.regClass and then
 * cinitclone. cinitclone fills a private array of constants, copies its first eight entries into
 * the scalar fields, and then builds tables and masks. Every size and index it uses comes from
 * that constant array. clears resets all of this shared state to zero or null. Calling cinitclone
 * again afterwards rebuilds it, because cinitclone refills the constants first.
 */
package codec2;

public class tokenE
{
	public static int alpha;
	public static int beta;
	public static int gamma;
	public static int delta;
	public static int epsilon;
	public static int zeta;
	/**
	 * Scratch constants that only initValues writes and only cinitclone reads. clears sets it to
	 * null, so nothing else may depend on it staying set.
	 */
	private static int[] values;
	/**
	 * Jagged table built by cinitclone. It has values[0] rows, and each row built holds values[9]
	 * entries.
	 */
	public static int[][] tables;
	public static int theta;
	public static int eta;
	/**
	 * Flat array of length values[0], the same length as the outer dimension of tables. Its slots
	 * are addressed by the same index constants as the rows.
	 */
	public static int[] masks;
	
	static 
	{
		// Registration runs before cinitclone, so the fields are still zero or null at the moment
		// Static.regClass is called.
		Static.regClass(169);
		cinitclone();
	}
	
	// Constants referenced by index during table setup
	private static void initValues()
	  {
	    // Each of the 36 entries is a fixed constant expression that depends on no input, so the
	    // array comes out the same on every call.
	    values = new int[36];
	    values[0] = 0x8E ^ 0x9F;
	    values[1] = 38 + 25 - -16 + 86 ^ 119 + 38 - 2 + 22;
	    values[2] = 0x61 ^ 0x67 ^ (0xE ^ 0x10);
	    values[3] = 0x11 ^ 0x30;
	    values[4] = 0xE6 ^ 0xC2;
	    values[5] = 0xB4 ^ 0x9C;
	    values[6] = "   ".length();
	    values[7] = 0x7F ^ 0x79;
	    values[8] = (0x51 ^ 0x70) & (0xA1 ^ 0x80 ^ 0xFFFFFFFF);
	    values[9] = 0x59 ^ 0x5D;
	    values[10] = " ".length();
	    values[11] = "  ".length();
	    values[12] = 0x7C ^ 0x79;
	    values[13] = -" ".length();
	    values[14] = 0x8E ^ 0x89;
	    values[15] = 0x7E ^ 0x15 ^ (0x2B ^ 0x48);
	    values[16] = 0xA0 ^ 0xA9;
	    values[17] = 30 + 20 - 32 + 111 ^ 64 + 84 - 146 + 137;
	    values[18] = 0x3B ^ 0x30;
	    values[19] = (0x68 ^ 0x24) & (0x1E ^ 0x52 ^ 0xFFFFFFFF) ^ (0x42 ^ 0x4E);
	    values[20] = 0xBB ^ 0xB6;
	    values[21] = 0x7A ^ 0x19 ^ (0xCA ^ 0xA7);
	    values[22] = 0x5B ^ 0x54;
	    values[23] = 138 + 117 - 137 + 39 ^ 88 + 23 - 101 + 131;
	    values[24] = -(0xFFFF9735 & 0x6CCB) & (0xFFFFFFFE & 0x55AEEF);
	    values[25] = 0xFFFF83FA & 0x48FCFD;
	    values[26] = -(0xFFFFDA6E & 0x6DFF) & (0xFFFFD87D & 0x107FFF);
	    values[27] = -(0xFFFFBEEF & 0x5511) & (0xFFFFD7F7 & 0x1FFFFD);
	    values[28] = 0xFFFFFCFD & 0xA0DBFA;
	    values[29] = 0xFFFFAFD6 & 0x26DDEF;
	    values[30] = 0xFFFFBCAC & 0x175B5B;
	    values[31] = -"   ".length() & (0xFFFFBFFE & 0xFFFFBF);
	    values[32] = -(0xFFFFCB96 & 0x376F) & (0xFFFFFFFF & 0x139FAF);
	    values[33] = -(0xFFFF85D9 & 0x7B6F) & (0xFFFFFFFD & 0x4A7FFF);
	    values[34] = 0xFFFF932A & 0x2E7CDF;
	    values[35] = -(0xFFFFFF3A & 0x4CF) & (0xFFFFEF9F & 0x427EED);
	  }

	/**
	 * Calls initValues first, so this method still works after clears has set values to null. It
	 * can therefore rebuild all state on demand.
	 */
	public static void cinitclone()
	{
		initValues();
		// The first eight constants become the public scalar fields, one field each, in the order
		// given.
		epsilon = values[0];
		zeta = values[1];
		eta = values[2];
		theta = values[3];
		beta = values[4];
		gamma = values[5];
		alpha = values[6];
		delta = values[7];
		// Outer length and row width both come from the constant array. Any row index not assigned
		// below keeps Java's default of null.
		int[][] rows = new int[values[0]][];
		// The rows at values[8] and values[11] are allocated but never written, so they keep
		// Java's default zero in every entry.
		rows[values[8]] = new int[values[9]];
		int rowIndex = values[10];
		int[] row = new int[values[9]];
		row[values[8]] = values[10];
		row[values[10]] = values[10];
		row[values[11]] = values[10];
		row[values[6]] = values[10];
		rows[rowIndex] = row;
		rows[values[11]] = new int[values[9]];
		rowIndex = values[6];
		row = new int[values[9]];
		row[values[8]] = values[11];
		row[values[10]] = values[11];
		row[values[11]] = values[11];
		row[values[6]] = values[11];
		rows[rowIndex] = row;
		rowIndex = values[9];
		row = new int[values[9]];
		row[values[8]] = values[6];
		row[values[10]] = values[6];
		row[values[11]] = values[6];
		row[values[6]] = values[6];
		rows[rowIndex] = row;
		rowIndex = values[12];
		row = new int[values[9]];
		row[values[8]] = values[9];
		// values[13] is used as a filler entry in many rows, mostly in the later columns.
		row[values[10]] = values[13];
		row[values[11]] = values[13];
		row[values[6]] = values[9];
		rows[rowIndex] = row;
		rowIndex = values[7];
		row = new int[values[9]];
		row[values[8]] = values[12];
		row[values[10]] = values[12];
		row[values[11]] = values[12];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[14];
		row = new int[values[9]];
		row[values[8]] = values[7];
		row[values[10]] = values[7];
		row[values[11]] = values[7];
		row[values[6]] = values[12];
		rows[rowIndex] = row;
		rowIndex = values[15];
		row = new int[values[9]];
		row[values[8]] = values[14];
		row[values[10]] = values[14];
		row[values[11]] = values[13];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[16];
		row = new int[values[9]];
		row[values[8]] = values[15];
		row[values[10]] = values[15];
		row[values[11]] = values[15];
		row[values[6]] = values[14];
		rows[rowIndex] = row;
		rowIndex = values[17];
		row = new int[values[9]];
		row[values[8]] = values[16];
		row[values[10]] = values[13];
		row[values[11]] = values[13];
		row[values[6]] = values[15];
		rows[rowIndex] = row;
		rowIndex = values[18];
		row = new int[values[9]];
		row[values[8]] = values[17];
		row[values[10]] = values[13];
		row[values[11]] = values[13];
		row[values[6]] = values[16];
		rows[rowIndex] = row;
		rowIndex = values[19];
		row = new int[values[9]];
		row[values[8]] = values[18];
		row[values[10]] = values[13];
		row[values[11]] = values[13];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[20];
		row = new int[values[9]];
		row[values[8]] = values[20];
		row[values[10]] = values[20];
		row[values[11]] = values[13];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[21];
		row = new int[values[9]];
		row[values[8]] = values[21];
		row[values[10]] = values[21];
		row[values[11]] = values[21];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[22];
		row = new int[values[9]];
		row[values[8]] = values[22];
		row[values[10]] = values[22];
		row[values[11]] = values[13];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		rowIndex = values[23];
		row = new int[values[9]];
		row[values[8]] = values[23];
		row[values[10]] = values[23];
		row[values[11]] = values[23];
		row[values[6]] = values[13];
		rows[rowIndex] = row;
		// The shared field is assigned only after the local array holds every row, so the table is
		// not exposed while rows are still being added.
		tables = rows;
		int[] maskTable = new int[values[0]];
		// Several mask slots reuse one constant: values[27] and values[32] each fill two slots,
		// and values[8] fills three.
		maskTable[values[8]] = values[24];
		maskTable[values[10]] = values[25];
		maskTable[values[11]] = values[26];
		maskTable[values[6]] = values[27];
		maskTable[values[9]] = values[27];
		maskTable[values[12]] = values[8];
		maskTable[values[7]] = values[28];
		maskTable[values[14]] = values[29];
		maskTable[values[15]] = values[30];
		maskTable[values[16]] = values[31];
		maskTable[values[17]] = values[8];
		maskTable[values[18]] = values[32];
		maskTable[values[19]] = values[32];
		maskTable[values[20]] = values[8];
		maskTable[values[21]] = values[33];
		maskTable[values[22]] = values[34];
		maskTable[values[23]] = values[35];
		// Published last, after every slot has been written, just as tables is.
		masks = maskTable;
	}

	/**
	 * Resets every static, including the private constants. After this, tables and masks are null,
	 * so indexing them fails until cinitclone runs again.
	 */
	public static void clears()
	{
		alpha = 0;
		beta = 0;
		gamma = 0;
		delta = 0;
		epsilon = 0;
		zeta = 0;
		values = null;
		tables = null;
		theta = 0;
		eta = 0;
		masks = null;
	}
}
