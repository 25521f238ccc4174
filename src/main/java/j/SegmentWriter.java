/*
 * Writes two segments to a Target, each followed by an emit sized from Layout and offsets.
 */
package j;

public class SegmentWriter {
	private static int[] offsets;

	public static void writeSegments(Target output) {
		// Checks flag 1 in compact layout, else flag 0.
		if (!flagAt(Layout.compact ? 1 : 0)) {
			return;
		}
		output.writeSegment(offsets[4]);
		output.emit(offsets[4], Layout.size - segmentLength,
				Layout.start,
				segmentLength + offsets[1]);
		output.writeSegment(offsets[10]);
		output.emit(offsets[4],
				Layout.size
						- (segmentLength - offsets[1]),
				Layout.start,
				offsets[1]);
	}
}
