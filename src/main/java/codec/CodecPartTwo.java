/*
 * Turns pointer input into a scroll offset and a selected cell for a scrollable grid. The vertical
 * flag picks one of two parallel paths: the first follows Mouse.y, scrollY and total, and builds a
 * row-and-column index when columns passes checkFlagB; the second follows Mouse.x, scrollX and
 * totalX with a one-dimensional index. Each path has three phases: a press inside the area starts
 * tracking and fills the textValue36 history, a held pointer shifts that history and moves the
 * scroll by the pointer delta, and a release picks between a click selection, ending a hold, or a
 * fling stored in index. State carries across calls in instance fields, while configValues is
 * static and shared by every instance.
 */
package codec;

public class CodecPartTwo {
    /**
     * Static, so every instance reads the same table; decode indexes slots 1 through 10 and cannot
     * run before the array is assigned.
     */
    private static int[] configValues;

    /**
     * Builds a new GridSelection on each call from count, flag and the local release result, so
     * callers see only this call's outcome.
     */
    public GridSelection decode() {
        if (checkFlagD(vertical ? 1 : 0)) {
            CodecPartTwo instance = this;
            // The area bounds are copied into locals for this call; the hit test, the cell math
            // and the fling all use these copies.
            int i = areaX;
            int i1 = areaY;
            int i2 = areaWidth;
            int i3 = areaHeight;
            if (checkFlagD(Mouse.down ? 1 : 0)) {
                if (checkFlagC(flag ? 1 : 0)
                        && checkFlagD(Mouse.isOver(i, i1, i2, i3) ? 1 : 0)) {
                    // a new press inside the area: reset the position history
                    int i4 = configValues[2];
                    // Every history slot gets the same press coordinate, so the first deltas and
                    // the fling sum start at zero movement.
                    while (checkFlagF(i4, instance.textValue36.length)) {
                        instance.textValue36[i4] = Mouse.y;
                        i4++;
                    }
                    instance.pressStart = Mouse.y;
                    instance.flag = configValues[1] != 0;
                    instance.count = configValues[3];
                    int i5;
                    // mask for the new press is taken from the low bit of one of two configValues
                    // slots, chosen by checkFlagD on index as it stood before the press; index is
                    // cleared just after, so this order matters.
                    if (checkFlagD(instance.index)) {
                        i5 = configValues[1];
                    } else {
                        i5 = configValues[2];
                    }
                    instance.mask = (i5 & 1) != 0;
                    instance.index = configValues[2];
                } else if (checkFlagD(flag ? 1 : 0)) {
                    holdTicks += configValues[1];
                    // held long enough without moving: select the cell under the pointer
                    if (checkFlagB(holdTicks, configValues[4])
                            && checkFlagA(pressStart, Mouse.y)
                            && checkFlagC(mask ? 1 : 0)) {
                        pressStart = configValues[5];
                        if (checkFlagB(columns, configValues[1])) {
                            // Row and column come from content coordinates, that is scroll offset
                            // plus pointer minus area origin, divided by cellSize. Example:
                            // scrollY 40, Mouse.y 130, areaY 50, cellSize 20 gives row 6; scrollX
                            // 0, Mouse.x 75, areaX 15 gives column 3; with 4 columns count becomes
                            // 27.
                            int i4 = (scrollY + Mouse.y - i1) / cellSize;
                            int i5 = (scrollX + Mouse.x - i) / cellSize;
                            count = i4 * columns + i5;
                        } else {
                            count = (scrollY + Mouse.y - i1) / cellSize;
                        }
                    }
                    int i4;
                    // i4 is the movement since the newest history entry; the assignment sits
                    // inside the test, so i4 keeps that delta for the scroll update below.
                    if (checkFlagD(i4 = Mouse.y - textValue36[configValues[2]])
                            && notEqual(count, configValues[3])) {
                        count = configValues[3];
                    }
                    // Shifts the history one step toward the end of the array, walking downward so
                    // no entry is overwritten before it is copied; the newest position then goes
                    // into the front slot.
                    int i5 = textValue36.length - configValues[1];
                    while (isPositive(i5)) {
                        instance.textValue36[i5] = instance.textValue36[i5 - configValues[1]];
                        i5--;
                    }
                    instance.textValue36[configValues[2]] = Mouse.y;
                    // scrollY moves against the pointer and is then clamped between the
                    // configValues[2] floor and maxScrollY, while total follows the same delta
                    // without that clamp.
                    instance.scrollY -= i4;
                    if (isNegative(instance.scrollY)) {
                        instance.scrollY = configValues[2];
                    }
                    if (checkFlagB(instance.scrollY, instance.maxScrollY)) {
                        instance.scrollY = instance.maxScrollY;
                    }
                    // outside the bounds the drag moves at reduced speed
                    if (!isNonNegative(instance.total) || checkFlagB(instance.total, instance.maxScrollY)) {
                        // Integer division truncates, so a small drag outside the bounds can add
                        // nothing to total.
                        i4 /= configValues[6];
                    }
                    instance.total -= i4;
                }
            }
            // i4 becomes the low bit of GridSelection.mask; only the click and hold-end branches
            // change it.
            int i4 = configValues[2];
            if (checkFlagD(Mouse.released ? 1 : 0) && checkFlagD(instance.flag ? 1 : 0)) {
                // Measured before Mouse.released is cleared, against the newest history entry, so
                // a release with little recent movement can count as a click.
                int i5 = Mouse.y - instance.textValue36[configValues[2]];
                // Clearing the shared Mouse.released here means the same release is handled by
                // only one call.
                Mouse.released = configValues[2] != 0;
                if (checkFlagF(MathHelper.abs(i5), configValues[7])
                        && checkFlagF(MathHelper.abs(Mouse.y - instance.pressStart), configValues[7])
                        && checkFlagC(instance.mask ? 1 : 0)) {
                    // a click: select the cell under the pointer
                    instance.index = configValues[2];
                    // scrollY takes total first, so the clicked cell is computed from the
                    // unclamped drag position.
                    instance.scrollY = instance.total;
                    instance.pressStart = configValues[5];
                    if (checkFlagB(instance.columns, configValues[1])) {
                        int i6 = (instance.scrollY + Mouse.y - i1) / instance.cellSize;
                        int i7 = (instance.scrollX + Mouse.x - i) / instance.cellSize;
                        instance.count = i6 * instance.columns + i7;
                    } else {
                        instance.count = (instance.scrollY + Mouse.y - i1) / instance.cellSize;
                    }
                    instance.holdTicks = configValues[2];
                    i4 = configValues[1];
                } else if (notEqual(instance.count, configValues[3])
                        && checkFlagB(instance.holdTicks, configValues[4])) {
                    // A hold that already selected a cell ends here without a fling, and the
                    // result still reports the release bit.
                    instance.holdTicks = configValues[2];
                    i4 = configValues[1];
                } else if (checkFlagA(instance.count, configValues[3])
                        && checkFlagC(instance.mask ? 1 : 0)) {
                    // If total ended outside the bounds, scrollY is set to the nearest limit and
                    // index is left as set at the press.
                    if (isNegative(instance.total)) {
                        instance.scrollY = configValues[2];
                    } else if (checkFlagB(instance.total, instance.maxScrollY)) {
                        instance.scrollY = instance.maxScrollY;
                    } else {
                        // fling speed from the last recorded movements, capped both ways
                        int i6;
                        int i7;
                        // The three differences telescope, so i6 equals Mouse.y minus
                        // textValue36[configValues[6]]; e.g. history 100, 92, 85 with Mouse.y 110
                        // gives 10 + 8 + 7 = 25.
                        if (checkFlagB(i6 = Mouse.y - instance.textValue36[configValues[2]]
                                + (instance.textValue36[configValues[2]] - instance.textValue36[configValues[1]])
                                + (instance.textValue36[configValues[1]] - instance.textValue36[configValues[6]]),
                                configValues[8])) {
                            i7 = configValues[8];
                        } else if (checkFlagF(i6, configValues[9])) {
                            i7 = configValues[9];
                        } else {
                            i7 = configValues[2];
                        }
                        // The chosen value is negated and scaled by configValues[10], and the
                        // result is kept in index.
                        instance.index = -i7 * configValues[10];
                    }
                }
                // Every handled release ends the press and clears holdTicks, whichever branch ran
                // above.
                instance.flag = configValues[2] != 0;
                instance.holdTicks = configValues[2];
                Mouse.released = configValues[2] != 0;
            }
            GridSelection ii;
            (ii = new GridSelection()).index = instance.count;
            // The result's mask is the low bit of i4, and pressed reports whether a press is still
            // being tracked after this call.
            ii.mask = (i4 & 1) != 0;
            ii.pressed = instance.flag;
            return ii;
        }

        // The horizontal path mirrors the vertical one, using Mouse.x, scrollX, maxScrollX and
        // totalX.
        CodecPartTwo instance = this;
        int i = areaX;
        int i1 = areaY;
        int i2 = areaWidth;
        int i3 = areaHeight;
        if (checkFlagD(Mouse.down ? 1 : 0)) {
            if (checkFlagC(flag ? 1 : 0)
                    && checkFlagD(Mouse.isOver(i, i1, i2, i3) ? 1 : 0)) {
                // a new press inside the area: reset the position history
                int i4 = configValues[2];
                while (checkFlagF(i4, instance.textValue36.length)) {
                    instance.textValue36[i4] = Mouse.x;
                    i4++;
                }
                instance.pressStart = Mouse.x;
                instance.flag = configValues[1] != 0;
                instance.count = configValues[3];
                int i5;
                if (checkFlagD(instance.index)) {
                    i5 = configValues[1];
                } else {
                    i5 = configValues[2];
                }
                instance.mask = (i5 & 1) != 0;
                instance.index = configValues[2];
            } else if (checkFlagD(flag ? 1 : 0)) {
                holdTicks += configValues[1];
                // held long enough without moving: select the cell under the pointer
                if (checkFlagB(holdTicks, configValues[4])
                        && checkFlagA(pressStart, Mouse.x)
                        && checkFlagC(mask ? 1 : 0)) {
                    pressStart = configValues[5];
                    // Only a column index is built here, for example (scrollX 30 + Mouse.x 90 −
                    // areaX 20) / cellSize 25 = 4.
                    count = (scrollX + Mouse.x - i) / cellSize;
                }
                int i4;
                if (checkFlagD(i4 = Mouse.x - textValue36[configValues[2]])
                        && notEqual(count, configValues[3])) {
                    count = configValues[3];
                }
                int i5 = textValue36.length - configValues[1];
                while (isPositive(i5)) {
                    instance.textValue36[i5] = instance.textValue36[i5 - configValues[1]];
                    i5--;
                }
                instance.textValue36[configValues[2]] = Mouse.x;
                // As on the vertical path, scrollX is clamped while totalX tracks the raw drag.
                instance.scrollX -= i4;
                if (isNegative(instance.scrollX)) {
                    instance.scrollX = configValues[2];
                }
                if (checkFlagB(instance.scrollX, instance.maxScrollX)) {
                    instance.scrollX = instance.maxScrollX;
                }
                // outside the bounds the drag moves at reduced speed
                if (!isNonNegative(instance.totalX) || checkFlagB(instance.totalX, instance.maxScrollX)) {
                    // Reduced by integer division before totalX is updated.
                    i4 /= configValues[6];
                }
                instance.totalX -= i4;
            }
        }
        int i4 = configValues[2];
        if (checkFlagD(Mouse.released ? 1 : 0) && checkFlagD(instance.flag ? 1 : 0)) {
            int i5 = Mouse.x - instance.textValue36[configValues[2]];
            Mouse.released = configValues[2] != 0;
            if (checkFlagF(MathHelper.abs(i5), configValues[7])
                    && checkFlagF(MathHelper.abs(Mouse.x - instance.pressStart), configValues[7])
                    && checkFlagC(instance.mask ? 1 : 0)) {
                // a click: select the cell under the pointer
                instance.index = configValues[2];
                instance.scrollX = instance.totalX;
                instance.pressStart = configValues[5];
                // scrollX was set from totalX just above, so the column is computed from the
                // released drag position.
                instance.count = (instance.scrollX + Mouse.x - i) / instance.cellSize;
                instance.holdTicks = configValues[2];
                i4 = configValues[1];
            } else if (notEqual(instance.count, configValues[3])
                    && checkFlagB(instance.holdTicks, configValues[4])) {
                instance.holdTicks = configValues[2];
                i4 = configValues[1];
            } else if (checkFlagA(instance.count, configValues[3])
                    && checkFlagC(instance.mask ? 1 : 0)) {
                if (isNegative(instance.totalX)) {
                    instance.scrollX = configValues[2];
                } else if (checkFlagB(instance.totalX, instance.maxScrollX)) {
                    instance.scrollX = instance.maxScrollX;
                } else {
                    // fling speed from the last recorded movements, capped both ways
                    int i6;
                    int i7;
                    // This sum telescopes to Mouse.x minus textValue36[configValues[6]].
                    if (checkFlagB(i6 = Mouse.x - instance.textValue36[configValues[2]]
                            + (instance.textValue36[configValues[2]] - instance.textValue36[configValues[1]])
                            + (instance.textValue36[configValues[1]] - instance.textValue36[configValues[6]]),
                            configValues[8])) {
                        i7 = configValues[8];
                    } else if (checkFlagF(i6, configValues[9])) {
                        i7 = configValues[9];
                    } else {
                        i7 = configValues[2];
                    }
                    instance.index = -i7 * configValues[10];
                }
            }
            instance.flag = configValues[2] != 0;
            instance.holdTicks = configValues[2];
            Mouse.released = configValues[2] != 0;
        }
        GridSelection ii;
        (ii = new GridSelection()).index = instance.count;
        // Built the same way as on the vertical path, so callers can read both orientations alike.
        ii.mask = (i4 & 1) != 0;
        ii.pressed = instance.flag;
        return ii;
    }
}
