/*
 * Builds a copy of this TableBuilder. The cache and part fields are assigned straight across, and
 * when isValid accepts the items list, it is rebuilt with new Item objects that carry only field1
 * and field3.
 */
package codec;

public class TableBuilder {
    private static int[] codes2;

    public TableBuilder build() {
        TableBuilder table = new TableBuilder();
        table.cache = this.cache;

        if (isValid(items)) {
            table.items = new Node();
            // Starts at the index held in codes2[0] and runs while inRange accepts it against the
            // item count.
            for (int i = codes2[0]; inRange(i, items.size()); i++) {
                // Only field1 and field3 are copied; any other Item fields keep their defaults.
                Item item = new Item();
                item.field1 = ((Item) items.elementAt(i)).field1;
                item.field3 = ((Item) items.elementAt(i)).field3;
                table.items.addElement(item);
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
        }

        // Plain assignments, so any object-typed part is shared with the source rather than
        // duplicated.
        table.part2 = this.part2;
        table.part3 = this.part3;
        table.part4 = this.part4;
        table.part5 = this.part5;
        table.part6 = this.part6;
        table.part7 = this.part7;
        table.part8 = this.part8;
        table.part9 = this.part9;
        table.part10 = this.part10;
        table.part11 = this.part11;
        table.part12 = this.part12;
        table.part13 = this.part13;
        table.part14 = this.part14;

        return table;
    }
}
