/*
 * When the event code matches, removes the given Item from the shared list, rebuilds results with
 * one Wrapper per remaining item plus two fixed entries, trims wide labels and recomputes
 * scrolling from the selected row.
 */
package app.codec4;

public class ItemCollector implements Handler {

	private static int[] values;

	int maxScroll;
	int scroll;
	int targetScroll;

	@Override
	public void handle(int param1, Object param2) {

		if (matches(param1, values[14])) {
			Item obj = (Item) param2;
			results.removeAllElements();
			RandomDataGenerator.getInner().find(obj.key);
			// remove it
			RandomDataGenerator.getInner().list.removeElement(obj);

			// one entry per remaining object, carrying its index
			for (int i = values[0]; lessThan(i, RandomDataGenerator.getInner().list.size()); i++) {
				// Indices are read after the removal, so each one matches the item's position in
				// the shortened list.
				Item o = (Item) RandomDataGenerator.getInner().list.elementAt(i);
				results.addElement(new Wrapper(o.key, (Handler) null, values[25], new Integer(i)));
			}

			// two fixed entries after the objects
			results.addElement(new Wrapper(Labels.afterItems, (Handler) null, values[26], null));
			results.addElement(new Wrapper(Labels.lastEntry, (Handler) null, values[27], null));

			// shorten labels that are too wide
			for (int i = values[0]; lessThan(i, results.size()); i++) {
				Wrapper o = (Wrapper) results.elementAt(i);
				if (testPair(Fonts.font.textWidth(o.key), itemSize - values[5])) {
					o.total = Fonts.font.fitText(o.key, itemSize - values[5]);
				}
			}

			// recompute the scroll limits
			maxScroll = results.size() * itemSize - Screen.visibleSize;
			if (testPair(scroll = selected * itemSize + itemSize - Screen.visibleSize / values[6], maxScroll)) {
				scroll = maxScroll;
			}
			if (isZero(scroll)) {
				scroll = values[0];
			}

			// targetScroll is set to scroll only when selected fails the fitsIn check or is
			// negative; otherwise it keeps its earlier value.
			if (!fitsIn(selected, results.size() - values[2]) || isNegative(selected)) {
				targetScroll = scroll;
			}
		}
	}
}
