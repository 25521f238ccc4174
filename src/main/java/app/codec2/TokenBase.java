/*
 * Holds three child nodes and drives them through a visitor and a conditional reset, reading its
 * fixed indices and values from a static int table filled when the class loads. Reset walks the
 * children in field order and, for each one it resets, clears a per-child slot of the shared
 * Ctx.mask array, Ctx.mask2, Ctx.mask3 and Registry.last, then updates and commits Ctx. The
 * int-taking accept sets slots in Ctx.flags and Ctx.mask, the same mask array that reset reads.
 */
package app.codec2;

public abstract class TokenBase {

  static {
    Static.regClass(28);
    // Fills constants38 while the class loads, so every instance method can index it.
    cinitclone();
  }

  public Node first;
  public Node second;
  public Node third;

  public void accept(Visitor visitor) {
    // Both visitor coordinates go back negated, and link gets index 0 twice because constants38[0]
    // is 0.
    visitor.accept(-visitor.left(), -visitor.right());
    visitor.link(constants38[0], constants38[0], Ctx.first, Ctx.second);
    Helper.accept(visitor);
    // Children are passed in second, first, third order, not in field order.
    Helper.accept(visitor, this.second, this.first, this.third);
  }

  private static int[] constants38;

  /**
   * Rebuilds the table after clears() has set it to null; until then any method that indexes
   * constants38 throws NullPointerException.
   */
  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants38 = new int[8];
    constants38[0] = 0;
    constants38[1] = 8;
    constants38[2] = 1;
    constants38[3] = 2;
    constants38[4] = 13;
    constants38[5] = 12;
    constants38[6] = 5;
    constants38[7] = -1;
  }

  public void reset() {
    // The ?1:0 wrappers reduce to the booleans themselves, so the first child is reset when it is
    // non-null and either Ctx.mask[5] is set or Registry.check accepts it; each flag write below
    // stores false because constants38[0] is 0.
    if (isNotNull(this.first) && (!isZero((Ctx.mask[constants38[6]]) ? 1 : 0) || isNonZero((Registry.check(this.first)) ? 1 : 0))) {
      Ctx.mask[constants38[6]] = constants38[0] != 0;
      Ctx.mask2 = constants38[0] != 0;
      Registry.last = constants38[7];
      Ctx.mask3 = constants38[0] != 0;
      if (isNotNull(this.first)) {
        this.first.reset();
      }
      // Registry.last is set back to -1 after the child's reset too, so it holds -1 when the next
      // child is checked.
      Registry.last = constants38[7];
    }
    // Same steps for the second child, using mask slot 12.
    if (isNotNull(this.second) && (!isZero((Ctx.mask[constants38[5]]) ? 1 : 0) || isNonZero((Registry.check(this.second)) ? 1 : 0))) {
      Ctx.mask[constants38[5]] = constants38[0] != 0;
      Ctx.mask2 = constants38[0] != 0;
      Registry.last = constants38[7];
      Ctx.mask3 = constants38[0] != 0;
      if (isNotNull(this.second)) {
        this.second.reset();
      }
      Registry.last = constants38[7];
    }
    // Third child uses mask slot 13.
    if (isNotNull(this.third) && (!isZero((Ctx.mask[constants38[4]]) ? 1 : 0) || isNonZero((Registry.check(this.third)) ? 1 : 0))) {
      Ctx.mask[constants38[4]] = constants38[0] != 0;
      Ctx.mask2 = constants38[0] != 0;
      Ctx.mask3 = constants38[0] != 0;
      Registry.last = constants38[7];
      if (isNotNull(this.third)) {
        this.third.reset();
      }
      Registry.last = constants38[7];
    }
    // Runs once after all three children, whether or not any of them was reset.
    Ctx.updateState();
    Ctx.commit();
  }

  // Sets the slot matching the given code in both flag arrays; unknown codes are ignored.
  public void accept(int n) {
    // Traced mappings, each writing true: -39 and -2 reach slot 8 at the end; -38 and -1 set slot
    // 2; -22 and -7 slot 13; -21 and -6 slot 12; -5 and 10 slot 5.
    if (notEquals(n, -39)) {
      if (!notEquals(n, -38)) {
        Ctx.flags[constants38[3]] = constants38[2] != 0;
        Ctx.mask[constants38[3]] = constants38[2] != 0;
        return;
      }
      if (!notEquals(n, -22)) {
        Ctx.flags[constants38[4]] = constants38[2] != 0;
        Ctx.mask[constants38[4]] = constants38[2] != 0;
        return;
      }
      if (!notEquals(n, -21)) {
        Ctx.flags[constants38[5]] = constants38[2] != 0;
        Ctx.mask[constants38[5]] = constants38[2] != 0;
        return;
      }
      if (!notEquals(n, -7)) {
        Ctx.flags[constants38[4]] = constants38[2] != 0;
        Ctx.mask[constants38[4]] = constants38[2] != 0;
        return;
      }
      if (!notEquals(n, -6)) {
        Ctx.flags[constants38[5]] = constants38[2] != 0;
        Ctx.mask[constants38[5]] = constants38[2] != 0;
        return;
      }
      if (!notEquals(n, -5)) {
        Ctx.flags[constants38[6]] = constants38[2] != 0;
        Ctx.mask[constants38[6]] = constants38[2] != 0;
        return;
      }
      // -2 fails this test and drops through to the slot-8 writes at the end.
      if (notEquals(n, -2)) {
        if (notEquals(n, -1)) {
          if (notEquals(n, 10)) {
            return;
          }
          Ctx.flags[constants38[6]] = constants38[2] != 0;
          Ctx.mask[constants38[6]] = constants38[2] != 0;
          return;
        }
        Ctx.flags[constants38[3]] = constants38[2] != 0;
        Ctx.mask[constants38[3]] = constants38[2] != 0;
        return;
      }
    }
    Ctx.flags[constants38[1]] = constants38[2] != 0;
    Ctx.mask[constants38[1]] = constants38[2] != 0;
  }

  public static void clears() {
    TokenBase.constants38 = null;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static boolean notEquals(int n, int n2) {
    return n != n2;
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  private static boolean isZero(int n) {
    return n == 0;
  }
}
