package app.codec6;

public class CodeTable {
   private static int[] codes2;

   // Moves the table to the given code and scales each entry's sum by the change,
   // with a factor picked from the sum of the entry's link.
   public CodeTable lookup(int code) {
      CodeTable table = getInstance();
      table.ready = codes2[1] != 0;
      int delta;
      // Returns before anything moves when the code equals the current base, so entry sums never
      // change for a zero delta.
      if (isZero(delta = code - table.base)) {
         return table;
      }
      table.base = code;
      if (isSet(table.entries)) {
         // Starts at index codes2[0], so entries before that index are never scaled.
         for (int i = codes2[0]; lessThan(i, table.entries.size()); i++) {
            Entry entry = (Entry) table.entries.elementAt(i);
            // Each failed test picks one factor, and the earliest failure decides which.
            if (matches(entry.link.sum, codes2[2]) && matches(entry.link.sum, codes2[3])) {
               if (matches(entry.link.sum, codes2[4]) && matches(entry.link.sum, codes2[5])
                       && matches(entry.link.sum, codes2[6])) {
                  if (matches(entry.link.sum, codes2[7]) && matches(entry.link.sum, codes2[8])
                          && matches(entry.link.sum, codes2[9]) && matches(entry.link.sum, codes2[10])
                          && matches(entry.link.sum, codes2[11]) && matches(entry.link.sum, codes2[12])
                          && matches(entry.link.sum, codes2[13]) && matches(entry.link.sum, codes2[14])
                          && matches(entry.link.sum, codes2[15])) {
                     if (matches(entry.link.sum, codes2[16]) && matches(entry.link.sum, codes2[17])
                             && matches(entry.link.sum, codes2[18]) && matches(entry.link.sum, codes2[19])
                             && matches(entry.link.sum, codes2[20]) && matches(entry.link.sum, codes2[21])) {
                        // Entries that pass every matches test but fail matchesOther keep their
                        // sum unchanged.
                        if (matchesOther(entry.link.sum, codes2[22])) {
                           entry.sum += delta * codes2[23];
                        }
                     } else {
                        entry.sum += delta * codes2[24];
                     }
                  } else {
                     entry.sum += delta * codes2[25];
                  }
               } else {
                  entry.sum += delta * codes2[7];
               }
            } else {
               entry.sum += delta * codes2[12];
            }
         }
      }
      return table;
   }
}
