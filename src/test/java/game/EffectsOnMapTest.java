package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec6.EffectsTest.Recorder;
import app.codec6.Game;
import app.io2.SnowScene;
import codec.CodecConstantTables;
import f.TimedElement;

/** On the play screen: map animations (ID 102), a homing projectile (ID 18), snow and leaves (ID 164). */
public class EffectsOnMapTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
        GameScreen.getInstance().show();
    }

    static boolean awaitGone(Object effect, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && World.effects.contains(effect);) {
            Thread.sleep(20);
        }
        return !World.effects.contains(effect);
    }

    @Test
    public void mapAnimationAtAPointOrOnACharacterPlaysNTimesOrNSecondsThenIsGone() throws Exception {
        SpriteSet animation = new SpriteSet();
        animation.parts = new SpritePart[] {new SpritePart(), new SpritePart()};
        animation.parts[1].sprite = 901;
        animation.parts[1].offsetX = 5;
        animation.parts[1].offsetY = -7;
        SpriteSet.byId = new SpriteSet[] {animation};
        Sprites.images.put(new Integer(901), Image.createImage(4, 4));

        TimedElement.spawn(0, 30, 40, 2);
        Object atPoint = World.effects.lastElement();
        int tick = Game.tick;
        assertTrue(awaitGone(atPoint, 5000));
        assertTrue("two passes of two frames", Game.tick - tick >= 3);

        Player me = Player.myChar();
        TimedElement.spawnTimed(0, me, 1);
        TimedElement onMe = (TimedElement) World.effects.lastElement();
        World.effects.removeElement(onMe);
        onMe.update();
        Recorder g = new Recorder();
        onMe.paint(g);
        assertEquals("frame 1 on the character", me.x + 5, g.call(0)[5]);
        assertEquals(me.y - 7, g.call(0)[6]);
        World.effects.addElement(onMe);
        Thread.sleep(500);
        assertTrue("plays for one second", World.effects.contains(onMe));
        assertTrue(awaitGone(onMe, 3000));
    }

    @Test
    public void projectileHomesOntoItsTargetAndHitsIt() throws Exception {
        Player me = Player.myChar();
        Player target = new Player();
        target.x = me.x + 70;
        target.y = me.y - 50;
        target.height = 20;
        CodecConstantTables.addEntry(me.x, me.y, target);
        Object projectile = World.effects.lastElement();
        assertTrue(awaitGone(projectile, 5000));
        assertTrue(target.hit);
        Field x = CodecConstantTables.class.getDeclaredField("x");
        Field y = CodecConstantTables.class.getDeclaredField("y");
        x.setAccessible(true);
        y.setAccessible(true);
        assertTrue("reached it, not timed out", Math.abs(target.x - x.getInt(projectile)) < 16
                && Math.abs(target.y - 10 - y.getInt(projectile)) < 16);
    }

    @Test
    public void snowFallsInLayersAndLeavesFallInFourFramesOnThePlayScreen() throws Exception {
        SnowScene snow = new SnowScene((byte) 3, 40);
        SnowScene leaves = new SnowScene((byte) 1, 10);
        World.effects.addElement(snow);
        World.effects.addElement(leaves);
        Thread.sleep(500);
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
            assertTrue("16x10 frames 0..3", leaf[0] == 0 && leaf[1] % 10 == 0 && leaf[1] <= 30 && leaf[2] == 16 && leaf[3] == 10);
            fell += leaf[6] == before.call(i)[6] + 1 ? 1 : 0;
        }
        assertTrue(fell > 0);

        before = new Recorder();
        snow.paint(before);
        assertTrue(before.calls.size() > 0);
        for (int i = 0; i < before.calls.size(); i++) {
            int[] flake = before.call(i);
            assertTrue("5x5 frame of layer 1 or 2", (flake[1] == 5 || flake[1] == 10) && flake[2] == 5 && flake[3] == 5);
        }
    }
}
