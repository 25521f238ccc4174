package app;

/**
 * Walks the current item's allocation regions and shifts each region's value by a multiple of
 * how far the item offset moved, with the multiple picked by the region's predecessorFlag.
 */
public class ItemWalker {
	private static int[] numbers;

	public ItemWalker find(int num) {
		ItemWalker tab = this.current();
		tab.changed = numbers[1] != 0;

		int delta;
		// delta is the distance from the stored offset; when isOutOfRange rejects it, the item is
		// returned untouched and its offset is not updated.
		if (isOutOfRange(delta = num - tab.itemOffset)) return tab;
		// The new offset is stored before the regions are shifted, so a second call with the same
		// num gives a delta of zero.
		tab.itemOffset = num;

		if (isPresent(tab.allocRegions)) {
			// Iteration starts at numbers[0], so regions below that index are never shifted.
			int i = numbers[0];
			while (isBefore(i, tab.allocRegions.size())) {
				AllocRegion t = (AllocRegion) tab.allocRegions.elementAt(i);
				// the step added to each region depends on which group of values its flag falls into
				if (matches(t.entry.predecessorFlag, numbers[2])
						&& matches(t.entry.predecessorFlag, numbers[3])) {
					if (matches(t.entry.predecessorFlag, numbers[4])
							&& matches(t.entry.predecessorFlag, numbers[5])
							&& matches(t.entry.predecessorFlag, numbers[6])) {
						if (matches(t.entry.predecessorFlag, numbers[7])
								&& matches(t.entry.predecessorFlag, numbers[8])
								&& matches(t.entry.predecessorFlag, numbers[9])
								&& matches(t.entry.predecessorFlag, numbers[10])
								&& matches(t.entry.predecessorFlag, numbers[11])
								&& matches(t.entry.predecessorFlag, numbers[12])
								&& matches(t.entry.predecessorFlag, numbers[13])
								&& matches(t.entry.predecessorFlag, numbers[14])
								&& matches(t.entry.predecessorFlag, numbers[15])) {
							if (matches(t.entry.predecessorFlag, numbers[16])
									&& matches(t.entry.predecessorFlag, numbers[17])
									&& matches(t.entry.predecessorFlag, numbers[18])
									&& matches(t.entry.predecessorFlag, numbers[19])
									&& matches(t.entry.predecessorFlag, numbers[20])
									&& matches(t.entry.predecessorFlag, numbers[21])) {
								if (differs(t.entry.predecessorFlag, numbers[22])) {
									// The value is shifted only when differs() holds for
									// numbers[22]; otherwise this region is left unchanged.
									t.value += delta * numbers[23];
									"".length();
									// never taken
									if (-(0xda ^ 0x87 ^ (0x23 ^ 0x7a)) >= 0) {
										return null;
									}
								}
							} else {
								t.value += delta * numbers[24];
								"".length();
								// never taken
								if ((0x26 ^ 0x23) <= 0) {
									return null;
								}
							}
						} else {
							t.value += delta * numbers[25];
							"".length();
							// never taken
							if ("   ".length() > (0x47 ^ 0x43)) {
								return null;
							}
						}
					} else {
						// This branch multiplies by numbers[7], which is also one of the values
						// tested in the deeper group.
						t.value += delta * numbers[7];
						"".length();
						// never taken
						if ((0x1e ^ 0x1a) <= ((0x26 ^ 0x29) & ~(0x8a ^ 0x85))) {
							return null;
						}
					}
				} else {
					t.value += delta * numbers[12];
				}
				i++;
				"".length();
				// never taken
				if ((((0x85 ^ 0xbd) & ~(0x70 ^ 0x48) ^ (0x12 ^ 0x3d)) & (0xf6 ^ 0x84 ^ (0x36 ^ 0x6b) ^ -" ".length()))
						>= (143 + 122 - 115 + 13 ^ 45 + 98 - -10 + 14)) {
					return null;
				}
			}
		}
		// changed was set from numbers[1] even when the walk was skipped.
		return tab;
	}
}
