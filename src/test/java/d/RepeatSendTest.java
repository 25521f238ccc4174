package d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.codec6.ByteStreamHolder;
import app.codec6.Game;
import app.codec6.NetworkTest;
import game.GameScreen;
import game.Player;
import server.StandInServer;

public class RepeatSendTest {
    @Test
    public void preparedMessageGoesOutNTimesOnlyWhileAliveOnThePlayScreen() throws Exception {
        StandInServer server = NetworkTest.loggedInServer();
        Game.currentScreen = GameScreen.getInstance();
        Player.myChar().hp = 100;
        // With hp above 0 on the play screen, three copies of command 42 must reach the server.
        new TaskRequest(3, new ByteStreamHolder((byte) 42)).start();
        assertEquals(3, server.await((byte) 42, 3, 5000));
        Player.myChar().hp = 0;
        new TaskRequest(3, new ByteStreamHolder((byte) 43)).start();
        // With hp 0 nothing may go out; the pause gives the task time to send before the count.
        Thread.sleep(300);
        assertEquals(0, server.count((byte) 43));
    }
}
