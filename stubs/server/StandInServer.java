package server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/**
 * STAND-IN GAME SERVER for runs and tests; it is not the game's server. It accepts the client's
 * socket on this machine, reads the client's messages in the framing the client's session
 * (app.codec6.SocketSession) writes: a command byte, an int length and that many data bytes.
 * It prints each one and answers only the login (command 1) with an empty login message, which
 * is what the client needs to go on. It makes up no game data.
 * Start: java -cp <classes> server.StandInServer [port]  (port 14444 by default, on 127.0.0.1).
 */
public class StandInServer implements Runnable {
    static final byte LOGIN = 1;

    public final ServerSocket server;
    /** Every message received, in order, as {Byte command, byte[] data}. */
    public final Vector received = new Vector();

    public StandInServer(int port) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int port() {
        return this.server.getLocalPort();
    }

    /** Runs the server on a background thread. */
    public StandInServer start() {
        Thread t = new Thread(this);
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void run() {
        while (!this.server.isClosed()) {
            try {
                final Socket socket = this.server.accept();
                Thread t = new Thread(() -> serve(socket));
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        System.out.println("stand-in: client connected from " + socket.getRemoteSocketAddress());
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                System.out.println("stand-in: received command " + command + ", " + data.length + " data bytes");
                synchronized (this.received) {
                    this.received.addElement(new Object[] {new Byte(command), data});
                    this.received.notifyAll();
                }
                if (command == LOGIN) {
                    out.writeByte(LOGIN);
                    out.writeInt(0);
                    out.flush();
                }
            }
        } catch (IOException e) {
            System.out.println("stand-in: client gone");
        }
    }

    /** How many messages of this command have arrived. */
    public int count(byte command) {
        synchronized (this.received) {
            int n = 0;
            for (int i = 0; i < this.received.size(); i++) {
                if (((Byte) ((Object[]) this.received.elementAt(i))[0]).byteValue() == command) {
                    n++;
                }
            }
            return n;
        }
    }

    /** Waits up to timeout ms until n messages of this command have arrived; returns the count. */
    public int await(byte command, int n, long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        synchronized (this.received) {
            while (count(command) < n && System.currentTimeMillis() < end) {
                this.received.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return count(command);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
        System.out.println("stand-in game server on 127.0.0.1:" + port);
        new StandInServer(port).run();
    }
}
