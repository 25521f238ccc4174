/*
 * Pairs a string name with a byte value; the no-argument constructor leaves name null and value
 * zero.
 */
package app.codec6;

public class NamedByte
{
	static
	{
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
	public String name;

	public byte value;

	public NamedByte(String name, byte value)
	{
		this.name = name;
		this.value = value;
	}

	public NamedByte()
	{
	}

}
