/*
 * Produces a new TableRecordBuilder whose row list holds fresh Entry objects made from the source
 * rows, while every other field is carried over by plain assignment.
 */
package model;

public class TableRecordBuilder {

    private static int[] codes2;

    // Returns a copy of this record; every entry of the row list is copied into a new list.
    public TableRecordBuilder build() {
        TableRecordBuilder copy;
        (copy = new TableRecordBuilder()).build = build;
        if (isNotNull(rows)) {
            // Only a non-null rows gets its own Segment in the copy; otherwise copy.rows keeps
            // whatever the constructor gave it.
            copy.rows = new Segment();
            // Copying starts at the index stored in codes2[0], which need not be zero.
            int i = codes2[0];
            while (isLessThan(i,
                    rows.size())) {
                Entry entry;
                (entry = new Entry()).key = ((Entry) rows.elementAt(i)).key;
                entry.value = ((Entry) rows.elementAt(i)).value;
                copy.rows.addElement(entry);
                i++;
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
        }
        // These fields are assigned directly rather than duplicated.
        copy.header = header;
        copy.footer = footer;
        copy.title = title;
        copy.subtitle = subtitle;
        copy.caption = caption;
        copy.notes = notes;
        copy.prefix = prefix;
        copy.suffix = suffix;
        copy.labels = labels;
        copy.values = values;
        copy.meta = meta;
        copy.extras = extras;
        copy.schema = schema;
        return copy;
    }
}
