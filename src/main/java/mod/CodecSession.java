package mod;

public class CodecSession
extends BaseFeature
{
    private static boolean inArena;
    private long lastChallengeTime;
    private static int[] constants13;
    private long lastAcceptTime = 0L;
    private long lastApproachTime;
    private long arenaEnterTime;
    private static boolean challengeStarted;
    private long challengeStartTime;
    
    static {
        Static.regClass(147);
        CodecSession.cinitclone();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
        challengeStarted = (CodecSession.constants13[0] != 0);
        inArena = (CodecSession.constants13[0] != 0);
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    @Override
    public String toString() {
        return "Lôi win";
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // State machine: go to the meeting point and challenge the partner, accept on map 110, then fight on map 111.
    @Override
    public void update() {
        if (isNonZero(isHost() ? 1 : 0)) {
            if (isNotEqual(TileMap.mapId, CodecSession.constants13[1])) {
                BaseFeature.setActive(CodecSession.constants13[2] != 0);
                "".length();
                if (((0xFA ^ 0xA3) & ~(0xA ^ 0x53)) < -" ".length()) {
                    return;
                }
            }
        }
        else if (isZero(challengeStarted ? 1 : 0) && isZero(inArena ? 1 : 0)) {
            if (isEqual(TileMap.mapId, CodecSession.constants13[3])) {
                challengeStarted = (CodecSession.constants13[2] != 0);
                inArena = (CodecSession.constants13[0] != 0);
                this.challengeStartTime = System.currentTimeMillis();
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return;
                }
            }
            else if (isEqual(TileMap.mapId, Settings.targetMapId) && isEqual(TileMap.zoneId, Settings.targetZoneId)) {
                Waypoint waypoint = GameScreen.getWaypoint(CodecSession.constants13[0]);
                if (isEqual(Char.myChar().cx, waypoint.x) && isEqual(Char.myChar().cy, waypoint.y)) {
                    int i = CodecSession.constants13[0];
                    while (isLess(i, GameScreen.chars.size())) {
                        Char character = (Char) GameScreen.chars.elementAt(i);
                        String s = Settings.partnerName;
                        if (isNonZero(Integer.valueOf(character.name.hashCode()).equals(s.hashCode()) ? 1 : 0) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastChallengeTime, 5000L))) {
                            Service.getInstance().sendRequest((short) CodecSession.constants13[4], Settings.partnerName);
                            Popup.close();
                            this.lastChallengeTime = System.currentTimeMillis();
                            return;
                        }
                        i++;
                        "".length();
                        if (-" ".length() > "  ".length()) {
                            return;
                        }
                    }
                }
                else {
                    Char.moveTo(waypoint.x, waypoint.y);
                    "".length();
                    BaseFeature.delay(1000L);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            }
            else if (isNotEqual(TileMap.mapId, CodecSession.constants13[1]) && isNotEqual(TileMap.mapId, CodecSession.constants13[5]) && isNotEqual(TileMap.mapId, CodecSession.constants13[6])) {
                goToMap(Settings.targetMapId, Settings.targetZoneId, CodecSession.constants13[7], CodecSession.constants13[7]);
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return;
                }
            }
            else {
                BaseFeature.delay(1000L);
                BaseFeature.navigate();
                "".length();
                if (" ".length() > "  ".length()) {
                    return;
                }
            }
        }
        else if (isNonZero(challengeStarted ? 1 : 0) && isZero(inArena ? 1 : 0)) {
            if (isEqual(TileMap.mapId, CodecSession.constants13[1])) {
                challengeStarted = (CodecSession.constants13[2] != 0);
                inArena = (CodecSession.constants13[2] != 0);
                this.arenaEnterTime = System.currentTimeMillis();
                return;
            }
            if (isEqual(TileMap.mapId, CodecSession.constants13[3])) {
                Waypoint waypoint = GameScreen.getWaypoint(CodecSession.constants13[0]);
                if (isEqual(Char.myChar().cx, waypoint.x) && isEqual(Char.myChar().cy, waypoint.y)) {
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAcceptTime, 3000L))) {
                        Service.getInstance().sendRequest((short) CodecSession.constants13[8], String.valueOf(Settings.partnerId));
                        Popup.close();
                        BaseFeature.delay(3000L);
                        this.lastAcceptTime = System.currentTimeMillis();
                    }
                    return;
                }
                Char.moveTo(waypoint.x, waypoint.y);
                "".length();
                BaseFeature.delay(1000L);
                this.lastAcceptTime = System.currentTimeMillis();
                return;
            }
            if (isPositive(compareLongs(System.currentTimeMillis() - this.challengeStartTime, 30000L))) {
                challengeStarted = (CodecSession.constants13[0] != 0);
                inArena = (CodecSession.constants13[0] != 0);
                return;
            }
        }
        else if (isNonZero(challengeStarted ? 1 : 0) && isNonZero(inArena ? 1 : 0)) {
            if (isNotEqual(TileMap.mapId, CodecSession.constants13[1])) {
                challengeStarted = (CodecSession.constants13[0] != 0);
                inArena = (CodecSession.constants13[0] != 0);
                this.arenaEnterTime = System.currentTimeMillis();
                delay(2000L);
                return;
            }
            if (isNonNegative(compareLongs(System.currentTimeMillis() - this.arenaEnterTime, 59000L))) {
                Char target = null;
                int i = CodecSession.constants13[0];
                while (isLess(i, GameScreen.chars.size())) {
                    Char character;
                    String s = (character = (Char) GameScreen.chars.elementAt(i)).name;
                    if (!isNonZero(Integer.valueOf(Settings.partnerName.hashCode()).equals(s.hashCode()) ? 1 : 0)) {
                        i++;
                        "".length();
                        if (((0x77 ^ 0x3A ^ (0x60 ^ 0x64)) & (0xC8 ^ 0xC7 ^ (0xD1 ^ 0x97) ^ -" ".length())) < 0) {
                            return;
                        }
                        continue;
                    }
                    target = character;
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    break;
                }
                if (isNull(target)) {
                    int seconds = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonPositive(GameScreen.getCountdown().duration - (seconds - GameScreen.getCountdown().startTime))) {
                        challengeStarted = (CodecSession.constants13[0] != 0);
                        inArena = (CodecSession.constants13[0] != 0);
                        this.arenaEnterTime = System.currentTimeMillis();
                        delay(2000L);
                    }
                    return;
                }
                if (isNotNull(BaseFeature.currentSkill) && isPositive(target.hp)) {
                    Skill skill = BaseFeature.currentSkill;
                    Char myChar = Char.myChar();
                    if (isEqual(skill.template.type, CodecSession.constants13[4])) {
                        Service.getInstance().selectSkill(skill.template.id);
                        Service.getInstance().confirm();
                        "".length();
                        if ("   ".length() <= ((64 + 24 - -110 + 30 ^ 66 + 68 - 106 + 104) & (138 + 177 - 298 + 205 ^ 134 + 168 - 209 + 97 ^ -" ".length()))) {
                            return;
                        }
                    }
                    else {
                        if ((!isNotEqual(skill.template.type, CodecSession.constants13[2]) || isEqual(skill.template.type, CodecSession.constants13[8]))
                                && (!isLessOrEqual(Utils.abs(myChar.cx - target.cx), skill.dx + CodecSession.constants13[9])
                                || isGreater(Utils.abs(myChar.cy - target.cy), skill.dy + CodecSession.constants13[9]))
                                && isPositive(compareLongs(System.currentTimeMillis() - this.lastApproachTime, 1500L))) {
                            BaseFeature.setTarget(target);
                            this.lastApproachTime = System.currentTimeMillis();
                        }
                        BaseFeature.attackMobs.removeAllElements();
                        BaseFeature.attackChars.removeAllElements();
                        BaseFeature.attackChars.addElement(target);
                        Service.getInstance().sendAttack(BaseFeature.attackMobs, BaseFeature.attackChars, CodecSession.constants13[4]);
                    }
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown))) {
                        skill.lastUseTime = System.currentTimeMillis();
                        skill.justUsed = (CodecSession.constants13[2] != 0);
                        if (isZero(Options.skipSkillPaint ? 1 : 0)) {
                            myChar.useSkill(GameScreen.skillPaints[skill.template.id], CodecSession.constants13[0]);
                        }
                    }
                    lastUpdateTime = System.currentTimeMillis();
                }
                return;
            }
        }
    }

    public void reset() {
        super.clearState();
        challengeStarted = (CodecSession.constants13[0] != 0);
        inArena = (CodecSession.constants13[0] != 0);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Small constants: 0, 111, 1, 110, 2, 129, 149, -1, 3, 30
    private static void initConstants() {
        (CodecSession.constants13 = new int[10])[0] = (0xF0 ^ 0xB8 ^ (0x54 ^ 0x1A)) & (118 + 190 - 261 + 150 ^ 6 + 111 - -51 + 27 ^ -" ".length());
        CodecSession.constants13[1] = 0x18 ^ 0x4B ^ (0x2 ^ 0x3E);
        CodecSession.constants13[2] = " ".length();
        CodecSession.constants13[3] = 0x65 ^ 0xB;
        CodecSession.constants13[4] = "  ".length();
        CodecSession.constants13[5] = 78 + 29 - 57 + 79;
        CodecSession.constants13[6] = 23 + 61 - -35 + 30;
        CodecSession.constants13[7] = -" ".length();
        CodecSession.constants13[8] = "   ".length();
        CodecSession.constants13[9] = 0x1B ^ 0x5;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public static void clears() {
        inArena = false;
        CodecSession.constants13 = null;
        challengeStarted = false;
    }
}
