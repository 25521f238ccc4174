package app.codec4;

public class ListScanner implements Visitor
{
   private static int[] constants23;
      
   public void scan(Items list)
   {
      active = constants23[0] != 0;
      Overlay.current = null;
      Keys.clear();
      // An empty list changes nothing past this point, so the layout fields keep their previous
      // values and only the reset above takes effect.
      if (isNonZero(list.size())) {
         items = list;
         itemWidth = constants23[4];
         margin = constants23[4];
         int i = constants23[0];
         
         while (lessThan(i, list.size())) {
            Sink item = (Sink)list.elementAt(i);
            // shorten labels that do not fit into one item
            if (greaterThan(Fonts.main.stringWidth(item.label), itemWidth - constants23[5])) {
               item.shortLabel = Fonts.main.truncate(item.label, itemWidth - constants23[5]);
            }
            
            ++i;
         }

         // The room left after all items, split by a divisor from the table; a result of zero or
         // less falls back to another table entry.
         gap = (Screen.width - list.size() * itemWidth) / constants23[6];
         if (isNotPositive(gap)) {
            gap = constants23[2];
         }

         // The row sits above the soft-key bar, lifted further on compact screens.
         top = Screen.height - margin - (SoftKeys.height + constants23[2]);
         if (isNonZero(Screen.compact ? 1 : 0)) {
            top -= constants23[3];
         }

         baseY = top;
         visible = constants23[2] != 0;
         mode = constants23[0];
         // how far the items may be scrolled, never negative
         if (isNegative(maxScroll = items.size() * itemWidth - Screen.width)) {
            maxScroll = constants23[0];
         }

         scrollX = constants23[0];
         targetScrollX = constants23[0];
         speed = constants23[7];
         // The item strip's width, capped so it never exceeds the screen width less the same table
         // entry used for the gap.
         contentWidth = list.size() * itemWidth - constants23[2];
         if (greaterThan(contentWidth, Screen.width - constants23[6])) {
            contentWidth = Screen.width - constants23[6];
         }

         if (isNonZero(Screen.compact ? 1 : 0)) {
            // On compact screens this overrides the mode set above.
            mode = constants23[8];
         }
      }

   }
}
