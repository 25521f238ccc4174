/*
 * Implements a homing projectile that lives in World.effects, together with class-wide lookup
 * tables built once by the static initializer. The factories addEntry and register build an
 * instance and append it to World.effects. Each update adds one trail particle chosen by level.
 * When a target is set, it steers toward the target and picks a sprite direction from the heading.
 * It then either moves on or applies its hit and removes itself, and finally advances and prunes
 * the shared particle list. All instances share symbolList and the static tables, so cinitclone
 * must have run before any construction, and clears leaves every later update, paint or
 * constructor without its tables.
 */
package codec;

import java.util.Vector;

import app.codec5.ScaledGraphics;
import app.codec6.Static;
import app.io.Utils;
import game.Effect;
import game.EffectBase;
import game.Player;
import game.World;

/**
 * A projectile in the world's effects: it flies from (x, y), leaves a trail of particles by its
 * level, turns toward its target and hits it (or, in mode 1, flies to the player and marks it
 * hit), then removes itself. Created by the two static factories, register and addEntry.
 */
public class   CodecConstantTables   extends EffectBase
{
  /**
   * The player homed on and hit in the zero-mode branch; that branch reads target.x without a null
   * check, so such a projectile needs a target.
   */
  private Player   target;
  /**
   * Read only when mode equals constants16[2], where the projectile aims at it and sets its hit
   * flag.
   */
  private Player   player;
  /**
   * Position; each move adds the offset-plus-velocity sum shifted right by constants16[0].
   */
  private int     x;
  private int     y;
  /**
   * Raised by constants16[2] in the homing phase and again in the mode branch, so with a target
   * set it can grow twice per update.
   */
  private int     age;
  /**
   * Heading fed to Utils.cos and Utils.sin; emit and update keep vx and vy in step with it.
   */
  private int     angle;
  private int     vx;
  /**
   * Field initializers run before the constructor body, so this reads constants16 on every
   * construction, and emit in the constructors already sees this speed.
   */
  private short   speed           = (short) CodecConstantTables.constants16[1];
  private int     vy;
  /**
   * Picks the trail particle kind in update; only the constructors assign it, so a projectile
   * keeps one trail kind.
   */
  private int     level;
  /**
   * Zero selects the target branch in update, constants16[2] selects the player branch, and any
   * other value only drifts.
   */
  private int     mode;
  /**
   * Damage, impactType, impactForce and impactBonus are handed unchanged to target.onHit when the
   * projectile lands.
   */
  private int     damage;
  private int     impactType;
  /**
   * Holds the constructor flag; the constructor branches on the argument, not on this field.
   */
  private boolean isReady;
  private int     impactForce;
  private int     impactBonus;
  /**
   * Set from the stateTab scan in the homing phase; it is either below constants16[15] or equal to
   * constants16[3], both valid indices of stateIdx.
   */
  private int     direction;
  private int     sprite;
  private int     spriteTransform;
  // the trail particles (game.Effect) of all projectiles
  private static Vector symbolList;

  // direction -> sprite transform, and the 17 angle bounds of the 16 directions
  private static int[]     stateIdx;
  /**
   * Adjacent entries form inclusive ranges matched against the heading; the scan starts at index
   * 0, so a heading on a shared bound goes to the lower index.
   */
  private static int[]     stateTab;
  /**
   * Every numeric constant of the class; all methods index it, so it must be filled before any
   * other code runs, and clears sets it to null.
   */
  private static int[]     constants16;
  // direction -> sprite frame
  private static byte[]    stateB;

  /**
   * Set from constants16[3] by cinitclone and reset to 0 by clears.
   */
  private static int       zeroSlot;
  /**
   * Holds only the shift from the most recent register call.
   */
  private static int       mainCount;

  // registers the class, then fills the static tables
  static
  {
    // Registration comes before the tables are built.
    Static.regClass(18);

      // Runs in the static initializer so that constants16 exists before the speed initializer of
      // the first instance reads it.
      CodecConstantTables.cinitclone();
  }

  /**
   * Strictly positive only; zero gives false, so a zero level spawns no particle from the last
   * trail range.
   */
  private static boolean isPositive(final int a)
    {
      return a > 0;
    }

