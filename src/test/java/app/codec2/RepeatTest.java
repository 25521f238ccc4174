package app.codec2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

import app.codec6.NetworkTest;
import server.StandInServer;

public class RepeatTest {
    @Test
    public void repeatedActionArrivesNTimes() throws Exception {
        StandInServer server = NetworkTest.loggedInServer();
        // Expects four command-18 requests, one each of 16 and 17, and 33, 7, 9 as the last
        // request's ints.
        new Worker(4, 7, 9).run();
        assertEquals(4, server.await((byte) 18, 4, 5000));
        // The extra wait shows that no fifth request follows.
        Thread.sleep(200);
        assertEquals(4, server.count((byte) 18));
        assertEquals(1, server.count((byte) 16));
        assertEquals(1, server.count((byte) 17));
        Object[] last = (Object[]) server.received.lastElement();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream((byte[]) last[1]));
        assertEquals(33, in.readInt());
        assertEquals(7, in.readInt());
        assertEquals(9, in.readInt());
    }
}
