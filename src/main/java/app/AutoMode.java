package app;

import java.util.Vector;

import app.codec6.CodecTable;
import app.codec6.Service;
import app.codec7.TimedCheck;
import app.io2.MobFilter;

import game.Mob;
import game.Player;
import game.TileMap;
import game.Waypoint;
import game.World;

/**
 * Base of the automatic modes (the ones the menu lists that walk, travel and fight): the manager
 * calls init() when it turns one on and update() once a frame while it runs. It keeps the mode's
 * target map, zone and point, and the shared wait after a death.
 */
public abstract class AutoMode {
    /** The character died (onDeath): the modes wait until it may act again and setActive(true). */
    private static boolean waiting;
    /** Option: a dead character does not stop the modes. */
    public static boolean ignoreDeath;
    /** The skill the modes attack with (the one the user selected), or null. */
    public static TimedCheck selectedSkill;
    /** The targets of the last attack request. */
    public static Vector targetMobs = new Vector();
    public static Vector targetChars = new Vector();
    /** The zone search (ID 36) while it runs, and when it last started (once in 10 s at most). */
    private static Thread zoneSearch;
    private static long searchTime;

    /** Where the mode works: map, zone (-1 any) and point (-1 none). */
    public int mapId = -1;
    public int zoneId = -1;
    public int targetX = -1;
    public int targetY = -1;
    /** Any zone of the map will do. */
    public boolean ignoreZone;
    public String mapName = "";
    /** When the mode was (re)started. */
    public long startTime;
    /** The sub-task that runs now: a MoveTask while travelling, else null. */
    public Object currentTask;
    /** The character or NPC the mode is after (-1 none). */
    public int targetId = -1;
    public long lastAttackTime;
    public int state;
    /** The mob to attack (its place in World.mobs, -1 the nearest) and the point to attack from (-1 none). */
    public int focusId = -1;
    public int moveX = -1;
    public int moveY = -1;

    /** The mode's work of one frame. */
    protected abstract void update();

    /** Start hook: the manager calls it when the mode is turned on. */
    public void init() {
        reset();
    }

    /** Starts the mode over: no sub-task, no target, the time taken now. */
    public void reset() {
        stop();
        startTime = System.currentTimeMillis();
    }

    /** Drops what the mode is doing now: travel, focus, targets. */
    public void stop() {
        currentTask = null;
        focusId = -1;
        moveX = -1;
        moveY = -1;
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
    }

    /** Reloads what the mode reads from the game (subclasses add theirs). */
    public void refresh() {
    }

    public static boolean isWaiting() {
        return waiting;
    }

    /** true: the mode goes on after a wait. */
    public static void setActive(boolean active) {
        // The two flags are opposites: setActive(false) has the same effect as onDeath(true).
        waiting = !active;
    }

    /** The character died: the modes wait (true) until it may act again. */
    public static void onDeath(boolean wait) {
        waiting = wait;
    }

    /** Ends a wait on a map where the mode cannot travel: the next frame looks again. */
    public static void resume() {
        // Dropping the travel lets the next update() choose again; an auto that is not an AutoMode
        // is left as it is.
        if (AutoManager.currentAuto instanceof AutoMode) {
            ((AutoMode) AutoManager.currentAuto).currentTask = null;
        }
    }

    /**
     * Goes to map, zone (negative: any) and point (negative: none): asks the server to change the
     * map, then the zone (again after 5 s without arrival), then walks to the point. Until it
     * stands there the travel is the mode's sub-task (a MoveTask), which goes on each frame.
     */
    public void moveTo(int map, int zone, int x, int y) {
        MoveTask move = currentTask instanceof MoveTask ? (MoveTask) currentTask : null;
        // The same MoveTask is kept while the destination is unchanged, so its sentTime survives
        // and the 5 s limit holds; a new destination gets a new task.
        if (move == null || move.mapId != map || move.zoneId != zone || move.x != x || move.y != y) {
            currentTask = move = new MoveTask(map, zone, x, y);
        }
        Player me = Player.myChar();
        // Taken once, before either request.
        boolean due = System.currentTimeMillis() - move.sentTime > 5000L;
        // Map first, then zone, then point: one frame acts on one stage at most.
        if (TileMap.mapId != map) {
            if (due) {
                move.sentTime = System.currentTimeMillis();
                Service.getInstance().changeMap(map, zone);
            }
        } else if (zone >= 0 && TileMap.zoneId != zone) {
            if (due) {
                move.sentTime = System.currentTimeMillis();
                Service.getInstance().changeZone(zone, -1);
            }
        } else if (x >= 0 && y >= 0 && (me.x != x || me.y != y)) {
            Player.moveTo(x, y);
        } else {
            // Arrived: clearing the task makes travel() stop calling moveTo.
            currentTask = null;
        }
    }

    /** Goes on with the travel the mode asked for, until it arrives. */
    void travel() {
        if (currentTask instanceof MoveTask) {
            MoveTask move = (MoveTask) currentTask;
            moveTo(move.mapId, move.zoneId, move.x, move.y);
        }
    }

    public static Waypoint toPoint(int x, int y) {
        Waypoint p = new Waypoint();
        p.x = x;
        p.y = y;
        return p;
    }

    /** Where to stand to hit the target: next to it (subclasses may pick another target first). */
    protected Waypoint getAttackPoint(Player target, int range, int skill, Player owner, boolean force) {
        return toPoint(target.x, target.y);
    }

