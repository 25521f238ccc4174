package codec;

public class CodeChecker
{
	/**
	 * checkCode reads indexes up to 33, so this array needs at least 34 entries before it is
	 * called.
	 */
	private static int[] constants;

	private static boolean isNonNegative(int i)
	{
		return i >= 0;
	}

	/**
	 * Takes the second branch when code matches any listed entry, with constants[28] tested
	 * through isEqual rather than notEqual.
	 */
	public boolean checkCode()
	{
		int i;
		if (notEqual(code, constants[15])
				&& notEqual(code, constants[16])
				&& notEqual(code, constants[17])
				&& notEqual(code, constants[18])
				&& notEqual(code, constants[19])
				&& notEqual(code, constants[20])
				&& notEqual(code, constants[21])
				&& notEqual(code, constants[32])
				&& notEqual(code, constants[33])
				&& notEqual(code, constants[26])
				&& notEqual(code, constants[22])
				&& notEqual(code, constants[13])
				&& notEqual(code, constants[14])
				&& notEqual(code, constants[6])
				&& notEqual(code, constants[29])
				&& notEqual(code, constants[2])
				&& notEqual(code, constants[4])
				&& !isEqual(code, constants[28]))
		{
			i = constants[0];
		}
		else
		{
			i = constants[1];
			"".length();
			// The mask below always evaluates to 0, so this branch never returns
			if (((" ".length() ^ (1 ^ 0x59)) & (0x25 ^ 0x21 ^ (0x4a ^ 0x17) ^ -" ".length())) > 0)
			{
				return ((141 + 13 - 97 + 125 ^ 43 + 42 - -17 + 40) & (0x52 ^ 0x14 ^ (0x6f ^ 0x11) ^ -" ".length()) & 1)
						!= 0;
			}
		}
		// Only bit 0 of the chosen constant decides the result.
		return (i & 1) != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	/**
	 * After this, checkCode fails on the null array until constants is assigned again.
	 */
	public static void clears()
	{
		constants = null;
	}
}
