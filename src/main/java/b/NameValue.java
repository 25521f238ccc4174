/*
 * Pairs a public name with a byte value, set by the two-argument constructor or left null and
 * zero.
 */
package b;

import app.codec6.Static;

public class NameValue
{
	public String name;
	public byte value;

	static
	{
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public NameValue(String iname, byte ivalue)
	{
		name=iname;
		value=ivalue;
	}

	public NameValue()
	{
	}

	public static void clears()
	{
	}

}
