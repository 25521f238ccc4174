/*
 * Builds a copy of a segment table: nameBase, field1 to field12 and tail are assigned straight
 * across, while each listed segment is rebuilt as a new Segment with the same key and value in a
 * new list.
 */
package app;

public class SegmentTable
{
  private static int[] codes2;

  public SegmentTable build() { SegmentTable neuralCell = null;

    neuralCell = new SegmentTable();
    neuralCell.nameBase = this.nameBase;

    // When this check fails, the copy's segments field is not set here.
    if (isValid(segments)) {

      neuralCell.segments = new SegmentList();
      // The start row is read from the static codes2 array, which must be non-null before build
      // runs.
      for (int row = codes2[0]; inRange(row, segments.size()); row++) {

        Segment dot = new Segment();

        dot.key = ((Segment)segments.elementAt(row)).key;
        dot.value = ((Segment)segments.elementAt(row)).value;
        neuralCell.segments.addElement(dot);
        "".length();
        if (-" ".length() > 0) {
          return null;
        }
      }
    }
    neuralCell.field1 = this.field1;
    neuralCell.field2 = this.field2;
    neuralCell.field3 = this.field3;
    neuralCell.field4 = this.field4;

    neuralCell.field5 = this.field5;
    neuralCell.field6 = this.field6;
    neuralCell.field7 = this.field7;
    neuralCell.field8 = this.field8;

    neuralCell.field9 = this.field9;
    neuralCell.field10 = this.field10;
    neuralCell.field11 = this.field11;
    neuralCell.field12 = this.field12;
    neuralCell.tail = this.tail;

    return neuralCell; }
}
