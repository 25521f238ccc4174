/*
 * Builds a set of static integers, a two-dimensional table and a matching offsets array when the
 * class is first initialized, and can drop them again. The static block registers the class and
 * then calls cinitclone. cinitclone first fills the private lookup array and then reads every
 * other value from it by index. Rows of matrix and entries of offsets use the same index
 * positions, so they pair up by index. clears resets all of this state, and a later cinitclone
 * call rebuilds it.
 */
package app;

public class AppHelper {

	/**
	 * The eight valueN fields are copied directly from lookup[0] through lookup[7] in cinitclone.
	 */
	public static int value6;
	public static int value4;
	public static int value5;
	public static int value7;
	public static int value0;
	public static int value1;
	/**
	 * Every row is its own array of length lookup[9]. The field stays null after clears until
	 * cinitclone runs again.
	 */
	public static int[][] matrix;
	public static int value3;
	public static int value2;
	/**
	 * Sized by lookup[0] like matrix, with one entry per matrix row index.
	 */
	public static int[] offsets;

	static {
		// Registration happens before cinitclone has filled any field.
		Static.regClass( 169 );
		cinitclone();
	}

	// Constant table read by cinitclone; released again by clears.
	private static int[] lookup;

	/**
	 * Must run before any read of lookup. Every entry is computed from literals only, so each call
	 * yields the same contents.
	 */
	private static void initLookup() {
		lookup = new int[ 36 ];
		lookup[ 0 ] = 142 ^ 159;
		lookup[ 1 ] = ( 38 + 25 - -16 + 86 ^ 119 + 38 - 2 + 22 );
		lookup[ 2 ] = ( 97 ^ 103 ^ ( 14 ^ 16 ) );
		lookup[ 3 ] = ( 17 ^ 48 );
		lookup[ 4 ] = ( 230 ^ 194 );
		lookup[ 5 ] = ( 180 ^ 156 );
		lookup[ 6 ] = "   ".length();
		lookup[ 7 ] = ( 127 ^ 121 );
		lookup[ 8 ] = ( ( 81 ^ 112 ) & ~( 161 ^ 128 ) );
		lookup[ 9 ] = ( 89 ^ 93 );
		lookup[ 10 ] = " ".length();
		lookup[ 11 ] = "  ".length();
		lookup[ 12 ] = ( 124 ^ 121 );
		lookup[ 13 ] = -" ".length();
		lookup[ 14 ] = ( 142 ^ 137 );
		lookup[ 15 ] = ( ( 126 ^ 21 ^ ( 43 ^ 72 ) ) );
		lookup[ 16 ] = ( 160 ^ 169 );
		lookup[ 17 ] = ( ( 30 + 20 - 32 + 111 ^ 64 + 84 - 146 + 137 ) );
		lookup[ 18 ] = ( 59 ^ 48 );
		lookup[ 19 ] = ( ( ( 104 ^ 36 ) & ~( 30 ^ 82 ) ) ^ ( 66 ^ 78 ) );
		lookup[ 20 ] = ( 187 ^ 182 );
		lookup[ 21 ] = ( ( 122 ^ 25 ^ ( 202 ^ 167 ) ) );
		lookup[ 22 ] = ( 91 ^ 84 );
		lookup[ 23 ] = ( ( 138 + 117 - 137 + 39 ^ 88 + 23 - 101 + 131 ) );
		lookup[ 24 ] = ( -( ~0x68CA & 0x6CCB ) & ( ~1 & 0x55AEEF ) );
		lookup[ 25 ] = ( ~0x7C05 & 0x48FCFD );
		lookup[ 26 ] = ( -( ~0x2591 & 0x6DFF ) & ( ~0x2782 & 0x107FFF ) );
		lookup[ 27 ] = ( -( ~0x4110 & 0x5511 ) & ( ~0x2808 & 0x1FFFFD ) );
		lookup[ 28 ] = ( ~0x302 & 0xA0DBFA );
		lookup[ 29 ] = ( ~0x5029 & 0x26DDEF );
		lookup[ 30 ] = ( ~0x4353 & 0x175B5B );
		lookup[ 31 ] = ( ~0x4001 & 0xFFFFBF )
				& -"   ".length();
		lookup[ 32 ] = -( ~0x3469 & 0x376F )
				& ( ~0 & 0x139FAF );
		lookup[ 33 ] = -( ~0x7A26 & 0x7B6F )
				& ( ~2 & 0x4A7FFF );
		lookup[ 34 ] = ( ~0x6CD5 & 0x2E7CDF );
		lookup[ 35 ] = -( ~0xC5 & 0x4CF )
				& ( ~0x1060 & 0x427EED );
	}

