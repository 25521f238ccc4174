/*
 * Runs the program against local sockets: loggedInServer starts the emulator and a StandInServer,
 * points Service at it and logs in, and world pushes console lines and waits until they are read.
 * The tests check the order of what reaches the server, and how a SocketSession reports a refused,
 * closed or hanging connection to its Listener. Heard records those reports as strings, and every
 * wait polls in a bounded loop instead of blocking forever.
 */
package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import j.Listener;
import server.StandInServer;

public class NetworkTest {
    static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = loggedInServer();
    }

    /** A fresh stand-in server with the running program logged in to it (for the network tests). */
    public static StandInServer loggedInServer() throws Exception {
        Emulator.start();
        // Port 0 lets the system pick a free port, read back with port() for Service.
        StandInServer server = new StandInServer(0).start();
        Service.port = server.port();
        Service service = Service.getInstance();
        // Ends any session from an earlier call, so the login below goes to the new server.
        service.logout();
        service.login("user1", "secret", "");
        // Polls up to 200 times at 25 ms, about 5 s, for the login answer.
        for (int i = 0; i < 200 && !service.loggedIn; i++) {
            Thread.sleep(25);
        }
        assertTrue("login answered", service.loggedIn);
        return server;
    }

    private static int lines;

    /**
     * The stand-in sends each console line (README) to the program; on return the program has read
     * them all: a last line names map 0 with a mark that the test waits for.
     */
    public static void world(StandInServer server, String... console) throws Exception {
        for (String line : console) {
            server.send(line);
        }
        // The counter makes each mark new, so a map name left by an earlier call never ends this
        // wait.
        String mark = "read" + ++lines;
        server.send("31 1 " + mark);
        // Up to 200 polls of 10 ms, about 2 s; the method returns even if the mark never shows.
        for (int i = 0; i < 200 && !game.TileMap.getMapName(0).equals(mark); i++) {
            Thread.sleep(10);
        }
    }

    /** Records what the session tells its listener. */
    static class Heard implements Listener {
        final Vector events = new Vector();
        public void onStart() { events.addElement("connected"); }
        public void onStop() { events.addElement("failed"); }
        public void onEvent(ByteStreamHolder m) { events.addElement("message"); }
        public void onFinish() { events.addElement("closed"); }
        /**
         * Polls every 25 ms for up to about 5 s and returns whether the event was heard.
         */
        boolean await(String event) throws InterruptedException {
            for (int i = 0; i < 200 && !events.contains(event); i++) {
                Thread.sleep(25);
            }
            return events.contains(event);
        }
    }

    @Test
    public void loginThenRequestArriveAtServerAfterTheOpeningCommand() throws Exception {
        Service.getInstance().sendChat("xin chao");
        assertEquals(1, server.await(Service.CHAT, 1, 5000));
        Vector got = server.received;
        // The first recorded message is command -27, before the login; the chat comes third.
        assertEquals(-27, ((Byte) ((Object[]) got.elementAt(0))[0]).byteValue());
        Object[] login = (Object[]) got.elementAt(1);
        assertEquals(Service.LOGIN, ((Byte) login[0]).byteValue());
        DataInputStream in = new DataInputStream(new ByteArrayInputStream((byte[]) login[1]));
        assertEquals("user1", in.readUTF());
        assertEquals("secret", in.readUTF());
        Object[] chat = (Object[]) got.elementAt(2);
        assertEquals("xin chao", new DataInputStream(new ByteArrayInputStream((byte[]) chat[1])).readUTF());
    }

    @Test
    public void noServerOnThePortIsHeardAsFailedAndTheProgramGoesOn() throws Exception {
        // Binding port 0 and closing at once yields a port with nothing listening, so the connect
        // is refused.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        Heard heard = new Heard();
        SocketSession session = new SocketSession();
        session.listener = heard;
        session.connect("127.0.0.1", port);
        assertTrue(heard.await("failed"));
        assertFalse(heard.events.contains("connected"));
        assertFalse(session.active);
        // A send on the inactive session must not stop the program; Game.tick advancing over 300
        // ms shows frames still run.
        SocketSession.send(session, new ByteStreamHolder((byte) 3));
        int tick = Game.tick;
        Thread.sleep(300);
        assertTrue("frame loop still runs", Game.tick > tick);
    }

    @Test
    public void serverClosingTheConnectionIsHeardAsClosed() throws Exception {
        ServerSocket closer = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"));
        Heard heard = new Heard();
        SocketSession session = new SocketSession();
        session.listener = heard;
        session.connect("127.0.0.1", closer.getLocalPort());
        Socket accepted = closer.accept();
        // The connect task starts the reader before it reports "connected"; close only after that report.
        assertTrue(heard.await("connected"));
        // Closing the server end of the link ends the session, which reports closed and is no
        // longer active.
        accepted.close();
        assertTrue(heard.await("closed"));
        assertFalse(session.active);
        closer.close();
    }

    @Test
    public void watchdogInterruptsAConnectThatHangs() throws Exception {
        // A listening socket whose backlog is full and that never accepts: a further connect hangs.
        ServerSocket full = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        Vector fillers = new Vector();
        try {
            // Connects until one times out after 300 ms; each socket is kept so it can be closed
            // at the end.
            while (true) {
                Socket s = new Socket();
                fillers.addElement(s);
                s.connect(new InetSocketAddress("127.0.0.1", full.getLocalPort()), 300);
            }
        } catch (java.net.SocketTimeoutException e) {
            // the backlog is full now
        }
        Heard heard = new Heard();
        SocketSession session = new SocketSession();
        session.listener = heard;
        session.connect("127.0.0.1", full.getLocalPort());
        // Waits up to about 1 s for the worker thread to exist.
        for (int i = 0; i < 100 && SocketSession.getWorkerThread(session) == null; i++) {
            Thread.sleep(10);
        }
        Thread connect = SocketSession.getConnectThread(session);
        Thread.sleep(300);
        assertTrue("connect hangs", connect.isAlive() && !connect.isInterrupted());
        // End the watchdog's 20 s wait early: it then checks the session as after its time.
        SocketSession.getWorkerThread(session).interrupt();
        SocketSession.getWorkerThread(session).join(2000);
        assertTrue("watchdog interrupted the hanging connect", connect.isInterrupted());
        // The interrupted connect reports neither connected nor failed.
        assertTrue(heard.events.isEmpty());
        full.close();
        for (int i = 0; i < fillers.size(); i++) {
            ((Socket) fillers.elementAt(i)).close();
        }
    }
}
