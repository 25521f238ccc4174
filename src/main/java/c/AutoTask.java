package c;

/**
 * Travels to a map and zone, then hunts a monster, checking pet health, HP and MP each tick. When
 * a quest target is set, it stops once that quest's count reaches maxCount.
 */
public class AutoTask extends AutoBase {
    /**
     * Static, so the flag is shared across all instances and survives reset. Update clears it once
     * more than 120000 ms have passed since waitStartTime.
     */
    public static boolean waiting;
    public static long waitStartTime;
    private QuestInfo target;
    private static int[] constants21;
    public int monsterId;

    static {
        Static.regClass(84);
        cinitclone();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Clears the quest target, so update never ends this hunt on a quest count. The current zone
     * is kept only if this is already the current map and the zone is a multiple of
     * constants21[1]; otherwise constants21[1] is used.
     */
    public void setup(int newMapId, int newMonsterId) {
        super.reset();
        target = null;
        monsterId = newMonsterId;
        mapId = newMapId;
        if (isEqual(MapInfo.currentMapId, newMapId)
                && isZero(MapInfo.currentZoneId % constants21[1])) {
            zoneId = MapInfo.currentZoneId;
            "".length();
            if (-" ".length() >= "  ".length()) {
                return;
            }
        } else {
            zoneId = constants21[1];
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    @Override
    public void reset() {
        super.reset();
        // If no quest is in slot constants21[0], only zoneId and waiting are reset here.
        target = Char.getQuest(constants21[0]);
        if (isNotNull(target)) {
            monsterId = target.questMonsterId;
            mapId = target.questMapId;
            if (isEqual(MapInfo.currentMapId, target.questMapId)
                    && isZero(MapInfo.currentZoneId % constants21[1])) {
                zoneId = MapInfo.currentZoneId;
                return;
            }
        }
        zoneId = constants21[1];
        // Only reached when the current zone is not kept. The early return above leaves waiting
        // unchanged.
        waiting = constants21[2] != 0;
    }

    @Override
    public void update() {
        // runs while a map is set, and a move task at most one hour
        if (isNonNegative(mapId)
                && (!isNonZero(super.currentTask instanceof MoveTask ? 1 : 0)
                        || isNegative(compareLongs(System.currentTimeMillis() - startTime, 3600000L)))) {
            int matched;
            if (isNonZero(AutoBase.isSuspended() ? 1 : 0)) {
                outer: {
                    search: {
                        // While suspended, this scans GameScr.npcs for an NPC with a template and
                        // a positive templateId. It only does so on the target map and zone, when
                        // the pet's health is below maxHealth / constants21[3].
                        if (isNonZero(Char.autoPet ? 1 : 0)
                                && isEqual(MapInfo.currentMapId, mapId)
                                && isEqual(MapInfo.currentZoneId, zoneId)
                                && isNotNull(Char.myChar().pet)
                                && isLess(Char.myChar().pet.health, Char.myChar().pet.maxHealth / constants21[3])) {
                            int i = constants21[2];
                            do {
                                if (!isLess(i, GameScr.npcs.size())) {
                                    break search;
                                }
                                Npc npc;
                                if (isNotNull((npc = (Npc) GameScr.npcs.elementAt(i)).template)
                                        && isPositive(npc.template.templateId)) {
                                    // A matching NPC ends the tick without touching the
                                    // suspension.
                                    matched = constants21[0];
                                    "".length();
                                    if (" ".length() > "   ".length()) {
                                        return;
                                    }
                                    break outer;
                                }
                                i++;
                                "".length();
                            } while (((0x7e ^ 0x63 ^ (0x52 ^ 0x19)) & (0x7d ^ 0x26 ^ (0x85 ^ 0x88) ^ -" ".length()))
                                    == 0);
                            return;
                        }
                    }
                    matched = constants21[2];
                }
                // With no match, or the pet check failing, suspension is set from constants21[0].
                if (isZero(matched)) {
                    AutoBase.setSuspended(constants21[0] != 0);
                    return;
                }
            } else {
                // Travel comes first; nothing else runs until both map and zone match.
                if (!isEqual(MapInfo.currentMapId, mapId)
                        || isNotEqual(MapInfo.currentZoneId, zoneId)) {
                    travelTo(mapId, zoneId, targetX, targetY);
                    return;
                }
                // A sub-task still running is stopped and the manager moves on; otherwise the run
                // ends with a message.
                if (isNotNull(target)
                        && isGreaterOrEqual(target.count, target.maxCount)) {
                    if (isNotNull(super.currentTask)) {
                        AutoBase.stopAll();
                        AutoManager.runNext();
                        return;
                    }
                    GameScr.info("Xong Tà Thú");
                    AutoManager.stopRunning();
                    return;
                }
                String s = Char.myChar().mapName;
                // Hash codes are compared, so any name with the same hash as the home map also
                // counts. mapName must not be null here.
                if (isNonZero(Integer.valueOf(AutoManager.homeMapName.hashCode())
                        .equals(s.hashCode()) ? 1 : 0)) {
                    if (isNotNull(Char.myChar().pet)
                            && isLess(Char.myChar().pet.health, Char.myChar().pet.maxHealth / constants21[4])) {
                        if (isZero(GroupUtils.isLeader() ? 1 : 0)) {
                            // A non-leader with a weak pet asks the group to wait, passes 200000L
                            // to GroupUtils.sleep, then notifies the group.
                            GroupClient.getInstance().send("waitGr");
                            GroupUtils.sleep(200000L);
                            GroupClient.getInstance().send("notifyGr");
                        }
                        matched = constants21[2];
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return;
                        }
                    } else {
                        matched = constants21[2];
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    }
                } else {
                    if (isNonZero(waiting ? 1 : 0)
                            && isPositive(compareLongs(System.currentTimeMillis() - waitStartTime, 120000L))) {
                        waiting = constants21[2] != 0;
                    }
                    matched = waiting ? 1 : 0;
                }
                if (isZero(matched)) {
                    huntMonster(monsterId, constants21[5]);
                }
                // Multiplying before dividing keeps the limit above zero for thresholds smaller
                // than the divisor.
                if (isLess(Char.myChar().hp, Char.myChar().maxHp * Char.hpThreshold / constants21[6])) {
                    Char.myChar().useItem(constants21[7]);
                    "".length();
                }
                if (isLess(Char.myChar().mp, Char.myChar().maxMp * Char.mpThreshold / constants21[6])) {
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int i1 = constants21[2];
                    while (isLess(i1, Char.myChar().effects.size())) {
                        Effect effect;
                        // The item is skipped while effect constants21[8] has at least
                        // constants21[9] seconds left. For example, duration 60 started 50 s ago
                        // leaves 10 s, so no item is used.
                        if (isEqual((effect = (Effect) Char.myChar().effects.elementAt(i1)).template.effectId,
                                constants21[8])
                                && isGreaterOrEqual(effect.duration - (now - effect.startSecond),
                                        constants21[9])) {
                            return;
                        }
                        i1++;
                        "".length();
                        if (((0x1d ^ 0x4a) & ~(0x1e ^ 0x49)) == "  ".length()) {
                            return;
                        }
                    }
                    Char.myChar().useItem(constants21[10]);
                    "".length();
                    return;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Reached when no map is set, or a move task has run for an hour or more.
            if (isNotNull(super.currentTask)) {
                AutoBase.stopAll();
                AutoManager.runNext();
                return;
            }
            AutoManager.stopRunning();
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    // values: 1, 5, 0, 20, 10, 8, 100, 17, 21, 2, 16
    private static void initConstants() {
        constants21 = new int[11];
        constants21[0] = " ".length();
        constants21[1] = 0xa5 ^ 0xc0 ^ (0x62 ^ 2);
        constants21[2] = (0x7c ^ 0x27) & ~(0xf9 ^ 0xa2);
        constants21[3] = 0x39 ^ 0x2d;
        constants21[4] = 0x91 ^ 0x9b;
        constants21[5] = 0 ^ 8;
        constants21[6] = 0xd0 ^ 0xb4;
        constants21[7] = 0x67 ^ 0x76;
        constants21[8] = 98 + 79 - 131 + 134 ^ 132 + 8 - 134 + 155;
        constants21[9] = "  ".length();
        constants21[10] = 50 + 55 - 5 + 54 ^ 41 + 90 - 73 + 80;
    }

    @Override
    public String toString() {
        return "Auto Tà Thú";
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    @Override
    public void refresh() {
        // The quest is reloaded before the base refresh runs.
        target = Char.getQuest(constants21[0]);
        super.refresh();
    }

    /**
     * Returns -1, 0 or 1 rather than a subtracted difference, so large longs never wrap when
     * narrowed to int.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void clears() {
        waiting = false;
        // After this, setup, reset and update throw NullPointerException until cinitclone runs
        // again.
        waitStartTime = 0L;
        constants21 = null;
    }
}
