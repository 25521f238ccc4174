package util;

public class DurationText {

  private static int[] codes2;

  public boolean isFlagged() {
    int result;
    if (DurationText.hasFlag(flags, DurationText.codes2[25]) && DurationText.hasFlag(flags, DurationText.codes2[23]) && DurationText.hasFlag(flags, DurationText.codes2[30]) && !DurationText.lacksFlag(flags, DurationText.codes2[31])) {
      result = DurationText.codes2[0];
    } else {
      result = DurationText.codes2[1];
      "".length();
      if (((0x54 ^ 0x1F) & ~(0x17 ^ 0x5C)) != 0) {
        return ((0xA4 ^ 0x8A) & ~(0x59 ^ 0x77) & 1) != 0;
      }
    }
    return (result & 1) != 0;
  }

  public boolean isFlaggedAlt() {
    int result;
    if (DurationText.hasFlag(Options.flags, DurationText.codes2[23]) && DurationText.hasFlag(Options.flags, DurationText.codes2[25]) && DurationText.hasFlag(Options.flags, DurationText.codes2[3]) && !DurationText.lacksFlag(Options.flags, DurationText.codes2[5])) {
      result = DurationText.codes2[0];
    } else {
      result = DurationText.codes2[1];
      "".length();
      if ("  ".length() < " ".length()) {
        return ((0x18 ^ 0x7B ^ (0x26 ^ 0x5F)) & (75 + 3 - -57 + 18 ^ 78 + 46 - 33 + 40 ^ -" ".length()) & 1) != 0;
      }
    }
    return (result & 1) != 0;
  }

  /**
   * Returns -1, 0 or 1 in the same order as Long.compare, for the isNegative and isNotNegative
   * checks.
   */
  private static int compareLongs(long left, long right) {
    return left < right ? -1 : left == right ? 0 : 1;
  }

  private static boolean isAtLeast(int value, int threshold) {
    return value >= threshold;
  }

  // Formats the elapsed time in the largest unit it reaches (month, week, day, hour, minute).
  public String formatDuration() {
    // A negative elapsed time returns the fixed negative text before any unit is tried.
    if (DurationText.isNegative(DurationText.compareLongs(elapsedMillis, 0L))) {
      return DurationTexts.negative;
    }
    // Checks run from the largest unit down, so the first unit reached wins. 2592000 seconds is a
    // 30-day month, so 3,000,000,000 ms (3,000,000 s) prints "1" plus the month unit.
    if (DurationText.isNotNegative(DurationText.compareLongs(elapsedMillis / 1000L, 2592000L))) {
      // Integer division truncates, so 59 days still shows as 1 month.
      return String.valueOf(new StringBuilder()
                  .append(elapsedMillis / 1000L / 2592000L)
                  .append(" ")
                  .append(DurationTexts.monthUnit));
    }
    // 604800 seconds is 7 days. This branch covers 7 to 29 days, e.g. 20 days shows as 2 weeks.
    if (DurationText.isNotNegative(DurationText.compareLongs(elapsedMillis / 1000L, 604800L))) {
      return String.valueOf(new StringBuilder()
                  .append(elapsedMillis / 1000L / 604800L)
                  .append(" ")
                  .append(DurationTexts.weekUnit));
    }
    // 86400 seconds is one day. This branch covers 1 to 6 days.
    if (DurationText.isNotNegative(DurationText.compareLongs(elapsedMillis / 1000L, 86400L))) {
      return String.valueOf(new StringBuilder()
                  .append(elapsedMillis / 1000L / 86400L)
                  .append(" ")
                  .append(DurationTexts.dayUnit));
    }
    if (DurationText.isNotNegative(DurationText.compareLongs(elapsedMillis / 1000L, 3600L))) {
      return String.valueOf(new StringBuilder()
                  .append(elapsedMillis / 1000L / 3600L)
                  .append(" ")
                  .append(DurationTexts.hourUnit));
    }
    String s;
    if (DurationText.isNotNegative(DurationText.compareLongs(elapsedMillis / 1000L, 60L))) {
      s = String.valueOf(new StringBuilder()
                  .append(elapsedMillis / 1000L / 60L)
                  .append(" ")
                  .append(DurationTexts.minuteUnit));
      "".length();
      if ((0x3D ^ 0x67 ^ (0x14 ^ 0x4A)) <= 0) {
        return null;
      }
    } else {
      // Anything under 60 seconds, including zero, yields an empty string rather than a unit.
      s = "";
    }
    return s;
  }

  public static void cinitclone() {
    DurationText.initCodes();
  }
}
