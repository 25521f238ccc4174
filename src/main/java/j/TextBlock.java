/*
 * Runs one hunting automation mode. Each update tick it waits for the player to be ready, revives
 * a dead character, travels to the target map and zone, goes to restock when potions run low, and
 * otherwise hunts mobs of the chosen template. Call setup first to set the target map, zone and
 * template, because update reads those fields. The constants table filled at class load supplies
 * the numbers update uses.
 */
package j;

import game.MobTemplate;

import game.TileMap;

import game.Player;

import app.codec6.Service;

import app.codec6.Static;

import app.AutoMode;

public class TextBlock
extends AutoMode {
         /**
          * Mob template index set by setup; update passes it to huntMobs and toString uses it to
          * index MobTemplate.templates.
          */
         public int offset;
         private static int[] constants;
         
         static {
                  Static.regClass(153);
                  cinitclone();
         }
         
         private static boolean isTrue(final int n) {
                  return n != 0;
         }
         
         public static void cinitclone() {
                  initConstants();
         }
         
         /**
          * Index 0 is 1 (so setActive gets true), index 1 is 5 (the potion threshold) and index 2
          * is -1 (the state set after hunting).
          */
         private static void initConstants() {
                  constants = new int[3];
                  TextBlock.constants[0] = " ".length();
                  TextBlock.constants[1] = (0x96 ^ 0x93);
                  TextBlock.constants[2] = -" ".length();
         }
         
         private static boolean isEqual(final int n, final int n2) {
                  return n == n2;
         }
         
         private static boolean isLess(final int n, final int n2) {
                  return n < n2;
         }
         
         @Override
         public void update() {
        	// While waiting, the mode only reactivates once the player is ready; otherwise the
        	// tick does nothing.
        	if (isTrue(AutoMode.isWaiting() ? 1 : 0)) {
        		if (isTrue(Player.ready ? 1 : 0)) {
        			AutoMode.setActive(constants[0] != 0);
        			return;
        		}
        	}
        	else {
        		// Reviving comes before any travel or hunting unless ignoreDeath is set, and it
        		// ends the tick.
        		if (isZero(AutoMode.ignoreDeath ? 1 : 0)
        				&& isTrue(Player.myChar().dead ? 1 : 0)) {
        			revive();
        			return;
        		}
        		// Already on the target map (and zone, unless the map ignores zones)
        		if (isEqual(mapId, TileMap.mapId)
        				&& (!isZero(ignoreZone ? 1 : 0) || isEqual(zoneId, TileMap.zoneId))) {
        			// All four must hold: for example 4 potions, auto-restock on, logged in and
        			// not on a home map means goRestock runs instead of hunting.
        			if (isTrue(Player.autoRestock ? 1 : 0)
        					&& isTrue(Service.getInstance().loggedIn ? 1 : 0)
        					&& isLess(Player.potionCount(), constants[1])
        					&& isZero(TileMap.isHomeMap(TileMap.mapId) ? 1 : 0)) {
        				AutoMode.goRestock();
        				return;
        			}
        			huntMobs(offset, buildOptions(Player.attackMode, Player.targetNearest, Player.pickItems));
        			setState(constants[2]);
        			return;
        		}
        		// Not yet at the target, so travel there before hunting can start.
        		moveTo(mapId, zoneId, targetX, targetY);
        	}
         }
         
         @Override
         public String toString() {
                  String text;
                  // The bounds check stops a negative or too large offset from indexing past the
                  // array; those offsets get the bare label.
                  if (isNonNegative(offset) && isLess(offset, MobTemplate.templates.length)) {
                           text = String.valueOf(new StringBuilder().append("Tàn sát ").append(MobTemplate.templates[offset].name));
                           "".length();
                           if (((0x84 ^ 0xc6 ^ (8 ^ 0x17)) & (0x76 ^ 0x58 ^ (0x17 ^ 0x64) ^ -" ".length())) < 0) {
                                    return null;
                           }
                  }
                  else {
                           text = "Tàn sát";
                  }
                  return text;
         }
         
         public void setup(final int templateId, final int newMapId, final int newZoneId) {
                  super.reset();
                  mapId = newMapId;
                  // If the target map is the current map, the current zone is kept and newZoneId
                  // is ignored, so the mode does not switch zones.
                  if (isEqual(mapId, TileMap.mapId)) {
                           zoneId = TileMap.zoneId;
                           "".length();
                           if (-(0x42 ^ 0x74 ^ (0xf6 ^ 0xc4)) >= 0) {
                                    return;
                           }
                  }
                  else {
                           zoneId = newZoneId;
                  }
                  // Lets update skip the zone comparison on maps that have no zones.
                  ignoreZone = TileMap.isZoneless(newMapId);
                  offset = templateId;
         }
         
         private static boolean isNonNegative(final int n) {
                  return n >= 0;
         }
         
         private static boolean isZero(final int n) {
                  return n == 0;
         }
         
         /**
          * Once this nulls the table, update throws until cinitclone fills it again.
          */
         public static void clears() {
                  TextBlock.constants = null;
         }
}
