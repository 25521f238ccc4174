package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.codec5.ScaledGraphics;
import b.RecordStorage;
import e.EffectImageCache;
import game.GameScreen;
import game.JobList;
import game.Player;
import game.SkillEffPainter;
import game.World;
import server.StandInServer;

/** Auto effects (ID 62), the effect image cache (ID 41), skill effects (ID 27 with ID 129). */
public class EffectsTest {
    static StandInServer server;

    /** Records what is drawn, and draws it (MIDP rejects a source region outside the image). */
    public static class Recorder extends ScaledGraphics {
        public final Vector calls = new Vector();

        public Recorder() {
            // A real 240x320 image gives drawRegion a target, so MIDP's checks on the source
            // region still apply.
            super(Image.createImage(240, 320).getGraphics());
        }

        public void drawRegion(Image img, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            super.drawRegion(img, sx, sy, w, h, t, x, y, a);
            // Each entry is {sx, sy, w, h, transform, x, y, anchor}. The tests read index 4
            // (transform), 5 and 6 (x, y) and 7 (anchor).
            calls.addElement(new int[] {sx, sy, w, h, t, x, y, a});
        }

        public int[] call(int i) {
            return (int[]) calls.elementAt(i);
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        server = NetworkTest.loggedInServer();
    }

    static byte[] jar(String path) throws Exception {
        InputStream in = EffectsTest.class.getResourceAsStream(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            out.write(b);
        }
        return out.toByteArray();
    }

    /** What the server sends for an auto effect: kind (0 image, 1 animation data), id, bytes. */
    static void serverSends(int kind, int id, byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // One byte for the kind and two for the id, then the raw bytes with no length before them.
        out.writeByte(kind);
        out.writeShort(id);
        out.write(data);
        Service.getInstance().onEvent(new ByteStreamHolder(Service.EFFECT, bytes.toByteArray()));
    }

    static boolean awaitGone(Object effect, long ms) throws InterruptedException {
        // Polls every 20 ms until the effect leaves World.effects or the time is up, then reports
        // whether it left.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && World.effects.contains(effect);) {
            Thread.sleep(20);
        }
        return !World.effects.contains(effect);
    }

    @Test
    public void autoEffectAtAPointPlaysNTimesOrNSecondsOnThePlayScreenThenIsGone() throws Exception {
        GameScreen.getInstance().show();
        int requests = server.count(Service.EFFECT);
        // The byte 3 asks for three passes. The later call passes 0 and 1 to play for one second
        // instead, and -1 to face left.
        EffectDefinition.addEffect((short) 7, 40, 50, (byte) 3, (short) 0, 1);
        EffectDefinition effect = (EffectDefinition) World.effects.lastElement();
        assertEquals("asks the server for the animation", requests + 1, server.await(Service.EFFECT, requests + 1, 5000));
        // one module 8x8, two frames of one part each, the sequence 0 1
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {1, 0, 0, 0, 8, 8});
        out.writeShort(2);
        out.writeByte(1); out.writeShort(-4); out.writeShort(-8); out.writeByte(0);
        out.writeByte(1); out.writeShort(2); out.writeShort(-8); out.writeByte(0);
        // The sequence: a length of 2, then frames 0 and 1.
        out.writeShort(2); out.writeShort(0); out.writeShort(1);
        serverSends(1, 7, bytes.toByteArray());
        // After the animation data arrives, a second request goes out, this time for the image.
        assertEquals("then for the image", requests + 2, server.await(Service.EFFECT, requests + 2, 5000));
        assertTrue("still playing without its image", World.effects.contains(effect));
        serverSends(0, 7, jar("/eff_auto/1.png"));
        assertNotNull("the image is kept in the record store", RecordStorage.readBytes("effauto 7"));
        int tick = Game.tick;
        assertTrue(awaitGone(effect, 5000));
        // Three passes of two frames is 6 frames. The check allows one fewer for where in a frame
        // the count began.
        assertTrue("three passes of two frames", Game.tick - tick >= 5);