	public static void cinitclone() {
		// Refilling lookup here is what lets cinitclone run again after clears has set it to null.
		// Without it, the first index read would throw NullPointerException.
		initLookup();
		value0 = lookup[ 0 ];
		value1 = lookup[ 1 ];
		value2 = lookup[ 2 ];
		value3 = lookup[ 3 ];
		value4 = lookup[ 4 ];
		value5 = lookup[ 5 ];
		value6 = lookup[ 6 ];
		value7 = lookup[ 7 ];
		// The table is built in a local variable and stored into the static field only at the end.
		// The field therefore never holds a partly filled table from this method.
		int[][] matrix = new int[ lookup[ 0 ] ][];
		// The rows at lookup[8] and lookup[11] stay as fresh arrays, so every slot keeps Java's
		// default zero.
		matrix[ lookup[ 8 ] ] = new int[ lookup[ 9 ] ];
		// Each filled row writes the four slots lookup[8], lookup[10], lookup[11] and lookup[6].
		// In this row, all four get lookup[10].
		int[] x1;
		( x1 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 10 ];
		x1[ lookup[ 10 ] ] = lookup[ 10 ];
		x1[ lookup[ 11 ] ] = lookup[ 10 ];
		x1[ lookup[ 6 ] ] = lookup[ 10 ];
		matrix[ lookup[ 10 ] ] = x1;
		matrix[ lookup[ 11 ] ] = new int[ lookup[ 9 ] ];
		int[] x2;
		( x2 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 11 ];
		x2[ lookup[ 10 ] ] = lookup[ 11 ];
		x2[ lookup[ 11 ] ] = lookup[ 11 ];
		x2[ lookup[ 6 ] ] = lookup[ 11 ];
		matrix[ lookup[ 6 ] ] = x2;
		int[] x3;
		( x3 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 6 ];
		x3[ lookup[ 10 ] ] = lookup[ 6 ];
		x3[ lookup[ 11 ] ] = lookup[ 6 ];
		x3[ lookup[ 6 ] ] = lookup[ 6 ];
		matrix[ lookup[ 9 ] ] = x3;
		// This row puts lookup[13] in its two middle slots and lookup[9] in the outer two. Later
		// rows also mix in lookup[13].
		int[] x4;
		( x4 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 9 ];
		x4[ lookup[ 10 ] ] = lookup[ 13 ];
		x4[ lookup[ 11 ] ] = lookup[ 13 ];
		x4[ lookup[ 6 ] ] = lookup[ 9 ];
		matrix[ lookup[ 12 ] ] = x4;
		int[] x5;
		( x5 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 12 ];
		x5[ lookup[ 10 ] ] = lookup[ 12 ];
		x5[ lookup[ 11 ] ] = lookup[ 12 ];
		x5[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 7 ] ] = x5;
		int[] x6;
		( x6 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 7 ];
		x6[ lookup[ 10 ] ] = lookup[ 7 ];
		x6[ lookup[ 11 ] ] = lookup[ 7 ];
		x6[ lookup[ 6 ] ] = lookup[ 12 ];
		matrix[ lookup[ 14 ] ] = x6;
		int[] x7;
		( x7 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 14 ];
		x7[ lookup[ 10 ] ] = lookup[ 14 ];
		x7[ lookup[ 11 ] ] = lookup[ 13 ];
		x7[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 15 ] ] = x7;
		int[] x8;
		( x8 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 15 ];
		x8[ lookup[ 10 ] ] = lookup[ 15 ];
		x8[ lookup[ 11 ] ] = lookup[ 15 ];
		x8[ lookup[ 6 ] ] = lookup[ 14 ];
		matrix[ lookup[ 16 ] ] = x8;
		int[] x9;
		( x9 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 16 ];
		x9[ lookup[ 10 ] ] = lookup[ 13 ];
		x9[ lookup[ 11 ] ] = lookup[ 13 ];
		x9[ lookup[ 6 ] ] = lookup[ 15 ];
		matrix[ lookup[ 17 ] ] = x9;
		int[] x10;
		( x10 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 17 ];
		x10[ lookup[ 10 ] ] = lookup[ 13 ];
		x10[ lookup[ 11 ] ] = lookup[ 13 ];
		x10[ lookup[ 6 ] ] = lookup[ 16 ];
		matrix[ lookup[ 18 ] ] = x10;
		int[] x11;
		( x11 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 18 ];
		x11[ lookup[ 10 ] ] = lookup[ 13 ];
		x11[ lookup[ 11 ] ] = lookup[ 13 ];
		x11[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 19 ] ] = x11;
		int[] x12;
		( x12 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 20 ];
		x12[ lookup[ 10 ] ] = lookup[ 20 ];
		x12[ lookup[ 11 ] ] = lookup[ 13 ];
		x12[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 20 ] ] = x12;
		int[] x13;
		( x13 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 21 ];
		x13[ lookup[ 10 ] ] = lookup[ 21 ];
		x13[ lookup[ 11 ] ] = lookup[ 21 ];
		x13[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 21 ] ] = x13;
		int[] x14;
		( x14 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 22 ];
		x14[ lookup[ 10 ] ] = lookup[ 22 ];
		x14[ lookup[ 11 ] ] = lookup[ 13 ];
		x14[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 22 ] ] = x14;
		int[] x15;
		( x15 = new int[ lookup[ 9 ] ] )[ lookup[ 8 ] ] = lookup[ 23 ];
		x15[ lookup[ 10 ] ] = lookup[ 23 ];
		x15[ lookup[ 11 ] ] = lookup[ 23 ];
		x15[ lookup[ 6 ] ] = lookup[ 13 ];
		matrix[ lookup[ 23 ] ] = x15;
		AppHelper.matrix = matrix;
		// The assignments below use the same index positions as the matrix rows above, which keeps
		// the two arrays aligned.
		int[] x16;
		( x16 = new int[ lookup[ 0 ] ] )[ lookup[ 8 ] ] = lookup[ 24 ];
		x16[ lookup[ 10 ] ] = lookup[ 25 ];
		x16[ lookup[ 11 ] ] = lookup[ 26 ];
		x16[ lookup[ 6 ] ] = lookup[ 27 ];
		x16[ lookup[ 9 ] ] = lookup[ 27 ];
		x16[ lookup[ 12 ] ] = lookup[ 8 ];
		x16[ lookup[ 7 ] ] = lookup[ 28 ];
		x16[ lookup[ 14 ] ] = lookup[ 29 ];
		x16[ lookup[ 15 ] ] = lookup[ 30 ];
		x16[ lookup[ 16 ] ] = lookup[ 31 ];
		x16[ lookup[ 17 ] ] = lookup[ 8 ];
		x16[ lookup[ 18 ] ] = lookup[ 32 ];
		x16[ lookup[ 19 ] ] = lookup[ 32 ];
		x16[ lookup[ 20 ] ] = lookup[ 8 ];
		x16[ lookup[ 21 ] ] = lookup[ 33 ];
		x16[ lookup[ 22 ] ] = lookup[ 34 ];
		x16[ lookup[ 23 ] ] = lookup[ 35 ];
		// offsets is assigned after matrix, as the final step of the method.
		offsets = x16;
	}

	/**
	 * After this call, any access to a row of matrix or an element of offsets throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		value6 = 0;
		value4 = 0;
		value5 = 0;
		value7 = 0;
		value0 = 0;
		value1 = 0;
		// With lookup dropped, cinitclone must rebuild it through initLookup.
		lookup = null;
		matrix = null;
		value3 = 0;
		value2 = 0;
		offsets = null;
	}
}
