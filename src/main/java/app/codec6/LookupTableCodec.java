package app.codec6;

public class LookupTableCodec extends CodecBase implements CodecContract {

  private static int[] lookupTable;

  // Applies the current key when it is set, otherwise finishes the fallback lookup.
  private void resetLookup() {
    if (isPresent( keys[entryIdx]))  {
      // Entry is set before the header applies the key.
      entry = keys[entryIdx];
      Header.lookup().apply(keys[entryIdx]);
      RlePayloadProcessor.applyIndexed(Entry.value);
      // Ready is true only when lookupTable[2] is nonzero; the shared static table must hold at
      // least three entries before this runs.
      RlePayloadProcessor.ready = ((lookupTable[2]) != 0);
    } else Fallback.lookup().finish();
  }

  private static boolean greaterThan(int left, int right) {
    return left > right;
  }

  private static boolean isAbsent(Object value) {
    return value == null;
  }
}
