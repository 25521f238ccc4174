package app.codec6;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.io.ChatScreen;
import e.EffectImageCache;
import game.Player;
import game.World;

import game.GameScreen;
import j.Listener;

/**
 * The network service: log in and out, and the requests the game and its automatic functions
 * send. Each request is one message on the socket session: its command byte, then its arguments
 * in order. The game server's own command numbers are not in the tree; the ones below are this
 * client's, and the stand-in server (stubs/) reads them.
 */
public class Service implements Listener {
    /** The game server's address: this machine unless set otherwise. */
    public static String host = "127.0.0.1";
    public static int port = 14444;

    static final byte LOGIN = 1;
    static final byte MOVE = 2;
    static final byte CHAT = 3;
    static final byte PARTY_CHAT = 4;
    static final byte MESSAGE = 5;
    static final byte USE_ITEM = 6;
    static final byte SELECT_SKILL = 7;
    static final byte USE_SKILL_ON_SELF = 8;
    static final byte ATTACK = 9;
    static final byte INTERACT = 10;
    static final byte CHANGE_ZONE = 11;
    static final byte MARK = 12;
    static final byte EFFECT = 13;
    static final byte EFFECT_IMAGE = 14;
    static final byte EFFECT_DATA = 15;
    static final byte SELECT = 16;
    static final byte PREPARE = 17;
    static final byte APPLY = 18;
    static final byte PRIVATE_CHAT = 19;
    static final byte CHANGE_MAP = 20;
    static final byte REVIVE = 21;
    static final byte PICK_ITEM = 22;

    private static Service instance;

    public SocketSession session = new SocketSession();
    /** The session is open. */
    public boolean connected;
    /** The server has answered the login. */
    public boolean loggedIn;
    /** user, password, extra of the login to send once connected. */
    private String[] account;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    /** Connects when no session is open or opening, and logs in as soon as it is open. */
    public void login(String user, String pass, String extra) {
        this.account = new String[] {user, pass, extra};
        if (this.connected) {
            sendLogin();
        } else if (!this.session.active) {
            this.session = new SocketSession();
            this.session.listener = this;
            this.session.connect(host, port);
        }
    }

    /** Logs out: closes the session. */
    public void logout() {
        this.connected = false;
        this.loggedIn = false;
        this.session.close();
    }

    private void sendLogin() {
        try {
            ByteStreamHolder m = new ByteStreamHolder(LOGIN);
            m.dataOut.writeUTF(this.account[0]);
            m.dataOut.writeUTF(this.account[1]);
            m.dataOut.writeUTF(this.account[2]);
            send(m);
        } catch (IOException e) {
        }
    }

    /** Connected. */
    public void onStart() {
        this.connected = true;
        if (this.account != null) {
            sendLogin();
        }
    }

    /** The connection failed. */
    public void onStop() {
        this.connected = false;
    }

    /** A message from the server, by command. */
    public void onEvent(ByteStreamHolder message) {
        if (message.tag == LOGIN) {
            this.loggedIn = true;
            GameScreen.getInstance().show();
        } else if (message.tag == CHAT || message.tag == PRIVATE_CHAT) {
            // a public line: the speaker's id, name, text; a private line: the sender's name, text
            try {
                DataInputStream in = message.getDataIn();
                int charId = message.tag == CHAT ? in.readInt() : -1;
                ChatScreen.receive(message.tag == PRIVATE_CHAT, charId, in.readUTF(), in.readUTF());
            } catch (IOException e) {
            }
        } else if (message.tag == EFFECT || message.tag == EFFECT_IMAGE) {
            // an auto effect's kind (0 image, 1 animation data) and id, or an effect image's id; then the bytes
            try {
                DataInputStream in = message.getDataIn();
                byte kind = message.tag == EFFECT ? in.readByte() : -1;
                short id = in.readShort();
                byte[] data = new byte[in.available()];
                in.readFully(data);
                if (kind == 0) {
                    EffectDefinition.playEffect((byte) id, data);
                } else if (kind == 1) {
                    EffectDefinition.loadAnimation(id, data);
                } else {
                    EffectImageCache.loadImage(id, data);
                }
            } catch (Exception e) {
            }
        }
    }

