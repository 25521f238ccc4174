/*
 * Steers the player to a stored map and zone, then acts there. load records the target after
 * resetting base state. process is then called repeatedly and either waits on shared flags, moves
 * toward the target through update, or, on arrival, passes index and a findTarget result to finish
 * and calls close. process reads the static constants array, which clears nulls until cinitclone
 * refills it.
 */
package app.codec2;

public class TextCodec extends BaseCodec {
    public int index;
	
	 private static int[] constants;

	static {
		Static.regClass(153);
		cinitclone();
	}

	public void load(int index, int output, int input) {
		super.reset();
		mapId = output;
		// Targeting the current map adopts the player's current zone, so the zone check in process
		// passes immediately.
		if(isEqual(mapId, WorldMap.currentMapId)) {
			zoneId = WorldMap.currentZoneId;
		} else {
			zoneId = input;
		}
		anyZone = WorldMap.isSingleZone(output);
		this.index = index;
	}

	@Override
	public void process() {
		if(isNonZero(BaseCodec.getFlag() ? 1:0)) {
			if(isNonZero(Player.ready ? 1:0)) {
				BaseCodec.setFlag(constants[0] != 0);
				return;
			}
			else {
				return;
			}
		}

		if(isZero(BaseCodec.standby ? 1:0) && isNonZero(Player.current().enabled ? 1:0)) {
			runFirst();
			return;
		}

		// already on the target map, and in the target zone unless any zone will do
		if(isEqual(mapId, WorldMap.currentMapId) && (!isZero(anyZone ? 1:0) || isEqual(zoneId, WorldMap.currentZoneId))) {
			// When these conditions hold, resetAll runs instead of finishing.
			if(isNonZero(Player.autoEnabled ? 1:0) && isNonZero(Session.isActive() ? 1:0) && isLess(Player.getSize(), constants[1]) && isZero(WorldMap.isRestricted(WorldMap.currentMapId) ? 1:0)) {
				BaseCodec.resetAll();
				return;
			}
			finish(index, findTarget(Player.searchType, Player.searchRange, Player.searchLimit));
			close(constants[2]);
		}
		else {
			update(mapId, zoneId, targetX, targetY);
		}
	}

	@Override
	public String toString() {
		// An index outside the catalog falls back to the bare label.
		return this.index >= 0 && this.index < Catalog.entries.length ? "Tàn sát " + Catalog.entries[this.index].name : "Tàn sát";
	}
	
	private static void initConstants() {
			
		constants = new int[3];
		constants[0] = " ".length();
		constants[1] = 150 ^ 147;
		constants[2] = -" ".length();
		
	}
	private static boolean isNonZero(int arg) {
		return (arg != 0);
	}
	private static boolean isZero(int arg) {
		return arg == 0;
	}
	private static boolean isEqual(int arg1, int arg2) {
		return arg1 == arg2;
	}
	private static boolean isLess(int arg1, int arg2) {
		return arg1 < arg2;
	}
	public static void cinitclone() {
		
		initConstants();
	
	}
	public static void clears() {
		constants = null;
	}		
}
