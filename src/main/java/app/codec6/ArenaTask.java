/*
 * Drives a repeated arena cycle as an AutoMode task, with the static flags joined and fighting
 * acting as a three-stage state machine that each update() call advances by one step. With neither
 * flag set it travels to the configured map and zone, walks to waypoint 0 and messages the
 * configured player when present; entering map 110 sets joined. While joined it stands on waypoint
 * 0 resending the configured command until map 111 sets fighting, and while fighting it attacks
 * that player with the selected skill. Leaving map 111, or the round timer running out, clears
 * both flags. Because the flags and constants are static, cinitclone must have run before update()
 * or reset().
 */
package app.codec6;

import game.GameScreen;

import game.World;

import game.Waypoint;

import game.TileMap;

import game.Player;

import app.io.Utils;

import app.codec7.TimedCheck;

import app.AutoMode;

import h.Settings;

public class ArenaTask extends AutoMode
{
	private static boolean fighting;
	private long lastCallTime;
	/**
	 * Filled by initConstants; entry 0 is read as false and entry 2 as true through the != 0
	 * tests.
	 */
	private static int[] constants;
	private long lastCommandTime = 0L;
	private long lastMoveTime;
	private long arenaTime;
	private static boolean joined;
	private long joinTime;

	static
	{
		Static.regClass(147);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
		// Entry 0 is 0, so both flags start false, in the first stage.
		joined = constants[0] != 0;
		fighting = constants[0] != 0;
	}

	@Override
	public String toString()
	{
		return "L\u00f4i win";
	}

