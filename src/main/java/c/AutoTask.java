/*
 * Runs an automatic hunting mode for one quest. It takes the target map, zone and monster from
 * quest 1 in reset, or from the arguments in setup, and each update call moves the player there,
 * hunts and uses items when hp or mp run low. reset or setup must run before update so that mapId,
 * zoneId and monsterId are set, while refresh only re-reads the quest. The static waiting flag and
 * waitStartTime are shared by every instance and pause hunting away from the home map.
 */
package c;

import game.QuestInfo;

import game.Party;

import game.Npc;

import game.World;

import game.TileMap;

import game.Player;

import app.codec7.ValueMatcher;

import app.codec.Slot;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

import app.MoveTask;

import app.AutoManager;

import app.AutoMode;

public class AutoTask extends AutoMode {
    /**
     * When true and the player is off the home map, update skips huntMobs; it clears itself once
     * 120000 ms have passed since waitStartTime.
     */
    public static boolean waiting;
    /**
     * Millisecond timestamp that the waiting timeout is measured from; this class reads it but
     * only writes it in clears.
     */
    public static long waitStartTime;
    private QuestInfo target;
    /**
     * Filled at class load by cinitclone; after clears sets it to null, every method that indexes
     * it throws until cinitclone runs again.
     */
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
     * Sets a fixed map and monster without a quest, so target is null and the quest-completion
     * check in update never fires.
     */
    public void setup(int newMapId, int newMonsterId) {
        super.reset();
        target = null;
        monsterId = newMonsterId;
        mapId = newMapId;
        // The current zone is kept only if it is on the same map and is a multiple of 5
        // (constants21[1]); for example zone 10 on map 12 stays 10, while zone 7 falls back to 5.
        if (isEqual(TileMap.mapId, newMapId)
                && isZero(TileMap.zoneId % constants21[1])) {
            zoneId = TileMap.zoneId;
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
        // Quest 1 supplies monster and map; if there is no such quest, the mapId and monsterId set
        // by the parent reset stay unchanged.
        target = Player.getQuest(constants21[0]);
        if (isNotNull(target)) {
            monsterId = target.questMonsterId;
            mapId = target.questMapId;
            // Same zone rule as setup; this early return also skips the reset of waiting below.
            if (isEqual(TileMap.mapId, target.questMapId)
                    && isZero(TileMap.zoneId % constants21[1])) {
                zoneId = TileMap.zoneId;
                return;
            }
        }
        zoneId = constants21[1];
        // constants21[2] is 0, so this clears waiting.
        waiting = constants21[2] != 0;
    }

    @Override
    public void update() {
        // runs while a map is set, and a move task at most one hour
        if (isNonNegative(mapId)
                && (!isNonZero(super.currentTask instanceof MoveTask ? 1 : 0)
                        || isNegative(compareLongs(System.currentTimeMillis() - startTime, 3600000L)))) {
            int matched;
            // In waiting mode the pet-and-NPC scan below decides whether to leave the wait;
            // otherwise the normal travel and hunt steps run.
            if (isNonZero(AutoMode.isWaiting() ? 1 : 0)) {
                outer: {
                    search: {
                        // While waiting, this scans World.npcs for an NPC with a template and a
                        // positive template id. It only does so on the target map and zone, when
                        // the pet's hp is below maxHp / constants21[3].
                        if (isNonZero(Player.autoPet ? 1 : 0)
                                && isEqual(TileMap.mapId, mapId)
                                && isEqual(TileMap.zoneId, zoneId)
                                && isNotNull(Player.myChar().pet)
                                && isLess(Player.myChar().pet.hp, Player.myChar().pet.maxHp / constants21[3])) {
                            int i = constants21[2];
                            do {
                                if (!isLess(i, World.npcs.size())) {
                                    break search;
                                }
                                Npc npc;
                                if (isNotNull((npc = (Npc) World.npcs.elementAt(i)).template)
                                        && isPositive(npc.template.id)) {
                                    // A matching NPC ends the tick without ending the
                                    // wait.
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
                // With no match, or the pet check failing, the wait ends (constants21[0] is 1).
                if (isZero(matched)) {
                    AutoMode.setActive(constants21[0] != 0);
                    return;
                }
            } else {
                // Travelling takes the whole tick; no hunting or item use happens until both map
                // and zone match.
                if (!isEqual(TileMap.mapId, mapId)
                        || isNotEqual(TileMap.zoneId, zoneId)) {
                    moveTo(mapId, zoneId, targetX, targetY);
                    return;
                }
                // A finished quest count stops this mode, handing over to the next queued task if
                // one is running, or else stopping the manager after a chat message.
                if (isNotNull(target)
                        && isGreaterOrEqual(target.count, target.maxCount)) {
                    if (isNotNull(super.currentTask)) {
                        stop();
                        AutoManager.runNext();
                        return;
                    }
                    ValueMatcher.appendPlain("Xong Tà Thú");
                    AutoManager.stop();
                    return;
                }
                String s = TileMap.mapName;
                // The home map is recognised by comparing the hashCodes of the two names rather
                // than the strings themselves.
                if (isNonZero(Integer.valueOf(AutoManager.homeMapName.hashCode())
                        .equals(s.hashCode()) ? 1 : 0)) {
                    if (isNotNull(Player.myChar().pet)
                            && isLess(Player.myChar().pet.hp, Player.myChar().pet.maxHp / constants21[4])) {
                        if (isZero(Party.isLeader() ? 1 : 0)) {
                            // A non-leader with a weak pet asks the group to wait, passes 200000L
                            // to Delay.sleep, then notifies the group.
                            Service.getInstance().sendPartyChat("waitGr");
                            Delay.sleep(200000L);
                            Service.getInstance().sendPartyChat("notifyGr");
                        }
                        // matched stays 0 on the home map whether or not the pet was weak, so
                        // hunting still runs this tick.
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
                    // compareLongs returning positive means more than 120000 ms have elapsed, for
                    // example 130000 ms since waitStartTime.
                    if (isNonZero(waiting ? 1 : 0)
                            && isPositive(compareLongs(System.currentTimeMillis() - waitStartTime, 120000L))) {
                        waiting = constants21[2] != 0;
                    }
                    // Away from home, hunting runs only while not waiting.
                    matched = waiting ? 1 : 0;
                }
                if (isZero(matched)) {
                    // The second argument is constants21[5], which is 8.
                    huntMobs(monsterId, constants21[5]);
                }
                // Heal threshold is a percentage of maxHp: with maxHp 1000 and hpThreshold 30 the
                // item (id 17) is used below 300.
                if (isLess(Player.myChar().hp, Player.myChar().maxHp * Player.hpThreshold / constants21[6])) {
                    Player.myChar().useItem(constants21[7]);
                    "".length();
                }
                // Low mp is checked against mpThreshold percent of maxMp in the same way as hp.
                if (isLess(Player.myChar().mp, Player.myChar().maxMp * Player.mpThreshold / constants21[6])) {
                    // Seconds since the epoch, matching the units used by effect.offset and
                    // effect.length.
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int i1 = constants21[2];
                    while (isLess(i1, Player.myChar().effects.size())) {
                        Slot effect;
                        // An effect with record id 21 that still has at least 2 seconds left
                        // (length minus elapsed) means no item is needed; for example length 60,
                        // 50 s elapsed leaves 10, so the method returns.
                        if (isEqual((effect = (Slot) Player.myChar().effects.elementAt(i1)).record.id,
                                constants21[8])
                                && isGreaterOrEqual(effect.length - (now - effect.offset),
                                        constants21[9])) {
                            return;
                        }
                        i1++;
                        "".length();
                        if (((0x1d ^ 0x4a) & ~(0x1e ^ 0x49)) == "  ".length()) {
                            return;
                        }
                    }
                    // No qualifying effect was found, so item 16 is used.
                    Player.myChar().useItem(constants21[10]);
                    "".length();
                    return;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Reached when mapId is negative or a MoveTask has run longer than one hour.
            if (isNotNull(super.currentTask)) {
                stop();
                AutoManager.runNext();
                return;
            }
            AutoManager.stop();
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    // values: 1, 5, 0, 20, 10, 8, 100, 17, 21, 2, 16
    private static void initConstants() {
        // Eleven slots, indexed 0 to 10 throughout this class.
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
        // The quest is re-read before delegating, so the parent refresh runs with the updated
        // target.
        target = Player.getQuest(constants21[0]);
        super.refresh();
    }

    /**
     * Returns -1, 0 or 1; for example compareLongs(130000, 120000) gives 1.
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

    /**
     * Resets the shared wait state and drops the constants; cinitclone must be called before this
     * class is used again.
     */
    public static void clears() {
        waiting = false;
        waitStartTime = 0L;
        constants21 = null;
    }
}
