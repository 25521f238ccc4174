package h;

public class ElementCollector extends GameObject {
    private static int[] constants16;

    @Override
    public void update() {
        // Trail particle kind depends on level band: above constants16[9], then (constants16[11],
        // constants16[9]], then (constants16[13], constants16[11]], then positive up to
        // constants16[13]; zero or negative level adds no particle.
        if (isGreater(level,
                constants16[9])) {
            Particle particle = new Particle(x,
                    y,
                    constants16[10]);
            trail.addElement(particle);
            "".length();
            if (-(0xd ^ 8) >= 0) {
                return;
            }
        } else if (isGreater(level,
                constants16[11])
                && isLessOrEqual(level,
                constants16[9])) {
            Particle particle = new Particle(x,
                    y,
                    constants16[12]);
            trail.addElement(particle);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isGreater(level,
                constants16[13])
                && isLessOrEqual(level,
                constants16[11])) {
            Particle particle = new Particle(x,
                    y,
                    constants16[14]);
            trail.addElement(particle);
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else if (isPositive(level)
                && isLessOrEqual(level,
                constants16[13])) {
            Particle particle = new Particle(x,
                    y,
                    constants16[5]);
            trail.addElement(particle);
        }
        int temp;
        // Homing phase: runs only while a target is set, and stops steering once the collector is
        // within constants16[15] on both axes or age passes constants16[16].
        if (isNotNull(target)) {
            int dx = target.x
                    - x;
            // Aims at the target's vertical middle: half its height (shifted right by
            // constants16[2]) above target.y.
            temp = target.y
                    - (target.height
                    >> constants16[2])
                    - y;
            // Age counts updates in both phases, so the same counter bounds homing and the later
            // hit check.
            age += constants16[2];
            if ((!isLess(FixedMath.abs(dx),
                    constants16[15])
                    || isGreaterOrEqual(FixedMath.abs(temp),
                    constants16[15]))
                    && isLessOrEqual(age,
                    constants16[16])) {
                int targetAngle;
                // turn toward the target by at most one step per update
                if (!isGreaterOrEqual(Math.abs((targetAngle = FixedMath.atan2(dx,
                        temp))
                        - angle),
                        constants16[4]) || isGreater(dx * dx + temp * temp, constants16[17])) {
                    // A gap smaller than one turn step snaps straight to the target angle so the
                    // heading does not oscillate around it.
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
                        angle = FixedMath.wrapAngle(angle
                                + constants16[18]);
                    } else {
                        angle = FixedMath.wrapAngle(angle
                                - constants16[18]);
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                }
                // Speed ramps up by constants16[21] per update until it reaches constants16[20].
                if (isLess(speed,
                        constants16[20])) {
                    speed += constants16[21];
                }
                // Velocity is speed times fixed-point cos/sin, scaled back down by shifting right
                // constants16[0] bits.
                vx = speed
                        * FixedMath.cos(angle)
                        >> constants16[0];
                vy = speed
                        * FixedMath.sin(angle)
                        >> constants16[0];
                // The step is the offset plus velocity, shifted right, so the move is a fraction
                // of the remaining distance plus the velocity share.
                int moveX = dx
                        + vx
                        >> constants16[0];
                x += moveX;
                temp = temp
                        + vy
                        >> constants16[0];
                y += temp;
                // The vertical step is negated so the heading matches the screen's downward y axis
                // used by angleRanges.
                int heading = FixedMath.atan2(moveX,
                        -temp);
                // find the direction whose angle range holds the heading
                temp = constants16[3];
                int directionIndex;
                // Scans adjacent pairs of angleRanges for the one holding the heading; when none
                // matches, or the index is at constants16[15] or beyond, direction falls back to
                // constants16[3]. sprites and spriteTransforms must have an entry for every index
                // this can yield.
                while (true) {
                    if (isGreaterOrEqual(temp,
                            angleRanges.length
                            - constants16[2])) {
                        directionIndex = constants16[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                        break;
                    }
                    if (!isGreaterOrEqual(heading,
                            angleRanges[temp])
                            || !isLessOrEqual(heading,
                            angleRanges[temp
                            + constants16[2]])) {
                        temp++;
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                        continue;
                    }
                    int index;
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
                sprite = sprites[direction];
                spriteTransform = spriteTransforms[direction];
            }
        }
        int dx = constants16[3];
        int dy = constants16[3];
        // Nonzero mode means the collector flies to the player instead of its target; a mode other
        // than constants16[2] computes no offset and only drifts by velocity.
        if (isNonZero(mode)) {
            if (isEqual(mode,
                    constants16[2])) {
                dx = player.x
                        - x;
                dy = player.y
                        - constants16[0]
                        - y;
                age += constants16[2];
                if (isLess(FixedMath.abs(dx),
                        constants16[15])
                        && !isGreaterOrEqual(FixedMath.abs(dy),
                        constants16[15])
                        || isGreater(age,
                        constants16[16])) {
                    // Reaching the player or running out of age marks the player hit and removes
                    // this object; the return prevents any further use of it after removal.
                    player.hit = constants16[2]
                            != 0;
                    GameObject.objects.removeElement(this);
                    "".length();
                    return;
                }
            }
        } else {
            dx = target.x
                    - x;
            dy = target.y
                    - constants16[0]
                    - y;
            age += constants16[2];
            // For targets of type constants16[12] or constants16[22], the collector also closes a
            // 1/constants16[10] share of the gap each update, easing in on them.
            if (!isNotEqual(target.type,
                    constants16[12])
                    || isEqual(target.type,
                    constants16[22])) {
                x += (target.x
                        - x)
                        / constants16[10];
                y += (target.y
                        - y)
                        / constants16[10];
            }
            if (isLess(FixedMath.abs(dx),
                    constants16[15])
                    && !isGreaterOrEqual(FixedMath.abs(dy),
                    constants16[15])
                    || isGreater(age,
                    constants16[16])) {
                // Damage is applied once, then the object removes itself and returns before moving
                // again.
                target.onHit(damage,
                        impactType,
                        impactForce,
                        impactBonus);
                GameObject.objects.removeElement(this);
                "".length();
                return;
            }
        }
        // turn toward the target by at most one step per update
        if (!isGreaterOrEqual(Math.abs((temp = FixedMath.atan2(dx,
                dy))
                - angle),
                constants16[4]) || isGreater(dx * dx + dy * dy, constants16[17])) {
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
                angle = FixedMath.wrapAngle(angle
                        + constants16[18]);
            } else {
                angle = FixedMath.wrapAngle(angle
                        - constants16[18]);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
        // Final move uses the offset computed in the branch above; with zero offsets only the
        // velocity share moves it.
        int moveX = dx
                + vx
                >> constants16[0];
        x += moveX;
        int moveY = dy
                + vy
                >> constants16[0];
        y += moveY;
        int index = constants16[3];
        // The index is incremented even after a removal, so the element that shifts into the
        // removed slot is skipped until the next update.
        while (isLess(index,
                trail.size())) {
            Particle particle;
            (particle = (Particle) trail.elementAt(index))
                    .update();
            if (isGreater(particle.frame,
                    constants16[5])) {
                trail.removeElementAt(index);
            }
            index++;
            "".length();
            if (((197 + 13 - 61 + 73 ^ 73 + 98 - 25 + 50) & (0x44 ^ 1 ^ (0x4a ^ 0x15) ^ -" ".length())) > 0) {
                return;
            }
        }
    }
}
