package codec;

import java.util.Vector;

/**
 * Lookup tables live in static fields shared by all instances; cinitclone fills them and clears
 * nulls them, so no instance may be built between a clears call and the next cinitclone.
 */
public class CodecTable extends CodecBase {
    private static int[] constants16;

    // Builds the static lookup tables.
    public static void cinitclone() {
        // Must run first: every index and value below is read from constants16, which this call is
        // expected to fill.
        initTables();
        symbolList = new Vector<>();
        // The stateB writes below assume every index drawn from constants16 is under the length
        // set here; a smaller length throws ArrayIndexOutOfBoundsException.
        zeroSlot = constants16[3];
        stateB = new byte[constants16[47]];
        stateB[constants16[3]] = (byte) constants16[3];
        stateB[constants16[2]] = (byte) constants16[2];
        stateB[constants16[10]] = (byte) constants16[10];
        stateB[constants16[5]] = (byte) constants16[2];
        stateB[constants16[14]] = (byte) constants16[3];
        stateB[constants16[12]] = (byte) constants16[2];
        stateB[constants16[48]] = (byte) constants16[10];
        stateB[constants16[23]] = (byte) constants16[2];
        stateB[constants16[30]] = (byte) constants16[3];
        stateB[constants16[49]] = (byte) constants16[2];
        stateB[constants16[0]] = (byte) constants16[10];
        stateB[constants16[50]] = (byte) constants16[2];
        stateB[constants16[32]] = (byte) constants16[3];
        stateB[constants16[51]] = (byte) constants16[2];
        stateB[constants16[22]] = (byte) constants16[10];
        stateB[constants16[18]] = (byte) constants16[2];
        stateB[constants16[15]] = (byte) constants16[3];
        stateB[constants16[35]] = (byte) constants16[2];
        stateB[constants16[52]] = (byte) constants16[10];
        stateB[constants16[53]] = (byte) constants16[2];
        stateB[constants16[28]] = (byte) constants16[3];
        stateB[constants16[54]] = (byte) constants16[2];
        stateB[constants16[55]] = (byte) constants16[10];
        stateB[constants16[45]] = (byte) constants16[2];
        stateB[constants16[56]] = (byte) constants16[3];
        // stateIdx and stateTab are sized from constants16 entries too, so their sizes and the
        // indices used to fill them must stay consistent.
        stateIdx = new int[constants16[15]];
        stateIdx[constants16[3]] = constants16[3];
        stateIdx[constants16[2]] = constants16[3];
        stateIdx[constants16[10]] = constants16[3];
        stateIdx[constants16[5]] = constants16[23];
        stateIdx[constants16[14]] = constants16[48];
        stateIdx[constants16[12]] = constants16[48];
        stateIdx[constants16[48]] = constants16[48];
        stateIdx[constants16[23]] = constants16[10];
        stateIdx[constants16[30]] = constants16[10];
        stateIdx[constants16[49]] = constants16[5];
        stateIdx[constants16[0]] = constants16[5];
        stateIdx[constants16[50]] = constants16[14];
        stateIdx[constants16[32]] = constants16[12];
        stateIdx[constants16[51]] = constants16[12];
        stateIdx[constants16[22]] = constants16[12];
        stateIdx[constants16[18]] = constants16[2];
        stateTab = new int[constants16[52]];
        stateTab[constants16[3]] = constants16[3];
        stateTab[constants16[2]] = constants16[18];
        stateTab[constants16[10]] = constants16[57];
        stateTab[constants16[5]] = constants16[58];
        stateTab[constants16[14]] = constants16[59];
        stateTab[constants16[12]] = constants16[60];
        stateTab[constants16[48]] = constants16[61];
        stateTab[constants16[23]] = constants16[62];
        stateTab[constants16[30]] = constants16[63];
        stateTab[constants16[49]] = constants16[64];
        stateTab[constants16[0]] = constants16[65];
        stateTab[constants16[50]] = constants16[66];
        stateTab[constants16[32]] = constants16[67];
        stateTab[constants16[51]] = constants16[68];
        stateTab[constants16[22]] = constants16[69];
        stateTab[constants16[18]] = constants16[70];
        stateTab[constants16[15]] = constants16[71];
        stateTab[constants16[35]] = constants16[72];
    }

    /**
     * Strict comparison: equal values give false.
     */
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private CodecTable(int a1, int a2, boolean flag, int a4, int a5, int a6, CodecReader reader) {
        // Counter and slots are set before the branch, so both paths see the same starting state.
        countField = constants16[2];
        cursorSlot = constants16[3];
        baseSlot = constants16[3];
        startField = a1;
        endField = a2;
        flagField = flag;
        modeField = a4;
        shiftField = a5;
        limitField = a6;
        readerField = reader;
        if (isSet(flag ? 1 : 0)) {
            emit(countField * constants16[4]);
            countField += constants16[2];
            // Once the counter reaches the bound checked here it is reset, so it cycles instead of
            // growing without limit.
            if (isInRange(countField, constants16[5])) {
                countField = constants16[2];
                return;
            }
        } else {
            // Dereferences reader, so a null reader fails here whenever the flag test is false.
            if (isInRange(a1, reader.limit)) {
                emit(constants16[6]);
                return;
            }
            emit(constants16[7]);
        }
    }

    /**
     * Drops every static table reference and zeroes the counters; any later use of the tables
     * needs cinitclone again or throws NullPointerException.
     */
    public static void clears() {
        stateIdx = null;
        mainCount = 0;
        constants16 = null;
        stateB = null;
        stateTab = null;
        zeroSlot = 0;
        symbolList = null;
    }
}
