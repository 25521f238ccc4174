/*
 * Keeps one shared table of named Entry objects, each holding lines, plus a separate list of plain
 * strings, with a cursor index that walks the named entries and wraps at both ends. getCurrent
 * builds the shared table on first use, and its constructor seeds four entries from the Texts
 * arrays. addAll finds or creates an entry by name, then appends a header line and the split body
 * lines. Every name or string lookup compares hash codes only. All numeric constants come from a
 * static array filled when the class initializes, and clears wipes that array along with the other
 * static state.
 */
package app;

public class StringTable {
   public static boolean enabled;
   public static boolean loaded;
   public static boolean debug;
   /**
    * Shared instance returned by getCurrent and set to null by clearCurrent and clears.
    */
   private static StringTable current;
   /**
    * Plain strings, kept free of hash duplicates by addIfMissing.
    */
   public EntryList entries;
   public static boolean ready;
   /**
    * Cursor into names, kept in range by stepForward and stepBack.
    */
   public int index;
   /**
    * Holds 1, 0, 3, 4, 2, 160 after initConstants and is null after clears, so every method that
    * reads it needs it filled.
    */
   private static int[] constants3;
   public EntryList names = new EntryList();

   private static boolean isNegative(int num) {
      if (num < 0) {
         return true;
      } else {
         return false;
      }
   }

