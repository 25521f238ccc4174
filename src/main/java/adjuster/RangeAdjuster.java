/*
 * Records a range, cursor bounds and per-slot offsets, then replays them onto a Target.
 * computeSlots stores its inputs and derives one of two slot offsets. applyOffsets writes the
 * stored range into the target and shifts it. clearFields resets most fields to the shared
 * configValues[2] entry.
 */
package adjuster;

/** * 表示范围调节器 * */
public class RangeAdjuster {
	private static int[] configValues;
	private int rangeStart;
	private int rangeEnd;
	private int cursor;
	private int cursorLimit;
	private int dx;
	private int dy;
	private int slot1;
	private int slot2;
	private int slot5;
	private int slot6;
	private int slot7;
	private int slot8;
	private int computedSlotA;
	private int computedSlotB;
	private int savedStride;
	private boolean savedFlag;
	private int savedCount;
			
	public void applyOffsets(Target t) {
		t.setRange(this.rangeStart, this.rangeEnd,
				this.cursor, this.cursorLimit - RangeAdjuster.configValues[1]);
		// Negating the target's own offsets cancels them before dx and dy are subtracted.
		t.moveBy(-t.startOffset(), -t.endOffset());
		t.moveBy(-this.dx, -this.dy);
	}
	private static boolean isZero(int n) {
		return n == 0;
	}
	
	/**
	 * rangeStart, rangeEnd and the saved fields keep their values.
	 */
	public void clearFields() {
		this.slot1 = RangeAdjuster.configValues[2];
		this.slot2 = RangeAdjuster.configValues[2];
		this.dx = RangeAdjuster.configValues[2];
		this.dy = RangeAdjuster.configValues[2];
		this.slot5 = RangeAdjuster.configValues[2];
		this.slot6 = RangeAdjuster.configValues[2];
		this.slot7 = RangeAdjuster.configValues[2];
		this.slot8 = RangeAdjuster.configValues[2];
		this.computedSlotB = RangeAdjuster.configValues[2];
		this.computedSlotA = RangeAdjuster.configValues[2];
		this.cursor = RangeAdjuster.configValues[2];
		this.cursorLimit = RangeAdjuster.configValues[2];
	}
	
	public void computeSlots(int slot, int slotSize, int x, int y, int clampX, int clampY, boolean flag,
			int count) {
		this.rangeStart = x;
		this.rangeEnd = y;
		this.savedStride = slotSize;
		this.cursor = clampX;
		this.cursorLimit = clampY;
		this.savedFlag = flag;
		this.savedCount = count;
		// Only one offset is recomputed and the other keeps its old value; e.g. slot 3, slotSize
		// 10, clampY 4 gives computedSlotA 26.
		if (RangeAdjuster.testFlagA(flag ? 1 : 0)) {
			this.computedSlotA = slot * slotSize - clampY;
			"".length();
			if ("   ".length() == 0) {
				return;
			}
		} else {
			this.computedSlotB = slot * slotSize - clampX;
		}
		// Either offset accepted by 测试无 is replaced by configValues[2], even one not recomputed
		// above.
		if (RangeAdjuster.测试无(this.computedSlotA)) {
			this.computedSlotA = RangeAdjuster.configValues[2];
		}
		if (RangeAdjuster.测试无(this.computedSlotB)) {
			this.computedSlotB = RangeAdjuster.configValues[2];
		}
	}
}
