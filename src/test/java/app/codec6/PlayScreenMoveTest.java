package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import game.Camera;
import game.GameScreen;
import game.Player;
import server.StandInServer;

public class PlayScreenMoveTest {

    /** The x, y of the n-th move the server received. */
    private static int[] move(StandInServer server, int n) throws Exception {
        Vector got = server.received;
        for (int i = 0; i < got.size(); i++) {
            Object[] m = (Object[]) got.elementAt(i);
            // n is counted down only on MOVE messages, so n = 0 gives the first move.
            if (((Byte) m[0]).byteValue() == Service.MOVE && n-- == 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream((byte[]) m[1]));
                // A move carries two ints: x, then y.
                return new int[] {in.readInt(), in.readInt()};
            }
        }
        return null;
    }

    @Test
    public void ownCharacterMovesByMoveToAndByAnArrowKeyAndEachMoveReachesTheServer() throws Exception {
        StandInServer server = NetworkTest.loggedInServer();
        GameScreen.getInstance().show();
        assertSame(GameScreen.getInstance(), Game.currentScreen);
        assertTrue(Player.ready);

        // as the automatic functions call it, from their own thread
        Player.moveTo(100, 200);
        assertEquals(1, server.await(Service.MOVE, 1, 5000));
        assertEquals(100, move(server, 0)[0]);
        assertEquals(200, move(server, 0)[1]);

        GameCanvas.getInstance().keyPressed(Canvas.KEY_NUM6);
        GameCanvas.getInstance().keyReleased(Canvas.KEY_NUM6);
        assertEquals(2, server.await(Service.MOVE, 2, 5000));
        int[] step = move(server, 1);
        // KEY_NUM6 steps right, so x grows and y stays.
        assertTrue(step[0] > 100);
        assertEquals(200, step[1]);
        // The client moves its own character to the same x it sent.
        assertEquals(step[0], Player.myChar().x);
        Thread.sleep(200);
        // After a few frames the camera centres on the character: x minus half the camera width.
        assertEquals(step[0] - Camera.width / 2, Camera.x);
    }
}
