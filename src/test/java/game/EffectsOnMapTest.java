package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import app.codec6.EffectsTest.Recorder;
import app.codec6.NetworkTest;
import app.codec6.Game;
import app.io2.SnowScene;
import codec.CodecConstantTables;
import f.TimedElement;
import server.StandInServer;

/**
 * On the play screen, started by the stand-in's messages (README): map animations (ID 102), a
 * homing projectile (ID 18), snow and leaves (ID 164).
 */
public class EffectsOnMapTest {
    static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = NetworkTest.loggedInServer();
        GameScreen.getInstance().show();
    }

    static boolean awaitGone(Object effect, long ms) throws InterruptedException {
        // Polls every 20 ms; the result is checked again after the loop, so running out of time
        // gives false.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && World.effects.contains(effect);) {
            Thread.sleep(20);
        }
        return !World.effects.contains(effect);
    }

    @Test
    public void mapAnimationAtAPointOrOnACharacterPlaysNTimesOrNSecondsThenIsGone() throws Exception {
        // sprite set 0: two parts, the second image 901 at 5, -7; at a point, twice
        NetworkTest.world(server, "57 0 2 0 0 0 901 5 -7", "58 901 @src/main/resources/eff/particle3x3.png", "55 0 30 40 2 1");
        // The effect just added by command 55 is the last one in the list.
        Object atPoint = World.effects.lastElement();
        int tick = Game.tick;
        assertTrue(awaitGone(atPoint, 5000));
        assertTrue("two passes of two frames", Game.tick - tick >= 3);

        Player me = Player.myChar();
        NetworkTest.world(server, "56 0 0 0 1");
        TimedElement onMe = (TimedElement) World.effects.lastElement();
        // Taken off the list so the game loop does not move it while it is updated and painted by
        // hand; it goes back below.
        World.effects.removeElement(onMe);
        onMe.update();
        Recorder g = new Recorder();
        onMe.paint(g);
        // Values 5 and 6 of the first drawing call are its x and y: the part's offset 5, -7 from
        // the character.
        assertEquals("frame 1 on the character", me.x + 5, g.call(0)[5]);
        assertEquals(me.y - 7, g.call(0)[6]);
        World.effects.addElement(onMe);
        // Half a second into its one second, it must still be there.
        Thread.sleep(500);
        assertTrue("plays for one second", World.effects.contains(onMe));
        assertTrue(awaitGone(onMe, 3000));
    }

    @Test
    public void projectileHomesOntoItsTargetAndHitsIt() throws Exception {
        // the own character (id 0) at 100, 100 hits character 8 at 170, 50
        NetworkTest.world(server, "32 0 me 100 100 24 0 10 10 10 10 false 0 0", "33 8 foe 170 50 20 0 10 false", "53 0 8");
        Player target = World.findChar(8);
        Object projectile = World.effects.lastElement();
        assertTrue(awaitGone(projectile, 5000));
        assertTrue(target.hit);
        // The projectile's position is read from its private fields x and y.
        Field x = CodecConstantTables.class.getDeclaredField("x");
        Field y = CodecConstantTables.class.getDeclaredField("y");
        x.setAccessible(true);
        y.setAccessible(true);
        // Within 16 of the aim point, which is 10 above target.y.
        assertTrue("reached it, not timed out", Math.abs(target.x - x.getInt(projectile)) < 16
                && Math.abs(target.y - 10 - y.getInt(projectile)) < 16);
    }

    @Test
    public void snowFallsInLayersAndLeavesFallInFourFramesOnThePlayScreen() throws Exception {
        NetworkTest.world(server, "50 3 40", "50 1 10");
        // The two command 50 messages add two scenes: snow second to last, leaves last.
        SnowScene snow = (SnowScene) World.effects.elementAt(World.effects.size() - 2);
        SnowScene leaves = (SnowScene) World.effects.lastElement();
        Thread.sleep(500);
        // Off the list, only this test's update() moves them.
        World.effects.removeElement(snow);
        World.effects.removeElement(leaves);

        Recorder before = new Recorder();
        leaves.paint(before);
        assertEquals(10, before.calls.size());
        leaves.update();
        Recorder after = new Recorder();
        leaves.paint(after);
        int fell = 0;
        for (int i = 0; i < 10; i++) {
            int[] leaf = after.call(i);
            // Source rectangle x 0 and y 0, 10, 20 or 30: one of four 16x10 frames.
            assertTrue("16x10 frames 0..3", leaf[0] == 0 && leaf[1] % 10 == 0 && leaf[1] <= 30 && leaf[2] == 16 && leaf[3] == 10);
            // A leaf counts as falling when its y (value 6) grew by exactly 1 in one update.
            fell += leaf[6] == before.call(i)[6] + 1 ? 1 : 0;
        }
        assertTrue(fell > 0);
        // leaves are always ten, whatever count the server gives
        NetworkTest.world(server, "50 1 20");
        leaves = (SnowScene) World.effects.lastElement();
        World.effects.removeElement(leaves);
        leaves.update();
        after = new Recorder();
        leaves.paint(after);
        assertEquals(10, after.calls.size());

        before = new Recorder();
        snow.paint(before);
        assertTrue(before.calls.size() > 0);
        for (int i = 0; i < before.calls.size(); i++) {
            int[] flake = before.call(i);
            // Snow frames are 5x5, taken at y 5 or 10.
            assertTrue("5x5 frame of layer 1 or 2", (flake[1] == 5 || flake[1] == 10) && flake[2] == 5 && flake[3] == 5);
        }
    }
}
