/*
 * Moves the matcher from createMatcher to offset n and shifts each stored segment's key by the
 * offset change times a multiplier read from the shared codes table. The ready flag is set first,
 * from codes[1]. A change that isInvalid rejects, or an item list that hasItems rejects, returns
 * the matcher with no key touched.
 */
package app;

public class ChunkMatcher {
	/**
	 * Shared by all instances; seek reads indexes 0 to 25, so the table must have at least 26
	 * entries.
	 */
	private static int[]	codes;

	// Returns a new matcher moved to the given offset; each stored segment's key is
	// shifted by the offset change, scaled by a factor that depends on the key.
	public ChunkMatcher seek(int n) {
		ChunkMatcher cm = createMatcher();
		ChunkMatcher cm2 = cm;
		// ready ends up true exactly when codes[1] is nonzero.
		int n2 = codes[1];
		int n3 = 0;

		if (n2 != n3)
			n3 = 1;

		cm2.ready = n3 != 0;
		// The change must be taken before offset is overwritten below, or it would always be zero.
		int n4 = n - cm.offset;
		// Returns on its first pass, so this acts as an if.
		while (isInvalid(n4)) {
			return cm;
		}

		cm.offset = n;
		if (!hasItems(cm.items))
			return cm;
		// The scan starts at index codes[0], not necessarily 0.
		int n5 = codes[0];
		while (inRange(n5, cm.items.size())) {
			Segment segment = (Segment) cm.items.elementAt(n5);
			// The multiplier comes from the first failing group: keys 2–3 give codes[12], 4–6
			// codes[7], 7–15 codes[25], 16–21 codes[24]. With a change of 3 and codes[12] = 2, the
			// key rises by 6.
			if (matches(segment.data.key, codes[2])
					&& matches(segment.data.key, codes[3])) {
				if (matches(segment.data.key, codes[4])
						&& matches(segment.data.key, codes[5])
						&& matches(segment.data.key, codes[6])) {
					if (matches(segment.data.key, codes[7])
							&& matches(segment.data.key, codes[8])
							&& matches(segment.data.key, codes[9])
							&& matches(segment.data.key, codes[10])
							&& matches(segment.data.key, codes[11])
							&& matches(segment.data.key, codes[12])
							&& matches(segment.data.key, codes[13])
							&& matches(segment.data.key, codes[14])
							&& matches(segment.data.key, codes[15])) {
						if (matches(segment.data.key, codes[16])
								&& matches(segment.data.key, codes[17])
								&& matches(segment.data.key, codes[18])
								&& matches(segment.data.key, codes[19])
								&& matches(segment.data.key, codes[20])
								&& matches(segment.data.key, codes[21])) {
							// If every group passes, the key shifts only when isBelow accepts it
							// against codes[22]; otherwise it stays as it is.
							if (isBelow(segment.data.key, codes[22])) {
								segment.data.key += n4 * codes[23];
								"".length();
								if (-(0xda ^ 0x87 ^ (0x23 ^ 0x7a)) >= 0) {
									return null;
								}
							}
						} else {
							segment.data.key += n4 * codes[24];
							"".length();
							if ((0x26 ^ 0x23) <= 0) {
								return null;
							}
						}
					} else {
						segment.data.key += n4 * codes[25];
						"".length();
						if ("   ".length() > (0x47 ^ 0x43)) {
							return null;
						}
					}
				} else {
					segment.data.key += n4 * codes[7];
					"".length();
					if ((0x1e ^ 0x1a) <= ((0x26 ^ 0x29) & ~(0x8a ^ 0x85))) {
						return null;
					}
				}
			} else {
				segment.data.key += n4 * codes[12];
			}

			n5++;
			"".length();
			if ((((0x85 ^ 0xbd) & ~(0x70 ^ 0x48) ^ (0x12 ^ 0x3d))
					& (0xf6 ^ 0x84 ^ (0x36 ^ 0x6b) ^ -" ".length()))
					>= (143 + 122 - 115 + 13 ^ 45 + 98 - -10 + 14)) {
				return null;
			}

		}

		return cm;
	}

}