    /** The server closed the connection. */
    public void onFinish() {
        this.connected = false;
        this.loggedIn = false;
    }

    /** Sends a prepared message. */
    public void send(ByteStreamHolder message) {
        SocketSession.send(this.session, message);
    }

    /** One request: its command, then the ints, then the text if there is one. */
    private void request(byte command, int[] values, String text) {
        try {
            ByteStreamHolder m = new ByteStreamHolder(command);
            for (int i = 0; i < values.length; i++) {
                m.dataOut.writeInt(values[i]);
            }
            if (text != null) {
                m.dataOut.writeUTF(text);
            }
            send(m);
        } catch (IOException e) {
        }
    }

    public void move(int x, int y) {
        request(MOVE, new int[] {x, y}, null);
    }

    /** A line in the public chat. */
    public void sendChat(String text) {
        request(CHAT, new int[0], text);
    }

    public void sendPartyChat(String text) {
        request(PARTY_CHAT, new int[0], text);
    }

    /** A private line to the named character: the name, then the text. */
    public void sendPrivateChat(String to, String text) {
        try {
            ByteStreamHolder m = new ByteStreamHolder(PRIVATE_CHAT);
            m.dataOut.writeUTF(to);
            m.dataOut.writeUTF(text);
            send(m);
        } catch (IOException e) {
        }
    }

    /** A request of the given type carrying a text. */
    public void sendMessage(short type, String text) {
        request(MESSAGE, new int[] {type}, text);
    }

    public void useItem(int item) {
        request(USE_ITEM, new int[] {item}, null);
    }

    public void selectSkill(int skillId) {
        request(SELECT_SKILL, new int[] {skillId}, null);
    }

    public void useSkillOnSelf() {
        request(USE_SKILL_ON_SELF, new int[0], null);
    }

    /**
     * Attack with the selected skill: the number of mobs, each mob's place in the map's list, the
     * number of characters, each one's id, then the type.
     */
    public void attack(Vector mobs, Vector chars, int type) {
        int[] values = new int[mobs.size() + chars.size() + 3];
        values[0] = mobs.size();
        for (int i = 0; i < mobs.size(); i++) {
            values[1 + i] = World.mobs.indexOf(mobs.elementAt(i));
        }
        values[1 + mobs.size()] = chars.size();
        for (int i = 0; i < chars.size(); i++) {
            values[2 + mobs.size() + i] = ((Player) chars.elementAt(i)).id;
        }
        values[values.length - 1] = type;
        request(ATTACK, values, null);
    }

    /** Interact with (attack) the NPC of the given index. */
    public void interact(int npcIndex) {
        request(INTERACT, new int[] {npcIndex}, null);
    }

    /** Ask an NPC to switch to the given zone. */
    public void changeZone(int zone, int npc) {
        request(CHANGE_ZONE, new int[] {zone, npc}, null);
    }

    /** One request for the item with the given key. */
    public void mark(int key, int value) {
        request(MARK, new int[] {key, value}, null);
    }

    /** An auto effect's image (kind 0) or animation data (kind 1). */
    public void requestEffect(byte kind, short id) {
        request(EFFECT, new int[] {kind, id}, null);
    }

    public void requestEffectImage(short id) {
        request(EFFECT_IMAGE, new int[] {id}, null);
    }

    public void requestEffectData(short id) {
        request(EFFECT_DATA, new int[] {id}, null);
    }

    /** select, prepare, then apply N times: the action ID 152 repeats. */
    public void select(int action) {
        request(SELECT, new int[] {action}, null);
    }

    public void prepare(int action) {
        request(PREPARE, new int[] {action}, null);
    }

    public void apply(int action, int a, int b) {
        request(APPLY, new int[] {action, a, b}, null);
    }

    /** Travel to another map (and zone; negative: any); the automatic modes ask it. */
    public void changeMap(int map, int zone) {
        request(CHANGE_MAP, new int[] {map, zone}, null);
    }

    /** Bring the dead own character back. */
    public void revive() {
        request(REVIVE, new int[0], null);
    }

    /** Pick up the item of the given place in the map's list of items on the ground. */
    public void pickItem(int index) {
        request(PICK_ITEM, new int[] {index}, null);
    }
}
