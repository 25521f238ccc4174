package net;

import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * Runnable that opens a socket to the stored URL and hangs its streams and helper threads on the
 * shared Session.
 */
public class ConnectionTask implements Runnable
{
    Session session;
    private String url;

    static{Static.regClass(26); cinitclone();}

@Override
    public void run() {
        try {
            Session.launch(session, new Thread(new Listener(this)));
            Session.bind(session).start();
            session.startedAt = System.currentTimeMillis();
            session.ready = isAtLeast[0] != 0;
            session.ready2 = isAtLeast[0] != 0;

            // öppna socketen och dess strömmar
            session.socketHolder = (SocketConnection) Connector.open(url);
            session.inputHolder = session.socketHolder.openDataOutputStream();
            session.outputHolder = session.socketHolder.openDataInputStream();

            // The pump and relay threads are created only once both stream holders are filled.
            Session.run(session, new Thread( Session.pump(session) ));
            Session.startLoop(session, new Thread( Session.relay(session) ));
            
            Session.startWorker(session).start();
            Session.startWatcher(session).start();
            Session.launchTimer(session, System.currentTimeMillis());
            Session.record(session, new Sender( (byte) isAtLeast[1] ));

            // The ready flag is set again from the flag table after every worker is started, and
            // then the connection is closed.
            session.ready = isAtLeast[2] != 0;
            session.connection.close();
        } catch (Exception e) {
            session.close();
            if (isNotNull(session.connection)) {
                session.connection.dispose();
            }
        }
    }
private static boolean isNotNull(Object o){return o != null;}
    /**
     * Only stores the session and URL; no work runs until run is called.
     */
    ConnectionTask(Session session, String url) {
        this.session = session;
        this.url = url;
    }
/**
 * Flag table read by run, filled by initArray through the static initializer.
 */
private static int[] isAtLeast;

public static void cinitclone(){initArray();}

private static void initArray(){
isAtLeast = new int[3];

isAtLeast[0] = " ".length();
isAtLeast[1] =  -(157 ^ 134);
isAtLeast[2] =" ".length() & (" ".length() ^ (101 ^ 132)) & ((49 ^ 22) ^ (54 ^ 92)) & (" ".length() ^ -" ".length());
}


/**
 * Drops the flag table, which stays empty until cinitclone runs again.
 */
public static void clears(){
isAtLeast = null;
}
}