        EffectDefinition.addEffect((short) 7, 40, 50, (byte) 0, (short) 1, -1);
        effect = (EffectDefinition) World.effects.lastElement();
        // Taken out of World.effects so the frame loop does not step it while the test updates and
        // paints it by hand. It is added back after painting.
        World.effects.removeElement(effect);
        effect.update();
        Recorder g = new Recorder();
        effect.paint(g);
        int[] part = (int[]) g.calls.elementAt(0);
        // 2 is Sprite.TRANS_MIRROR, and the anchor 24 is Graphics.TOP | Graphics.RIGHT.
        assertEquals("faces left: mirrored, anchored on the right", 2, part[4]);
        assertEquals(24, part[7]);
        World.effects.addElement(effect);
        Thread.sleep(500);
        assertTrue("plays for one second", World.effects.contains(effect));
        assertTrue(awaitGone(effect, 3000));
    }

    @Test
    public void effectImageComesFromTheRecordStoreThenTheJarThenTheServerAtMostOnceIn10Seconds() throws Exception {
        EffectImageCache.cinitclone();
        // An empty record under "effect 1" is passed over, so the jar image, 16 wide, is used.
        RecordStorage.writeBytes("effect 1", new byte[0]);
        assertEquals("the jar's /eff_auto/1.png", 16, EffectImageCache.getEffectImage((short) 1).icon.getWidth());
        EffectImageCache.cinitclone();
        // A 3-wide image in the record store wins over the jar image.
        RecordStorage.writeBytes("effect 1", jar("/eff/particle3x3.png"));
        assertEquals("the record store comes first", 3, EffectImageCache.getEffectImage((short) 1).icon.getWidth());

        int requests = server.count(Service.EFFECT_IMAGE);
        // Id 23 is found nowhere. A badge without an icon comes back at once, and one request goes
        // to the server.
        Badge missing = EffectImageCache.getEffectImage((short) 23);
        assertNull(missing.icon);
        assertEquals(requests + 1, server.await(Service.EFFECT_IMAGE, requests + 1, 5000));
        EffectImageCache.getEffectImage((short) 23);
        Thread.sleep(300);
        assertEquals("not again within 10 s", requests + 1, server.count(Service.EFFECT_IMAGE));
        // Moves the last request back 11 seconds, past the 10-second limit, so the next lookup
        // asks again.
        missing.timestamp -= 11;
        EffectImageCache.getEffectImage((short) 23);
        assertEquals(requests + 2, server.await(Service.EFFECT_IMAGE, requests + 2, 5000));
    }

    @Test
    public void skillEffectFromTheServerAdvancesItsFramesDrawsTheirLayersAndEndsAfterOnePass() throws Exception {
        // The server answers the effect-data request (command 15): the id, then one module 8x8;
        // frame 0: a bottom part, frame 1: a mirrored top part; the sequence 0 1.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The effect id goes first, then the animation data.
        out.writeShort(1);
        out.write(new byte[] {1, 0, 0, 0, 8, 8});
        out.writeShort(2);
        // Frame 0 has one part at offset (1, 2). Frame 1 has one part at offset (3, 4), whose last
        // bytes mark it as mirrored and on the top layer.
        out.writeByte(1); out.writeShort(1); out.writeShort(2); out.write(new byte[] {0, 0, 0});
        out.writeByte(1); out.writeShort(3); out.writeShort(4); out.write(new byte[] {0, 1, 1});
        // The sequence: 2 frames, 0 then 1.
        out.writeByte(2); out.writeShort(0); out.writeShort(1);
        out.write(new byte[] {0, 0, 0, 0, 0, 0, 0});
        Service.getInstance().onEvent(new ByteStreamHolder(Service.EFFECT_DATA, bytes.toByteArray()));
        // then shows effect 1 on the own character (id 0), one pass; the test steps it by hand,
        // away from the play screen, which steps it each frame
        JobList.getInstance().show();
        NetworkTest.world(server, "52 0 1 0");
        SkillEffPainter painter = Player.myChar().skillEffects;
        EffectData effect = (EffectData) painter.effects.lastElement();
        // Moved to a fresh painter so that only this effect is stepped and painted.
        painter.effects.removeElement(effect);
        assertTrue(effect.isEnabled());
        painter = new SkillEffPainter();
        painter.effects.addElement(effect);

        // The first update moves to frame 1, so effect.count is 1.
        painter.updateEffects((byte) 2, 0);
        assertEquals("frame 1", 1, effect.count);
        Recorder bottom = new Recorder();
        Recorder top = new Recorder();
        painter.paintBottomEff(bottom, 100, 100);
        painter.paintEffectsAt(top, 100, 100);
        // Frame 1 has only a top part, so the bottom pass draws nothing.
        assertEquals(0, bottom.calls.size());
        int[] part = (int[]) top.calls.elementAt(0);
        // Drawn at 100 plus the part offset: x 100 + 3 = 103, y 100 + 4 = 104.
        assertEquals(103, part[5]);
        assertEquals(104, part[6]);
        assertEquals("mirrored", 2, part[4]);

        // The second update passes the last frame and removes the effect. The third shows it does
        // not come back.
        painter.updateEffects((byte) 2, 0);
        assertFalse("ends after its last frame", painter.effects.contains(effect));
        painter.updateEffects((byte) 2, 0);
        assertFalse("played once", painter.effects.contains(effect));
    }
}