    /** Focuses the nearest live mob whose template the target filter names. */
    public void pickTarget(int skill, boolean force) {
        focusId = -1;
        // Manhattan distance; with strict < a tie keeps the earlier mob. focusId stays -1 when
        // none matches.
        int best = Integer.MAX_VALUE;
        Player me = Player.myChar();
        for (int i = 0; i < World.mobs.size(); i++) {
            Mob mob = (Mob) World.mobs.elementAt(i);
            int d = Math.abs(mob.x - me.x) + Math.abs(mob.y - me.y);
            // The filter holds Integer objects, so the template is boxed for contains().
            if (mob.hp > 0 && MobFilter.mobIds.contains(new Integer(mob.templateId)) && d < best) {
                best = d;
                focusId = i;
            }
        }
    }

    /** The attack request's type from the character's options. */
    public static int buildOptions(int attackMode, boolean nearest, boolean pick) {
        return attackMode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFocusId(int index) {
        focusId = index;
    }

    public void setMovePos(int x, int y) {
        moveX = x;
        moveY = y;
    }

    /**
     * Attacks the focused mob, else the nearest live one of the template (negative: any), with the
     * selected skill, walking into the skill's range first; with none on the map it looks for one
     * in the other zones (ID 36), once in 10 s at most.
     */
    public void huntMobs(int templateId, int type) {
        Player me = Player.myChar();
        // focusId is checked against the size because World.mobs may have shrunk since it was set.
        Mob target = focusId >= 0 && focusId < World.mobs.size() ? (Mob) World.mobs.elementAt(focusId) : null;
        if (target != null && target.hp <= 0) {
            target = null;
        }
        int best = Integer.MAX_VALUE;
        for (int i = 0; target == null && i < World.mobs.size(); i++) {
            Mob mob = (Mob) World.mobs.elementAt(i);
            int d = Math.abs(mob.x - me.x) + Math.abs(mob.y - me.y);
            if (mob.hp > 0 && (templateId < 0 || mob.templateId == templateId) && d < best) {
                best = d;
                target = mob;
            }
        }
        if (target == null || target.hp <= 0) {
            // One search thread at a time, and a new one only 10 s after the last start.
            if ((zoneSearch == null || !zoneSearch.isAlive()) && System.currentTimeMillis() - searchTime > 10000L) {
                searchTime = System.currentTimeMillis();
                zoneSearch = new Thread(new Task());
                zoneSearch.start();
            }
            // No target: no attack this frame.
            return;
        }
        // Without a selected skill the range is 0, so the character walks unless it stands on the
        // mob's exact point.
        int range = selectedSkill != null ? selectedSkill.getRange() : 0;
        // The range is checked per axis, unlike the Manhattan distance used to choose the target.
        if (Math.abs(target.x - me.x) > range || Math.abs(target.y - me.y) > range) {
            Player.moveTo(target.x, target.y);
        }
        // The static lists are shared by all modes; clearing them makes the request hit only this
        // mob.
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
        targetMobs.addElement(target);
        // Sent in the same frame as the walk, not after arrival.
        attack(type);
    }

    /**
     * Attacks the nearest other living character with the selected skill, from the point
     * getAttackPoint gives (or the set move point).
     */
    public void fight() {
        Player me = Player.myChar();
        Player target = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < World.chars.size(); i++) {
            Player c = (Player) World.chars.elementAt(i);
            int d = Math.abs(c.x - me.x) + Math.abs(c.y - me.y);
            if (c.hp > 0 && d < best) {
                best = d;
                target = c;
            }
        }
        // Unlike huntMobs, no attack is sent without a selected skill.
        if (target == null || selectedSkill == null) {
            return;
        }
        int range = selectedSkill.getRange();
        // A set move point wins when moveX is not negative; moveY is not checked.
        Waypoint p = moveX >= 0 ? toPoint(moveX, moveY) : getAttackPoint(target, range, selectedSkill.item.id, me, false);
        if (Math.abs(p.x - me.x) > range || Math.abs(p.y - me.y) > range) {
            Player.moveTo(p.x, p.y);
        }
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
        targetChars.addElement(target);
        attack(buildOptions(Player.attackMode, Player.targetNearest, Player.pickItems));
    }

    /** One attack request on targetMobs and targetChars with the selected skill. */
    private void attack(int type) {
        if (selectedSkill != null) {
            Service.getInstance().selectSkill(selectedSkill.item.id);
        }
        Service.getInstance().attack(targetMobs, targetChars, type);
        lastAttackTime = System.currentTimeMillis();
    }

    /** Picks up the items of the template lying on the map, walking to each first. */
    public void pickItem(int templateId) {
        Player me = Player.myChar();
        for (int i = 0; i < World.items.size(); i++) {
            CodecTable item = (CodecTable) World.items.elementAt(i);
            // Items without a reader are skipped.
            if (item.reader != null && item.reader.id == templateId) {
                if (me.x != item.columnEnd || me.y != item.rowEnd) {
                    Player.moveTo(item.columnEnd, item.rowEnd);
                }
                // Sent right after the walk is asked for; only the first matching item is handled
                // per call.
                Service.getInstance().pickItem(i);
                return;
            }
        }
    }

    /** Goes to the gather village (the daily auto's focus map and zone) to restock. */
    public static void goRestock() {
        // Until load() finds a record this is map 72, zone 22.
        Service.getInstance().changeMap(AutoDHD.focusMap, AutoDHD.focusZone);
    }

    /** Asks the server to bring the dead character back. */
    public void revive() {
        Service.getInstance().revive();
    }
}
