package server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/**
 * STAND-IN GAME SERVER for runs and tests; it is not the game's server. It accepts the client's
 * socket on this machine, reads the client's messages in the framing the client's session
 * (app.codec6.SocketSession) writes: a command byte, an int length and that many data bytes.
 * It prints each one (its data in hex) and answers only the login (command 1) with an empty login message, which
 * is what the client needs to go on. It makes up no game data: each line typed on its console
 * (standard input) is sent as one message to the client that connected last, written as the
 * client reads it: the command number, then each value (see send()).
 * Start: java -cp <classes> server.StandInServer [port]  (port 14444 by default, on 127.0.0.1).
 */
public class StandInServer implements Runnable {
    static final byte LOGIN = 1;

    public final ServerSocket server;
    /** Every message received, in order, as {Byte command, byte[] data}. */
    public final Vector received = new Vector();
    /** The client that connected last: the console's lines go to it. */
    private volatile DataOutputStream client;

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
            this.client = out;
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < data.length; i++) {
                    hex.append(i % 4 == 0 ? " " : "").append(Integer.toHexString(0x100 | data[i] & 0xff).substring(1));
                }
                System.out.println("stand-in: received command " + command + ", " + data.length + " data bytes:" + hex);
                synchronized (this.received) {
                    this.received.addElement(new Object[] {new Byte(command), data});
                    this.received.notifyAll();
                }
                if (command == LOGIN) {
                    send(out, LOGIN, new byte[0]);
                }
            }
        } catch (IOException e) {
            System.out.println("stand-in: client gone");
        }
    }

    private static void send(DataOutputStream out, byte command, byte[] data) throws IOException {
        synchronized (out) {
            out.writeByte(command);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        }
    }

    /**
     * Sends one console line to the client. The line is the command number, then the values, each
     * written as the client reads it: 12 an int, 12b a byte, 12s a short, true or false a boolean,
     * a word or "a quoted text" a UTF string, @file the file's bytes.
     */
    public void send(String line) throws IOException {
        Vector words = new Vector();
        for (int i = 0; i < line.length(); i++) {
            if (line.charAt(i) == '"') {
                int end = line.indexOf('"', i + 1);
                words.addElement(line.substring(i, end + 1));
                i = end;
            } else if (line.charAt(i) != ' ') {
                int end = line.indexOf(' ', i);
                end = end < 0 ? line.length() : end;
                words.addElement(line.substring(i, end));
                i = end;
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (int i = 1; i < words.size(); i++) {
            String w = (String) words.elementAt(i);
            if (w.startsWith("\"")) {
                data.writeUTF(w.substring(1, w.length() - 1));
            } else if (w.startsWith("@")) {
                data.write(Files.readAllBytes(Paths.get(w.substring(1))));
            } else if (w.equals("true") || w.equals("false")) {
                data.writeBoolean(w.equals("true"));
            } else if (w.matches("-?\\d+b")) {
                data.writeByte(Integer.parseInt(w.substring(0, w.length() - 1)));
            } else if (w.matches("-?\\d+s")) {
                data.writeShort(Integer.parseInt(w.substring(0, w.length() - 1)));
            } else if (w.matches("-?\\d+")) {
                data.writeInt(Integer.parseInt(w));
            } else {
                data.writeUTF(w);
            }
        }
        send(this.client, Byte.parseByte((String) words.elementAt(0)), bytes.toByteArray());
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
        final StandInServer server = new StandInServer(port);
        Thread console = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    try {
                        if (line.trim().length() > 0) {
                            server.send(line);
                        }
                    } catch (Exception e) {
                        System.out.println("stand-in: not sent: " + e);
                    }
                }
            } catch (IOException e) {
            }
        });
        console.setDaemon(true);
        console.start();
        server.run();
    }
}
