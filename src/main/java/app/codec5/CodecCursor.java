/*
 * Creates a cursor and moves it to layer m, shifting each entry's sum by the layer change times a
 * factor chosen from the codes2 table by tests on that sum.
 */
package app.codec5;

public class CodecCursor
{
	/**
	 * Table read by open for the start index, the direct flag, the test values and the factors.
	 */
	private static int[] codes2;
	
	public CodecCursor open(int m)
	{
		CodecCursor res = create();
		res.direct = codes2[1] != 0;
		// Example: layer 3 moved to m = 5 gives t = 2, so twice the chosen factor is added to each
		// sum.
		int t = m - res.layer;
		if (isZero(t))
			return(res);
		res.layer = m;
		if (isSet(res.entries))
			for (int i = codes2[0]; lessThan(i, res.entries.size()); i++)
			{
				// each entry's sum grows by the difference times a factor picked from the sum's current value
				Entry v = (Entry)res.entries.elementAt(i);
				// The first failing test picks the factor; a sum passing every test gets
				// codes2[23] only once it reaches codes2[22].
				if (matches(v.info.sum, codes2[2]) && matches(v.info.sum, codes2[3]))
				{
					if (matches(v.info.sum, codes2[4]) && matches(v.info.sum, codes2[5]) && matches(v.info.sum, codes2[6]))
					{
						if (matches(v.info.sum, codes2[7]) && matches(v.info.sum, codes2[8]) && matches(v.info.sum, codes2[9]) && matches(v.info.sum, codes2[10]) && matches(v.info.sum, codes2[11]) && matches(v.info.sum, codes2[12]) && matches(v.info.sum, codes2[13]) && matches(v.info.sum, codes2[14]) && matches(v.info.sum, codes2[15]))
						{
							if (matches(v.info.sum, codes2[16]) && matches(v.info.sum, codes2[17]) && matches(v.info.sum, codes2[18]) && matches(v.info.sum, codes2[19]) && matches(v.info.sum, codes2[20]) && matches(v.info.sum, codes2[21]))
							{
								if (reaches(v.info.sum, codes2[22]))
									v.info.sum += (t * codes2[23]);
							}
							else
								v.info.sum += (t * codes2[24]);
						}
						else
							v.info.sum += (t * codes2[25]);
					}
					else
						v.info.sum += (t * codes2[7]);
				}
				else
					v.info.sum += (t * codes2[12]);
			}
		return(res);
	}
}