   private static boolean isNonZero(int num) {
      if (num != 0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Builds the entry with second argument 2 (constants3[4]) and appends it to names.
    */
   public Entry createEntry(String name) {
      Entry entry = new Entry(name, constants3[4]);
      // True exactly when loaded is false.
      if (isZero(loaded ? 1 : 0)) {
         entry.setValue("c2" + Texts.A);
      }

      this.names.addElement(entry);
      return entry;
   }

   /**
    * Steps back by 1 and wraps below 0 to the last position, so with four names index 0 becomes 3.
    */
   public void stepBack() {
      this.index -= constants3[0];
      if (isNegative(this.index)) {
         this.index = this.names.size() - constants3[0];
      }

   }

   // Strings are matched by hash code only.
   public boolean containsHash(String hash) {
      int i = constants3[1];

      while(lessThan(i, this.entries.size())) {
         String entry = (String)this.entries.elementAt(i);
         if (isNonZero(Integer.valueOf(hash.hashCode()).equals(entry.hashCode()) ? 1 : 0)) {
            // Returns true because constants3[0] is 1; the final return gives false because
            // constants3[1] is 0.
            return constants3[0] != 0;
         }

         ++i;
      }

      return constants3[1] != 0;
   }

   /**
    * Steps forward by 1 and wraps past the last position to 0, so with four names index 3 becomes
    * 0.
    */
   public void stepForward() {
      this.index += constants3[0];
      if (greaterThan(this.index, this.names.size() - constants3[0])) {
         this.index = constants3[1];
      }

   }

   public Entry current() {
      return (Entry)this.names.elementAt(this.index);
   }

   /**
    * Returns the first entry whose name hash equals the hash of prefix, or null; a null prefix
    * throws when hashCode is called.
    */
   public Entry find(String prefix) {
      int i = constants3[1];

      while(lessThan(i, this.names.size())) {
         Entry entry;
         String name = (entry = (Entry)this.names.elementAt(i)).name;
         if (isNonZero(Integer.valueOf(prefix.hashCode()).equals(name.hashCode()) ? 1 : 0)) {
            return entry;
         }

         ++i;
      }

      return null;
   }

   private static boolean isZero(int num) {
      if (num == 0) {
         return true;
      } else {
         return false;
      }
   }

   private static boolean greaterThan(int lhs, int rhs) {
      if (lhs > rhs) {
         return true;
      } else {
         return false;
      }
   }

   public void resetIndex() {
      // With an empty names list this sets index to -1.
      this.index = this.names.size() - constants3[0];
   }

   public StringTable() {
      this.index = constants3[1];
      this.entries = new EntryList();
      // Seeds entries with second arguments 0, 1, 3 and 4, each named by element 0 of its Texts
      // array.
      this.names.addElement(new Entry(Texts.START_ITEMS[constants3[1]], constants3[1]));
      this.names.addElement(new Entry(Texts.LIST_ITEMS[constants3[1]], constants3[0]));
      this.names.addElement(new Entry(Texts.OPTION_ITEMS[constants3[1]], constants3[2]));
      this.names.addElement(new Entry(Texts.EXTRA_ITEMS[constants3[1]], constants3[3]));
      // Each seeded entry is looked up by name again and given values prefixed "c8"; the option
      // entry receives OPTION_ITEMS[1], [2] and [3] in that order.
      Entry entry;
      (entry = this.find(Texts.OPTION_ITEMS[constants3[1]])).setValue("c8" + Texts.OPTION_ITEMS[constants3[0]]);
      entry.setValue("c8" + Texts.OPTION_ITEMS[constants3[4]]);
      entry.setValue("c8" + Texts.OPTION_ITEMS[constants3[2]]);
      this.find(Texts.LIST_ITEMS[constants3[1]]).setValue("c8" + Texts.LIST_ITEMS[constants3[0]]);
      this.find(Texts.EXTRA_ITEMS[constants3[1]]).setValue("c8" + Texts.EXTRA_ITEMS[constants3[0]]);
      this.find(Texts.START_ITEMS[constants3[1]]).setValue("c8" + Texts.START_ITEMS[constants3[0]]);
   }

   /**
    * Removes only the first string whose hash matches, then stops.
    */
   public void removeByHash(String prefix) {
      int i = constants3[1];

      while(lessThan(i, this.entries.size())) {
         String entry = (String)this.entries.elementAt(i);
         if (isNonZero(Integer.valueOf(prefix.hashCode()).equals(entry.hashCode()) ? 1 : 0)) {
            this.entries.removeElementAt(i);
            return;
         }

         ++i;
      }

   }

   private static boolean isNull(Object object) {
      if (object == null) {
         return true;
      } else {
         return false;
      }
   }

   public void addAll(String parent, String current, String prefix) {
      Entry found;
      // A missing name gets a new entry through createEntry, so found is never null after this
      // step.
      if (isNull(found = this.find(parent))) {
         found = this.createEntry(parent);
      }

      Entry field1 = found;
      int stat = constants3[1];
      // Follow the new lines when the last line of the shown entry is selected.
      if (isNonZero(Menu.active ? 1 : 0)
            && same(getCurrent().current(), found)
            && equal(Menu.selectedLine, found.lines.size() - constants3[0])) {
         stat = constants3[0];
      }

      // The refresh check above must run before this append, since it compares the selection with
      // the line count as it was before any new lines.
      found.lines.addElement("c3@" + current);
      // The body text is split with limit 160 (constants3[5]), and each piece is stored with a
      // "c0" prefix.
      EntryList field2 = Splitter.instance.split(prefix, constants3[5]);
      int i = constants3[1];

      while(lessThan(i, field2.size())) {
         field1.lines.addElement("c0" + field2.elementAt(i));
         ++i;
      }

      if (isNonZero(stat)) {
         Menu.getView().refresh();
      }

      field1.setFlag();
   }

   private static boolean equal(int lhs, int rhs) {
      if (lhs == rhs) {
         return true;
      } else {
         return false;
      }
   }

   private static void initConstants() {
      constants3 = new int[6];
      constants3[0] = 1;
      constants3[1] = 0;
      constants3[2] = 3;
      constants3[3] = 4;
      constants3[4] = 2;
      constants3[5] = 160;
   }

   /**
    * The first call, or the first call after clearCurrent or clears, constructs a fresh table.
    */
   public static StringTable getCurrent() {
      StringTable table;
      if (isNull(current)) {
         table = current = new StringTable();
      } else {
         table = current;
      }

      return table;
   }

   public void indexOfCurrent(Entry entry) {
      this.index = this.names.indexOf(entry);
   }

   public void setIndex(int stat) {
      this.index = stat;
   }

   public static void clearCurrent() {
      current = null;
   }

   /**
    * Appends str only when no stored string has the same hash code.
    */
   public void addIfMissing(String str) {
      int i = constants3[1];

      while(lessThan(i, this.entries.size())) {
         String entry = (String)this.entries.elementAt(i);
         if (isNonZero(Integer.valueOf(str.hashCode()).equals(entry.hashCode()) ? 1 : 0)) {
            return;
         }

         ++i;
      }

      this.entries.addElement(str);
   }

   private static boolean same(Object object1, Object object2) {
      if (object1 == object2) {
         return true;
      } else {
         return false;
      }
   }

   private static boolean lessThan(int num, int rhs) {
      if (num < rhs) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Because constants3 is also set to null here, cinitclone must run again before a table is
    * built or used.
    */
   public static void clears() {
      current = null;
      enabled = false;
      constants3 = null;
      loaded = false;
      debug = false;
      ready = false;
   }

   static {
      Static.regClass(64);
      cinitclone();
   }

   /**
    * Only refills the constants, so it can restore them after clears.
    */
   public static void cinitclone() {
      initConstants();
   }
}
