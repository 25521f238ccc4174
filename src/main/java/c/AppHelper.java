package c;

public class AppHelper {
	
	public Node [] nodes;
	public int offset;
	
	public String label;
	public String name;
	public String output;
	public String key;
	public String text = "";
	
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	public int seventh;
	public int eighth;
	
	public int count;
	
	static
	{
		Static.regClass(168);
		cinitclone();
	}
	
	public AppHelper()
	{
		label = "";
		name = "";
		output = "";
		key = "";
		
		new Worker();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	/**
	 * Each line is split on commas into name, type, value and tail; types 0 to 5 pick a prefix and
	 * a Table.values entry, and output is reset on each call, then rebuilt line by line.
	 */
	public void parse(String s)
	{
		String lines [] = Strings.split(s, "\n");
		
		output = "";
		
		try
		{
			// The start index comes from constants4[0], which is 0. After clears() the array is
			// null, the outer catch absorbs the exception, and output stays empty.
			for(int i = constants4[0]; i < lines.length; i++)
			{
				String line = lines[i].trim();
				
				// skip empty lines
				if(0 == line.hashCode())
					continue;
				
				try
				{
					// A line with fewer than four fields, or a type that is not an integer, throws
					// and is dropped by the inner catch.
					String tmp [] = Strings.split(line, ",");
					String save = tmp[0];
					
					int type = Integer.parseInt(tmp[1]);
					
					if(0 == type)
					{
						// Types 0 and 4 join the name directly to the table value with no space
						// between them.
						save = "c0" + save + Table.values[1] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					else if(1 == type)
					{
						save = "c1" + save + " " + Table.values[2] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					else if(2 == type)
					{
						save = "c2" + save + " " + Table.values[3] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					
					else if(3 == type)
					{
						// Types 1, 3 and 4 share the c1 prefix, while types 2 and 5 share c2.
						save = "c1" + save + " " + Table.values[4] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					
					else if(4 == type)
					{
						save = "c1" + save + Table.values[5] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					
					else if(5 == type)
					{
						save = "c2" + save + " " + Table.values[6] +
								" " + Strings.trimValue(tmp[2]) + " " +
								Table.values[0] + " " + tmp[3];
					}
					
					// A type outside 0 to 5 leaves save as the bare first field.
					output+=save + "\n";
				}
				
				// a malformed line is skipped
				catch(Exception e)
				{}
			}
		}
		
		catch(Exception e)
		{}
	}
	
	/**
	 * Parsing stays disabled until cinitclone runs again.
	 */
	public static void clears()
	{
		constants4 = null;
	}
	
	private static int[]		constants4;
	private static void initConstants() {
	    constants4 = new int[7];
	    constants4[0] = 0;
	    constants4[1] = 1;
	    constants4[2] = 2;
	    constants4[3] = 3;
	    constants4[4] = 4;
	    constants4[5] = 5;
	    constants4[6] = 6;
	}
}