	@Override
	public void update()
	{
		if (AutoMode.isWaiting())
		{
			// While waiting, leaving map 111 reactivates the mode.
			if (TileMap.mapId != constants[1])
			{
				AutoMode.setActive(constants[2] != 0);
			}
		}
		else if (!joined && !fighting)
		{
			if (TileMap.mapId == constants[3])
			{
				joined = constants[2] != 0;
				fighting = constants[0] != 0;
				joinTime = System.currentTimeMillis();
			}
			else if (TileMap.mapId == ArenaConfig.mapId && TileMap.zoneId == ArenaConfig.zoneId)
			{
				Waypoint waypoint = TileMap.getWaypoint(constants[0]);
				if (Player.myChar().x == waypoint.x && Player.myChar().y == waypoint.y)
				{
					int i = constants[0];
					while (i < World.chars.size())
					{
						Player c = (Player) World.chars.elementAt(i);
						String name = ArenaConfig.playerName;
						// the configured player is matched by the hash of its name
						if (Integer.valueOf(c.name.hashCode()).equals(name.hashCode())
								&& System.currentTimeMillis() - lastCallTime >= 5000L)
						{
							// The 5000 ms gate limits sends to one every 5 seconds, and the return
							// stops the scan at the first matching player.
							Service.getInstance().sendMessage((short) constants[4], ArenaConfig.playerName);
							Game.closeDialog();
							lastCallTime = System.currentTimeMillis();
							return;
						}
						i++;
					}
				}
				else
				{
					Player.moveTo(waypoint.x, waypoint.y);
					Delay.sleep(1000L);
				}
			}
			else if (TileMap.mapId != constants[1] && TileMap.mapId != constants[5]
					&& TileMap.mapId != constants[6])
			{
				// Runs only off maps 111, 129 and 149; on those the last branch sleeps and resumes
				// instead.
				moveTo(ArenaConfig.mapId, ArenaConfig.zoneId, constants[7], constants[7]);
			}
			else
			{
				Delay.sleep(1000L);
				AutoMode.resume();
			}
		}
		else if (joined && !fighting)
		{
			if (TileMap.mapId == constants[1])
			{
				// Both flags become true, and arenaTime starts the 59-second wait before attacks
				// begin.
				joined = constants[2] != 0;
				fighting = constants[2] != 0;
				arenaTime = System.currentTimeMillis();
				return;
			}
			if (TileMap.mapId == constants[3])
			{
				Waypoint waypoint = TileMap.getWaypoint(constants[0]);
				if (Player.myChar().x == waypoint.x && Player.myChar().y == waypoint.y)
				{
					if (System.currentTimeMillis() - lastCommandTime >= 3000L)
					{
						// The stamp is taken after the 3000 ms sleep and the gate needs 3000 ms
						// more, so sends are at least 6 seconds apart.
						Service.getInstance().sendMessage((short) constants[8], String.valueOf(ArenaConfig.command));
						Game.closeDialog();
						Delay.sleep(3000L);
						lastCommandTime = System.currentTimeMillis();
					}
					return;
				}
				Player.moveTo(waypoint.x, waypoint.y);
				Delay.sleep(1000L);
				// Stamping on each move step makes the first command wait 3 seconds after arriving
				// on the waypoint.
				lastCommandTime = System.currentTimeMillis();
				return;
			}
			// give up waiting after 30 seconds
			if (System.currentTimeMillis() - joinTime > 30000L)
			{
				// Reached only when on neither map 111 nor map 110, counting from joinTime, which
				// was set on entering map 110.
				joined = constants[0] != 0;
				fighting = constants[0] != 0;
				return;
			}
		}
		else if (joined && fighting)
		{
			if (TileMap.mapId != constants[1])
			{
				// Restamping arenaTime keeps the next fight's 59-second wait measured from a fresh
				// time.
				joined = constants[0] != 0;
				fighting = constants[0] != 0;
				arenaTime = System.currentTimeMillis();
				Delay.sleep(2000L);
				return;
			}
			if (System.currentTimeMillis() - arenaTime >= 59000L)
			{
				Player target = null;
				int i = constants[0];
				while (i < World.chars.size())
				{
					Player c = (Player) World.chars.elementAt(i);
					String name = c.name;
					if (!Integer.valueOf(ArenaConfig.playerName.hashCode()).equals(name.hashCode()))
					{
						i++;
						continue;
					}
					target = c;
					break;
				}
				if (target == null)
				{
					int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
					// the round timer has run out
					if (GameScreen.countdown - (nowSeconds - GameScreen.countdownStart) <= 0)
					{
						joined = constants[0] != 0;
						fighting = constants[0] != 0;
						arenaTime = System.currentTimeMillis();
						Delay.sleep(2000L);
					}
					return;
				}
				if (AutoMode.selectedSkill != null && target.hp > 0)
				{
					TimedCheck skill = AutoMode.selectedSkill;
					// Example: startTime 10000 with cooldown 500 returns at 10400 and attacks from
					// 10500.
					if (System.currentTimeMillis() - skill.startTime < skill.cooldownTime)
					{
						return;
					}
					Player me = Player.myChar();
					// Type 2 skills are cast on self; types 1 and 3 first close in when either
					// axis gap exceeds range + 30, such as a gap of 140 with range 100, moving at
					// most every 1.5 seconds.
					if (skill.item.type == constants[4])
					{
						Service.getInstance().selectSkill(skill.item.id);
						Service.getInstance().useSkillOnSelf();
					}
					else
					{
						// get within the skill's range of the target
						if ((skill.item.type == constants[2] || skill.item.type == constants[8])
								&& (Utils.abs(me.x - target.x) > skill.getRange() + constants[9]
								|| Utils.abs(me.y - target.y) > skill.getRange() + constants[9])
								&& System.currentTimeMillis() - lastMoveTime > 1500L)
						{
							Player.moveTo(target.x, target.y);
							lastMoveTime = System.currentTimeMillis();
						}
						// Clearing both lists makes the target the only one attacked.
						AutoMode.targetMobs.removeAllElements();
						AutoMode.targetChars.removeAllElements();
						AutoMode.targetChars.addElement(target);
						Service.getInstance().selectSkill(skill.item.id);
						Service.getInstance().attack(AutoMode.targetMobs, AutoMode.targetChars, constants[4]);
					}
					// The attack is sent only once the cooldown has passed; the stamp restarts
					// the cooldown.
					skill.startTime = System.currentTimeMillis();
					skill.flashing = constants[2] != 0;
					if (!Settings.noSkillPaint)
					{
						me.setSkillPaint(GameScreen.skillPaints[skill.item.id], constants[0]);
					}
					lastAttackTime = System.currentTimeMillis();
				}
				return;
			}
		}
	}

	public void reset()
	{
		// Stops the mode and returns to the first stage.
		super.stop();
		joined = constants[0] != 0;
		fighting = constants[0] != 0;
	}

	// map and zone ids, message types, skill types and range padding used by update()
	private static void initConstants()
	{
		constants = new int[10];
		constants[0] = 0;
		constants[1] = 111;
		constants[2] = 1;
		constants[3] = 110;
		constants[4] = 2;
		constants[5] = 129;
		constants[6] = 149;
		constants[7] = -1;
		constants[8] = 3;
		constants[9] = 30;
	}

	public static void clears()
	{
		fighting = false;
		// Until cinitclone runs again, update and reset throw NullPointerException on constants.
		constants = null;
		joined = false;
	}
}
