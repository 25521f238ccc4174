/**
 * Derives layout fields from the display's width and height using entries of a static integer
 * table, then builds three ParserState objects and sets the inherited item to stateA. Compact
 * displays get a second sizing pass and lose stateB, leave item null, and may get adjusted stateC
 * mask and lock values.
 */
public class LookupCodec extends BaseCodec implements CodecContract {
    private static int[] lookupTable;

    public LookupCodec() {
        // Position the controls from the display size; narrower displays use a tighter layout
        if (matches(Display.width, lookupTable[3])) {
            tokenA = lookupTable[4];
        }
        tokenB = lookupTable[5];
        // tokenC depends on tokenA, so it must come after the width check that may replace tokenA.
        tokenC = ((((Display.width - (lookupTable[6] * tokenA)) >> lookupTable[2]) - lookupTable[7]));
        // This reads cursor before the compact branch may reassign it.
        tokenD = ((Display.height - (((cursor) >> lookupTable[2])) + lookupTable[8]));
        if (isSet(Display.compact ? 1 : 0) && hasPrefix(Display.width, lookupTable[9])) {
            tokenA = lookupTable[10];
            tokenB = lookupTable[11];
            cursor = lookupTable[12];
            tokenC = ((((Display.width - (lookupTable[6] * tokenA)) >> lookupTable[2]) - lookupTable[13]));
            tokenD = (Display.height - (((cursor) >> lookupTable[2])));
            if (matches(Display.width, lookupTable[14])) {
                tokenB = lookupTable[15];
                tokenC = ((((Display.width - (lookupTable[6] * tokenA)) >> lookupTable[2]) - lookupTable[15]));
            }
        }
        super.item = null;
        stateA = new ParserState(Labels.primary, this, lookupTable[16], null);
        stateB = new ParserState("", this, lookupTable[16], null);
        stateC = new ParserState(Labels.secondary, this, lookupTable[17], null);
        super.item = stateA;
        if (isSet(Display.compact ? 1 : 0)) {
            // On compact displays item ends up null, so it holds stateA only on non-compact ones.
            stateB = null;
            super.item = null;
        }
        if (isSet(Display.compact ? 1 : 0) && isValid(Display.width, lookupTable[14])) {
            stateC.mask = ((Display.width / lookupTable[18]) + lookupTable[19]);
            stateC.lock = (Display.bottom - lookupTable[20]);
        }
    }

}