  private static boolean isGreaterOrEqual(final int a, final int b)
    {
      return a >= b;
    }

  private static boolean isGreater(final int a, final int b)
    {
      return a > b;
    }

  private static boolean isNotEqual(final int a, final int b)
    {
      return a != b;
    }

  private static boolean isNotNull(final Object o )
    {
      return o != null;
    }

  private static boolean isLessOrEqual(final int a, final int b)
    {
      return a <= b;
    }



    // Builds the static lookup tables.
    public static void cinitclone() {
        // Must come first, because every later line here indexes constants16.
        initCodeTable();
        // A fresh empty list replaces any earlier one, so calling this again drops the particles
        // of projectiles that are still live.
        symbolList = new Vector<>();
        zeroSlot = constants16[3];
        // Sized by constants16[47]; the stores below cycle through constants16[3], [2], [10], [2]
        // as the frame values.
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
        // Sized by constants16[15], which covers every direction the scan in update can yield.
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
        // The scan stops at length minus constants16[2], so reading stateTab[temp +
        // constants16[2]] stays in bounds.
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

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Builds a projectile for register: flag picks a heading from level, otherwise the heading
     * depends on which side of reader the start x lies.
     */
    private CodecConstantTables(int a1, int a2, boolean flag, int a4, int a5, int a6, Player reader) {
        level = constants16[2];
        mode = constants16[3];
        age = constants16[3];
        x = a1;
        y = a2;
        isReady = flag;
        damage = a4;
        impactType = a5;
        impactForce = a6;
        target = reader;
        // The boolean is turned into an int, and any nonzero value counts as set.
        if (isNonZero(flag ? 1 : 0)) {
            // Level was just set to constants16[2], so the heading is constants16[2] times
            // constants16[4].
            emit(level * constants16[4]);
            level += constants16[2];
            // When the raised level reaches constants16[5], it falls back to constants16[2]; the
            // return only ends the constructor.
            if (isGreaterOrEqual(level, constants16[5])) {
                level = constants16[2];
                return;
            }
        } else {
            // At or to the right of reader.x gives heading constants16[6], otherwise
            // constants16[7]; reader is read directly, so it must not be null.
            if (isGreaterOrEqual(a1, reader.x)) {
                emit(constants16[6]);
                return;
            }
            emit(constants16[7]);
        }
    }

    /**
     * Releases every static table; after this, construction, update and paint throw
     * NullPointerException until cinitclone runs again.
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


    /**
     * A projectile from (inputMin, inputMax) to the target source.
     */
    private CodecConstantTables(int inputMin, int inputMax, Player source) {
        // level and damage begin at the same value.
        level = constants16[2];
        // Same starting mode as the other constructor; age is left at its default.
        mode = constants16[3];
        damage = constants16[2];
        x = inputMin;
        y = inputMax;
        // Must not be null: source.x is read on the next line.
        target = source;
        // The side of the start x relative to source picks the first heading, which the lines
        // below then replace.
        if (isGreaterOrEqual(inputMin, source.x)) {
            emit(constants16[6]);
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            emit(constants16[7]);
        }
        // Same value as the field initializer, so speed is unchanged here.
        speed = (short) constants16[1];
        // This sets angle, vx and vy again from speed and
        // constants16[8], replacing what emit stored above.
        angle = constants16[8];
        // The product is computed before the shift, because * binds tighter than >>.
        vx = speed * Utils.cos(angle)
            >> constants16[0];
        vy = speed * Utils.sin(angle)
            >> constants16[0];
    }

    /**
     * Creates a projectile and adds it to the world's effects.
     *
     * @param i the start x
     * @param j the start y
     * @param k the target
     */
    public static void addEntry(int i, int j, Player k) {
        // The constructors are private, so projectiles are only made here and in register, and
        // they are appended in call order.
        World.effects.addElement(new CodecConstantTables(i, j, k));
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Used for the constructor flag and for mode in update.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Sets the angle and recomputes the velocity (vx, vy) from it.
     *
     * @param j the angle
     */
    private void emit(int j) {
        // The angle and both derived values are set together, so they stay consistent; each is
        // speed times a factor, arithmetic-shifted right by constants16[0].
        angle = j;
        // Speed is widened from short to int before multiplying, and the product is shifted, not
        // the cosine alone.
        vx = speed * Utils.cos(j)
            >> constants16[0];
        vy = speed * Utils.sin(j)
            >> constants16[0];
    }


    public static void register(int index,
                                int offset, boolean flag, short shift, int base, int step, int limit,
                                Player handler) {
        // shift is not passed to the constructor; it goes into the static mainCount, so
        // each register call overwrites the value left by the previous one.
        mainCount = shift;
        // Arguments map as index to x, offset to y, base to damage, step to impactType, limit to
        // impactForce and handler to target.
        World.effects.addElement(new CodecConstantTables(index,
                offset, flag, base, step, limit, handler));
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    // Fills the constant table used by the other parts of this class.
    private static void initCodeTable() {
        // constants16 stays null until this method runs; each run replaces it with a new array sized
        // for indices 0 to 72.
        constants16 = new int[73];
        // Each entry is a constant expression built from literals and fixed string lengths, so the
        // table is identical on every run.
        constants16[0] = 0x3A ^ 0x48 ^ (0x75 ^ 0x0D);
        constants16[1] = ~0x7C68 & 0x7D68;
        constants16[2] = " ".length();
        constants16[3] = (0x57 ^ 0x06 ^ (0xD2 ^ 0xB1)) & (0xBE ^ 0xBB
                ^ (0x08 ^ 0x3F) ^ -" ".length());
        constants16[4] = 0x7D ^ 0x27;
        constants16[5] = "   ".length();
        constants16[6] = (0x6A ^ 0x23) + (0x68 ^ 0x45) - -(0x28 ^ 0x59) + (0x84 ^ 0x8D);
        constants16[7] = -(~0x69 & 0x7AED) & (~0x40 & 0x7BEF);
        constants16[8] = 36 + 179 - 214 + 179;
        constants16[9] = 1 ^ 0x65;
        constants16[10] = "  ".length();
        constants16[11] = 152 + 54 - 110 + 70 ^ 26 + 76 - 61 + 107;
        constants16[12] = 0x54 ^ 0x51;
        constants16[13] = 102 + 120 - 212 + 139 ^ 16 + 105 - -11 + 7;
        constants16[14] = 0x6B ^ 0x6F;
        constants16[15] = 0x29 ^ 0x39;
        constants16[16] = " ".length() ^ (0x29 ^ 0x14);
        constants16[17] = ~0x435B & 0x535B;
        constants16[18] = 0x6F ^ 0x60;
        constants16[19] = -(80 + 173 - 73 + 0);
        constants16[20] = -(~0x7201 & 0x7FFB) & (~0x5006 & 0x7DFF);
        constants16[21] = -(~0x40C6 & 0x7BE7) & (~0xD2 & 0x3FF2);
        constants16[22] = 85 + 149 - 65 + 1 ^ 161 + 45 - 198 + 156;
        constants16[23] = 2 ^ 5;
        constants16[24] = 0x14 ^ 0x66;
        constants16[25] = ~0x60EC & 0x65FF;
        constants16[26] = ~0x7880 & 0x7D9B;
        constants16[27] = 0x10 ^ 0x63;
        constants16[28] = 0x17 ^ 3;
        constants16[29] = -(~0x2276 & 0x7A77) & (~0x2214 & 0x7F77);
        constants16[30] = 0xE0 ^ 0xAA ^ (0xC1 ^ 0x83);
        constants16[31] = ~0xA19 & 0xF7D;
        constants16[32] = 138 + 150 - 242 + 120 ^ 34 + 72 - 21 + 85;
        constants16[33] = -(~0x41E2 & 0x73E3) & (~0x4000 & 0x7766);
        constants16[34] = 0x63 ^ 0x17;
        constants16[35] = 105 + 147 - 122 + 34 ^ 157 + 18 - 133 + 139;
        constants16[36] = -(~0x47E2 & 0x7FEB) & (~0x4280 & 0x7FFF);
        constants16[37] = ~0x3083 & 0x35FB;
        constants16[38] = -(~0x6538 & 0x773F) & (~0x2000 & 0x377F);
        constants16[39] = ~0x2A04 & 0x2F7E;
        constants16[40] = (0x57 ^ 0x58) + (0x8E ^ 0xA6) - -(0x2E ^ 0x7F) + "   ".length();
        constants16[41] = ~0x480C & 0x4DBF;
        constants16[42] = -(~0x5296 & 0x7A97) & (~0x1040 & 0x3DF5);
        constants16[43] = (0xC3 ^ 0xAB) + (0x54 ^ 0x35) - (0xFB ^ 0x8D) + (0x8A ^ 0xB7);
        constants16[44] = 63 + 88 - 74 + 86;
        constants16[45] = 0x9B ^ 0x8C;
        constants16[46] = 0x3A ^ 0x25;
        constants16[47] = 0xB7 ^ 0x9E ^ (0x54 ^ 0x64);
        constants16[48] = 0x69 ^ 0x6F;
        constants16[49] = 0x40 ^ 0x49;
        constants16[50] = 77 + 109 - 131 + 105 ^ 88 + 166 - 186 + 103;
        constants16[51] = 0x19 ^ 0x14;
        constants16[52] = 0x07 ^ 0x15;
        constants16[53] = 0xA7 ^ 0xB4;
        constants16[54] = 0x4E ^ 0x5B;
        constants16[55] = 0xEA ^ 0xC6 ^ (0x9F ^ 0xA5);
        constants16[56] = 0x54 ^ 0x4C;
        constants16[57] = 0x8E ^ 0x93 ^ (0xFF ^ 0xC7);
        constants16[58] = 0x68 ^ 0x03 ^ (0x11 ^ 0x4E);
        constants16[59] = 0x95 ^ 0xC2 ^ (0x22 ^ 0x3E);
        constants16[60] = 0x57 ^ 0x3E;
        constants16[61] = 35 + 15 - 0 + 77;
        constants16[62] = (0xAB ^ 0xB7) + (72 + 121 - 184 + 125) - (0xE5
                ^ 0x9D) + (0x24 ^ 0x40);
        constants16[63] = (0x87 ^ 0x8A) + (136 + 26 - 140 + 128) - (0x0A
                ^ 0x4A) + (0x7C ^ 0x3E);
        constants16[64] = 18 + 57 - -53 + 67;
        constants16[65] = 19 + 182 - 75 + 91;
        constants16[66] = 34 + 89 - 57 + 73 + (0x97 ^ 0x89) - (0x2C ^ 0x21) + (0x3A ^ 0x76);
        constants16[67] = (0x07 ^ 0x3A) + (137 + 97 - 101 + 65) - (0x15
                ^ 0x36) + (0x66 ^ 0x79);
        constants16[68] = -"   ".length() & (~0x5660 & 0x577F);
        constants16[69] = ~0x5288 & 0x53BB;
        constants16[70] = ~0x6E28 & 0x6F6A;
        constants16[71] = ~0x1A00 & 0x1B59;
        constants16[72] = ~0x6081 & 0x61F3;
    }


    @Override
    public void update() {
        // The tests run from the highest level range down, and each covers a half-open range, so
        // at most one particle is added per update.
        if (isGreater(level,
                constants16[9])) {
            Effect particle = new Effect(x,
                    y,
                    constants16[10]);
            // The list is shared, so each projectile's update and paint process the particles of
            // all projectiles.
            symbolList.addElement(particle);
            "".length();
            if (-(0xd ^ 8) >= 0) {
                return;
            }
        } else if (isGreater(level,
                constants16[11])
                && isLessOrEqual(level,
                constants16[9])) {
            Effect particle = new Effect(x,
                    y,
                    constants16[12]);
            symbolList.addElement(particle);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isGreater(level,
                constants16[13])
                && isLessOrEqual(level,
                constants16[11])) {
            Effect particle = new Effect(x,
                    y,
                    constants16[14]);
            symbolList.addElement(particle);
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else if (isPositive(level)
                && isLessOrEqual(level,
                constants16[13])) {
            Effect particle = new Effect(x,
                    y,
                    constants16[5]);
            symbolList.addElement(particle);
        }
        int temp;
        // Homing phase: runs only while a target is set, and stops steering once the projectile is
        // within constants16[15] on both axes or age passes constants16[16].
        if (isNotNull(target)) {
            // Aims at target.y less target.height shifted right by constants16[2].
            int dx = target.x
                    - x;
            temp = target.y
                    - (target.height
                    >> constants16[2])
                    - y;
            // Counts toward the constants16[16] limit that ends homing.
            age += constants16[2];
            if ((!isLess(Utils.abs(dx),
                    constants16[15])
                    || isGreaterOrEqual(Utils.abs(temp),
                    constants16[15]))
                    && isLessOrEqual(age,
                    constants16[16])) {
                int targetAngle;
                // turn toward the target by at most one step per update
                if (!isGreaterOrEqual(Math.abs((targetAngle = Utils.angle(dx,
                        temp))
                        - angle),
                        constants16[4]) || isGreater(dx * dx + temp * temp, constants16[17])) {
                    // A gap smaller than one step of constants16[18] snaps straight to the target
                    // heading; larger gaps turn by one step.
                    if (isLess(Math.abs(targetAngle
                            - angle),
                            constants16[18])) {
                        angle = targetAngle;
                        "".length();
                        if ("  ".length() > (0x90 ^ 0x8b ^ (0x4e ^ 0x51))) {
                            return;
                        }
                    } else if (isNonNegative(targetAngle
                            - angle)
                            && !isGreaterOrEqual(targetAngle
                            - angle,
                            constants16[8]) || !isGreaterOrEqual(targetAngle
                            - angle,
                            constants16[19])) {
                        angle = Utils.normalizeDegrees(angle
                                + constants16[18]);
                    } else {
                        angle = Utils.normalizeDegrees(angle
                                - constants16[18]);
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                }
                // Speed rises by constants16[21] while below constants16[20], so it can end above
                // that limit by less than one step.
                if (isLess(speed,
                        constants16[20])) {
                    speed += constants16[21];
                }
                vx = speed
                        * Utils.cos(angle)
                        >> constants16[0];
                vy = speed
                        * Utils.sin(angle)
                        >> constants16[0];
                // + binds tighter than >>, so the offset to the target and the velocity are added
                // before the shift.
                int moveX = dx
                        + vx
                        >> constants16[0];
                x += moveX;
                // temp is reused here, now as the vertical step.
                temp = temp
                        + vy
                        >> constants16[0];
                y += temp;
                // The vertical step is negated so the heading matches the screen's downward y axis
                // used by stateTab.
                int heading = Utils.angle(moveX,
                        -temp);
                // find the direction whose angle range holds the heading
                temp = constants16[3];
                int directionIndex;
                // Scans adjacent pairs of stateTab for the one holding the heading; when none
                // matches, or the index is at constants16[15] or beyond, direction falls back to
                // constants16[3]. stateB and stateIdx must have an entry for every index
                // this can yield.
                while (true) {
                    // With no range left to test, direction falls back to constants16[3].
                    if (isGreaterOrEqual(temp,
                            stateTab.length
                            - constants16[2])) {
                        directionIndex = constants16[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        break;
                    }
                    // Both bounds are inclusive; a heading outside this pair moves on to the next
                    // one.
                    if (!isGreaterOrEqual(heading,
                            stateTab[temp])
                            || !isLessOrEqual(heading,
                            stateTab[temp
                            + constants16[2]])) {
                        temp++;
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                        continue;
                    }
                    int index;
                    // Matches at constants16[15] or beyond map to constants16[3], keeping the
                    // index inside stateIdx.
                    if (isGreaterOrEqual(temp, constants16[15])) {
                        index = constants16[3];
                        "".length();
                        if (-" ".length() == "  ".length()) {
                            return;
                        }
                    } else {
                        index = temp;
                    }
                    directionIndex = index;
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                    break;
                }
                direction = directionIndex;
                // Direction indexes both tables, so they must stay the same length or longer than
                // any direction the scan can return.
                sprite = stateB[direction];
                spriteTransform = stateIdx[direction];
            }
        }
        // These stay at constants16[3] unless a mode branch fills them, and they feed the turn and
        // the final move.
        int dx = constants16[3];
        int dy = constants16[3];
        // Nonzero mode means the projectile flies to the player instead of its target; a mode other
        // than constants16[2] computes no offset and only drifts by velocity.
        if (isNonZero(mode)) {
            if (isEqual(mode,
                    constants16[2])) {
                // Aims at player.y less constants16[0], unlike the homing phase, which uses the
                // target height.
                dx = player.x
                        - x;
                dy = player.y
                        - constants16[0]
                        - y;
                age += constants16[2];
                // && binds tighter than ||, so a projectile older than constants16[16] lands at
                // any distance.
                if (isLess(Utils.abs(dx),
                        constants16[15])
                        && !isGreaterOrEqual(Utils.abs(dy),
                        constants16[15])
                        || isGreater(age,
                        constants16[16])) {
                    // The hit flag is set to whether constants16[2] is nonzero.
                    player.hit = constants16[2]
                            != 0;
                    // The early return skips the turn, the move and the particle pass; this
                    // projectile's particles stay in the shared list.
                    World.effects.removeElement(this);
                    "".length();
                    return;
                }
            }
        } else {
            // No null check here; the zero mode needs a target.
            dx = target.x
                    - x;
            dy = target.y
                    - constants16[0]
                    - y;
            age += constants16[2];
            // For targets of type constants16[12] or constants16[22], the projectile also closes a
            // 1/constants16[10] share of the gap each update, easing in on them.
            if (!isNotEqual(target.type,
                    constants16[12])
                    || isEqual(target.type,
                    constants16[22])) {
                // Integer division truncates toward zero, so a gap smaller in size than
                // constants16[10] adds no pull.
                x += (target.x
                        - x)
                        / constants16[10];
                y += (target.y
                        - y)
                        / constants16[10];
            }
            if (isLess(Utils.abs(dx),
                    constants16[15])
                    && !isGreaterOrEqual(Utils.abs(dy),
                    constants16[15])
                    || isGreater(age,
                    constants16[16])) {
                // impactBonus is passed along with the three values set by the constructor.
                target.onHit(damage,
                        impactType,
                        impactForce,
                        impactBonus);
                World.effects.removeElement(this);
                "".length();
                return;
            }
        }
        // turn toward the target by at most one step per update
        if (!isGreaterOrEqual(Math.abs((temp = Utils.angle(dx,
                dy))
                - angle),
                constants16[4]) || isGreater(dx * dx + dy * dy, constants16[17])) {
            // Same snap-or-step rule as the homing phase, using the mode-branch offsets.
            if (isLess(Math.abs(temp
                    - angle),
                    constants16[18])) {
                angle = temp;
                "".length();
                if ("   ".length() > (0x58 ^ 0x46 ^ (0x94 ^ 0x8e))) {
                    return;
                }
            } else if (isNonNegative(temp
                    - angle)
                    && !isGreaterOrEqual(temp
                    - angle,
                    constants16[8]) || !isGreaterOrEqual(temp
                    - angle,
                    constants16[19])) {
                angle = Utils.normalizeDegrees(angle
                        + constants16[18]);
            } else {
                angle = Utils.normalizeDegrees(angle
                        - constants16[18]);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
        // With a target set, the homing phase has already moved x and y, so the projectile can
        // move twice in one update.
        int moveX = dx
                + vx
                >> constants16[0];
        x += moveX;
        int moveY = dy
                + vy
                >> constants16[0];
        y += moveY;
        int index = constants16[3];
        // After a removal the index still rises, so the element that shifts down is skipped until
        // the next update. For example, with size 3, removing at 1 moves the old element 2 to 1,
        // the index becomes 2 and the loop ends.
        while (isLess(index,
                symbolList.size())) {
            Effect particle;
            (particle = (Effect) symbolList.elementAt(index))
                    .update();
            // A particle is dropped once its frame passes constants16[5].
            if (isGreater(particle.frame,
                    constants16[5])) {
                symbolList.removeElementAt(index);
            }
            index++;
            "".length();
            if (((197 + 13 - 61 + 73 ^ 73 + 98 - 25 + 50) & (0x44 ^ 1 ^ (0x4a ^ 0x15) ^ -" ".length())) > 0) {
                return;
            }
        }
    }

    /** Draws the trail particles. */
    public void paint(ScaledGraphics g) {
        // Draws every shared trail particle, including other projectiles' particles; nothing here
        // draws the projectile's own sprite.
        for (int i = 0; i < symbolList.size(); i++) {
            ((Effect) symbolList.elementAt(i)).draw(g);
        }
    }
}
