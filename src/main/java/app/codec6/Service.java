package app.codec6;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.AutoMode;
import app.codec.FileExtension;
import app.codec.Record;
import app.codec.ShortRegistry;
import app.codec.Slot;
import app.codec7.ItemType;
import app.codec7.TimedCheck;
import app.io.ChatScreen;
import app.io2.SnowScene;
import codec.CodecConstantTables;
import codec.CodecTables;
import common.ConfigHolder;
import e.EffectImageCache;
import f.TimedElement;
import game.Mob;
import game.MobTemplate;
import game.Npc;
import game.NpcTemplate;
import game.Party;
import game.PartyMember;
import game.Player;
import game.QuestInfo;
import game.ResourceTable;
import game.SpritePart;
import game.SpriteSet;
import game.Sprites;
import game.TileMap;
import game.World;

import game.GameScreen;
import j.Listener;
import ui.Skin;

/**
 * The network service: log in and out, and the requests the game and its automatic functions
 * send. Each request is one message on the socket session: its command byte, then its arguments
 * in order. The game server's own command numbers are not in the tree; the ones below are this
 * client's, and the stand-in server (stubs/) reads them.
 */
public class Service implements Listener {
    /** The game server's address: this machine unless set otherwise. */
    public static String host = "127.0.0.1";
    /**
     * Read at each new connect in login; changing them does not move an open session.
     */
    public static int port = 14444;

    /**
     * The server sends some of these back: onEvent takes LOGIN, CHAT, PRIVATE_CHAT, EFFECT,
     * EFFECT_IMAGE and EFFECT_DATA as replies; any other of 1 to 22 goes to world and matches no
     * case there.
     */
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

    /*
     * What the server tells of the world, one message a kind, with the fields the client reads, in
     * this order (n: a count of the entries that follow; ints unless said otherwise).
     */
    /** map id, zone, name, n waypoints (x, y); entering a map clears the map's lists */
    static final byte MAP = 30;
    /** n map names, by map id */
    static final byte MAP_NAMES = 31;
    /** the own character: id, name (UTF), x, y, height, type, hp, maxHp, mp, maxMp, dead (boolean), state, task index */
    static final byte MY_CHAR = 32;
    /** another character: id, name (UTF), x, y, height, type, hp, dead (boolean) */
    static final byte CHAR = 33;
    /** the skill in use: id, type, range, cooldown (ms) */
    static final byte SKILL = 34;
    /** n skill paints: the skill effect of each skill id */
    static final byte SKILL_PAINTS = 35;
    /** a mob at its place in the map's list: place, template, x, y, hp, status, active (boolean) */
    static final byte MOB = 36;
    /** n mob template names, by template id */
    static final byte MOB_TEMPLATES = 37;
    /** an NPC: index, x, y, height, template id, attackable (boolean) */
    static final byte NPC = 38;
    /** n item template ids */
    static final byte ITEM_TEMPLATES = 39;
    /** an item on the ground: template, x, y */
    static final byte GROUND_ITEM = 40;
    /** gone from the map: kind (0 character by id, 1 mob, 2 NPC by index, 3 ground item by place), key */
    static final byte REMOVE = 41;
    /** the party: n member ids */
    static final byte PARTY = 42;
    /** the own character's quest: id, step, number of steps */
    static final byte QUEST = 43;
    /** the own character's quest slots: n, each monster, map, count, max count */
    static final byte QUESTS = 44;
    /** the own character's bag: n item template ids */
    static final byte BAG = 45;
    /** n buff template ids, by place */
    static final byte BUFF_TEMPLATES = 46;
    /** the own character's buffs: n, each template place, start (s), duration (ms) */
    static final byte BUFFS = 47;
    /** the own character's pet: hp, maxHp */
    static final byte PET = 48;
    /** the map's round countdown: seconds from now */
    static final byte COUNTDOWN = 49;
    /** weather: kind (1 leaves, 3 snow), count */
    static final byte WEATHER = 50;
    /** an auto effect: id, x, y, repeats (-1 forever), seconds (0 none), facing */
    static final byte AUTO_EFFECT = 51;
    /** a skill effect on a character: character id, effect id, time (0 one pass, -1 forever, else ms) */
    static final byte SKILL_EFFECT = 52;
    /** an attack result: attacker id, target id; a projectile flies from one to the other */
    static final byte ATTACK_RESULT = 53;
    /** a rising spark: x, y, target character id (-1: a band of particles there) */
    static final byte SPARK = 54;
    /** a map animation at a point: sprite set, x, y, repeats, facing (1 or -1) */
    static final byte MAP_ANIMATION = 55;
    /** a map animation on a character: sprite set, character id, repeats, seconds (0: by repeats) */
    static final byte CHAR_ANIMATION = 56;
    /** a sprite set: id, n parts, each image id, x offset, y offset */
    static final byte SPRITE_SET = 57;
    /** an image: id, then the PNG's bytes */
    static final byte SPRITE_IMAGE = 58;

    private static Service instance;

    /**
     * Replaced by a fresh session at each connect in login.
     */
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
        // Stored first so that onStart sends it once a connect opens.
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
            // User, password, extra in this order. A string over 65535 encoded bytes makes
            // writeUTF throw, and no login goes out.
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
            // The reply's body is not read: any LOGIN message counts as success.
            this.loggedIn = true;
            GameScreen.getInstance().show();
        } else if (message.tag == CHAT || message.tag == PRIVATE_CHAT) {
            // a public line: the speaker's id, name, text; a private line: the sender's name, text
            try {
                DataInputStream in = message.getDataIn();
                // Only CHAT carries the id; a private line gets -1 in its place.
                int charId = message.tag == CHAT ? in.readInt() : -1;
                // Arguments are read left to right: the name before the text.
                ChatScreen.receive(message.tag == PRIVATE_CHAT, charId, in.readUTF(), in.readUTF());
            } catch (IOException e) {
            }
        } else if (message.tag == EFFECT || message.tag == EFFECT_IMAGE) {
            // an auto effect's kind (0 image, 1 animation data) and id, or an effect image's id; then the bytes
            try {
                DataInputStream in = message.getDataIn();
                // EFFECT_IMAGE has no kind byte; -1 sends it to the image cache.
                byte kind = message.tag == EFFECT ? in.readByte() : -1;
                short id = in.readShort();
                // The data is all bytes left in the body, as available() reports them.
                byte[] data = new byte[in.available()];
                in.readFully(data);
                if (kind == 0) {
                    EffectDefinition.playEffect(id, data);
                } else if (kind == 1) {
                    EffectDefinition.loadAnimation(id, data);
                } else {
                    EffectImageCache.loadImage(id, data);
                }
            } catch (Exception e) {
            }
        } else if (message.tag == EFFECT_DATA) {
            // a skill effect's data: the id, then the bytes; it fills the cache's placeholder
            try {
                DataInputStream in = message.getDataIn();
                // Keyed by the id as a decimal string, 12 as "12"; a lookup by any other form
                // misses.
                String id = String.valueOf(in.readShort());
                byte[] data = new byte[in.available()];
                in.readFully(data);
                EffectData parsed = new EffectData();
                parsed.parse(data);
                CodecTables cached = (CodecTables) EffectImageCache.effectDataTable.get(id);
                // An entry already in the table is filled in place, so whoever holds it sees the
                // new data.
                if (cached == null) {
                    EffectImageCache.effectDataTable.put(id, cached = new CodecTables());
                }
                cached.table = parsed.frame;
                cached.entries = parsed.effects;
                cached.buffer = parsed.rawData;
                cached.count = parsed.version;
                cached.position = parsed.count;
                cached.chunks = parsed.payloadTable;
                cached.tail = parsed.payloadA;
                // parse reads the last table just before it counts the data as loaded
                cached.ready = parsed.payloadTable[3] != null;
            } catch (IOException e) {
            }
        } else {
            try {
                // A message cut short keeps the fields read before the error; the case's later
                // steps are skipped.
                world(message.tag, message.getDataIn());
            } catch (Exception e) {
                // a short or unknown message changes nothing more
            }
        }
    }

    /** The own character or the other character with the id, or null. */
    private static Player character(int id) {
        // The own character is never looked up in World.chars.
        return id == Player.myChar().id ? Player.myChar() : World.findChar(id);
    }

    /** id, name, x, y, height, type, hp: what the client reads of every character. */
    private static void readChar(Player p, int id, DataInputStream in) throws IOException {
        // The shared head of MY_CHAR and CHAR; both read their own fields after it.
        p.id = id;
        p.name = in.readUTF();
        p.x = in.readInt();
        p.y = in.readInt();
        p.height = in.readInt();
        p.type = in.readInt();
        p.hp = in.readInt();
    }

    /** The world's messages (MAP to SPRITE_IMAGE above): each sets the world classes. */
    private void world(byte tag, DataInputStream in) throws IOException {
        Player me = Player.myChar();
        int n;
        switch (tag) {
        case MAP:
            TileMap.mapId = in.readInt();
            TileMap.zoneId = in.readInt();
            TileMap.mapName = in.readUTF();
            TileMap.waypoints.removeAllElements();
            for (n = in.readInt(); n > 0; n--) {
                TileMap.waypoints.addElement(AutoMode.toPoint(in.readInt(), in.readInt()));
            }
            // Cleared only after the whole header was read: a message cut earlier leaves the old
            // lists.
            World.npcs.removeAllElements();
            World.mobs.removeAllElements();
            World.chars.removeAllElements();
            World.items.removeAllElements();
            World.effects.removeAllElements();
            break;
        case MAP_NAMES:
            // A negative count throws and drops the message; the old names are then kept.
            TileMap.mapNames = new String[in.readInt()];
            for (n = 0; n < TileMap.mapNames.length; n++) {
                TileMap.mapNames[n] = in.readUTF();
            }
            break;
        case MY_CHAR:
            readChar(me, in.readInt(), in);
            me.maxHp = in.readInt();
            me.mp = in.readInt();
            me.maxMp = in.readInt();
            me.dead = in.readBoolean();
            me.state = in.readInt();
            me.taskIndex = in.readInt();
            break;
        case CHAR: {
            int id = in.readInt();
            Player p = World.findChar(id);
            if (p == null) {
                // An unknown id adds a new character; a known one is updated in place.
                World.chars.addElement(p = new Player());
            }
            readChar(p, id, in);
            p.dead = in.readBoolean();
            break;
        }
        case SKILL: {
            TimedCheck skill = new TimedCheck();
            skill.item = new ItemType();
            skill.item.id = in.readInt();
            skill.item.type = in.readInt();
            skill.range = in.readInt();
            skill.cooldownTime = in.readInt();
            AutoMode.selectedSkill = skill;
            break;
        }
        case SKILL_PAINTS:
            GameScreen.skillPaints = new short[in.readInt()];
            for (n = 0; n < GameScreen.skillPaints.length; n++) {
                GameScreen.skillPaints[n] = (short) in.readInt();
            }
            break;
        case MOB: {
            int place = in.readInt();
            // A place past the list's end adds a new mob at the end: with 3 mobs, place 7 ends up
            // at place 3.
            Mob mob = place < World.mobs.size() ? (Mob) World.mobs.elementAt(place) : new Mob();
            mob.templateId = in.readInt();
            mob.x = in.readInt();
            mob.y = in.readInt();
            mob.hp = in.readInt();
            mob.status = in.readInt();
            mob.active = in.readBoolean();
            // A mob taken from the list is not added again.
            if (!World.mobs.contains(mob)) {
                World.mobs.addElement(mob);
            }
            break;
        }
        case MOB_TEMPLATES:
            MobTemplate.templates = new MobTemplate[in.readInt()];
            for (n = 0; n < MobTemplate.templates.length; n++) {
                MobTemplate.templates[n] = new MobTemplate();
                MobTemplate.templates[n].id = n;
                MobTemplate.templates[n].name = in.readUTF();
            }
            break;
        case NPC: {
            int index = in.readInt();
            Npc npc = findNpc(index);
            if (npc == null) {
                // An unknown index adds a new NPC; a known one is updated in place, its template
                // replaced.
                World.npcs.addElement(npc = new Npc());
            }
            npc.index = index;
            npc.x = in.readInt();
            npc.y = in.readInt();
            npc.height = in.readInt();
            npc.template = new NpcTemplate();
            npc.template.id = in.readInt();
            npc.template.attackable = in.readBoolean();
            break;
        }
        case ITEM_TEMPLATES:
            for (n = in.readInt(); n > 0; n--) {
                // Only the template id is known; the other fields are passed as zero or empty.
                ShortRegistry.register(new ConfigHolder((short) in.readInt(), (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true));
            }
            break;
        case GROUND_ITEM:
            // Its place in World.items is what pickItem and REMOVE kind 3 use.
            World.items.addElement(new CodecTable((short) 0, (short) in.readInt(), in.readInt(), in.readInt()));
            break;
        case REMOVE: {
            int kind = in.readInt();
            int key = in.readInt();
            if (kind == 0) {
                // An unknown id or index finds no element and removes nothing.
                World.chars.removeElement(World.findChar(key));
            } else if (kind == 2) {
                World.npcs.removeElement(findNpc(key));
            } else {
                // Kind 3 and any other kind but 0, 1 and 2 remove from the ground items. Later
                // entries move down: removing place 1 of 3 makes place 2 into 1.
                Vector list = kind == 1 ? World.mobs : World.items;
                if (key < list.size()) {
                    list.removeElementAt(key);
                }
            }
            break;
        }
        case PARTY:
            // Members are rebuilt from the message; a count of 0 clears the party.
            Party.members.removeAllElements();
            for (n = in.readInt(); n > 0; n--) {
                PartyMember m = new PartyMember();
                m.charId = in.readInt();
                Party.members.addElement(m);
            }
            break;
        case QUEST:
            me.questId = in.readInt();
            me.quest = new QuestInfo();
            me.quest.step = in.readInt();
            // Only the number of steps is known; the texts stay null.
            me.quest.steps = new String[in.readInt()];
            break;
        case QUESTS:
            // a slot's quest stays the same object: the autos hold it while its count goes up
            me.quests.setSize(in.readInt());
            for (n = 0; n < me.quests.size(); n++) {
                QuestInfo q = me.quests.elementAt(n) != null ? (QuestInfo) me.quests.elementAt(n) : new QuestInfo();
                q.questMonsterId = in.readInt();
                q.questMapId = in.readInt();
                q.count = in.readInt();
                q.maxCount = in.readInt();
                me.quests.setElementAt(q, n);
            }
            break;
        case BAG: {
            // The bag is replaced whole, after all its entries were read.
            ResourceTable[] bag = new ResourceTable[in.readInt()];
            for (n = 0; n < bag.length; n++) {
                bag[n] = new ResourceTable();
                bag[n].owner = ShortRegistry.lookup((short) in.readInt());
            }
            me.items = bag;
            break;
        }
        case BUFF_TEMPLATES:
            // BUFFS names a template by its place in this array.
            Slot.records = new Record[in.readInt()];
            for (n = 0; n < Slot.records.length; n++) {
                Slot.records[n] = new Record();
                Slot.records[n].id = in.readInt();
            }
            break;
        case BUFFS:
            me.effects.removeAllElements();
            for (n = in.readInt(); n > 0; n--) {
                me.effects.addElement(new Slot((byte) in.readInt(), in.readInt(), in.readInt(), (short) 0));
            }
            break;
        case PET:
            if (me.pet == null) {
                // The pet exists from the first PET message on; MY_CHAR does not touch it.
                me.pet = new Player();
            }
            me.pet.hp = in.readInt();
            me.pet.maxHp = in.readInt();
            break;
        case COUNTDOWN:
            GameScreen.countdown = in.readInt();
            // Whole seconds, the unit of countdown, taken when the message arrives.
            GameScreen.countdownStart = (int) (System.currentTimeMillis() / 1000L);
            break;
        case WEATHER:
            World.effects.addElement(new SnowScene((byte) in.readInt(), in.readInt()));
            break;
        case AUTO_EFFECT:
            EffectDefinition.addEffect((short) in.readInt(), in.readInt(), in.readInt(), (byte) in.readInt(), (short) in.readInt(), in.readInt());
            break;
        case SKILL_EFFECT:
            character(in.readInt()).setSkillPaint((short) in.readInt(), in.readInt());
            break;
        case ATTACK_RESULT: {
            Player from = character(in.readInt());
            // The projectile starts at the attacker's position at this moment.
            CodecConstantTables.addEntry(from.x, from.y, character(in.readInt()));
            break;
        }
        case SPARK: {
            int x = in.readInt();
            int y = in.readInt();
            Player target = character(in.readInt());
            World.effects.addElement(target == null ? new FileExtension(x, y) : new FileExtension(x, y, target));
            break;
        }
        case MAP_ANIMATION:
            TimedElement.spawnFacing(in.readInt(), in.readInt(), in.readInt(), in.readInt(), (byte) in.readInt());
            break;
        case CHAR_ANIMATION: {
            int set = in.readInt();
            Player holder = character(in.readInt());
            int repeats = in.readInt();
            int seconds = in.readInt();
            // A positive seconds wins and repeats are then unused.
            if (seconds > 0) {
                TimedElement.spawnTimed(set, holder, seconds);
            } else {
                TimedElement.spawnAt(set, holder, repeats);
            }
            break;
        }
        case SPRITE_SET: {
            int id = in.readInt();
            // Grows the table to id + 1: length 10 and id 14 give length 15, places 10 to 13 null.
            if (id >= SpriteSet.byId.length) {
                SpriteSet[] sets = new SpriteSet[id + 1];
                System.arraycopy(SpriteSet.byId, 0, sets, 0, SpriteSet.byId.length);
                SpriteSet.byId = sets;
            }
            // A set with the same id is replaced whole.
            SpriteSet set = SpriteSet.byId[id] = new SpriteSet();
            set.id = id;
            set.parts = new SpritePart[in.readInt()];
            for (n = 0; n < set.parts.length; n++) {
                set.parts[n] = new SpritePart();
                set.parts[n].sprite = in.readInt();
                set.parts[n].offsetX = in.readInt();
                set.parts[n].offsetY = in.readInt();
            }
            break;
        }
        case SPRITE_IMAGE: {
            int id = in.readInt();
            byte[] png = new byte[in.available()];
            in.readFully(png);
            // A later image with the same id replaces the earlier one.
            Sprites.images.put(new Integer(id), Skin.load(png));
            break;
        }
        }
    }

    /** The NPC with the server's index, or null. */
    private static Npc findNpc(int index) {
        for (int i = 0; i < World.npcs.size(); i++) {
            // The first NPC with the index wins.
            if (((Npc) World.npcs.elementAt(i)).index == index) {
                return (Npc) World.npcs.elementAt(i);
            }
        }
        return null;
    }

    /** The server closed the connection. */
    public void onFinish() {
        // The session is not closed here, unlike logout.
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
            // A null text writes nothing, so the message ends after the ints.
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
        // The type goes out as an int, like the other values.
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
        // Layout: 2 mobs and 1 character give [2, m0, m1, 1, c0, type], 2 + 1 + 3 = 6 values.
        int[] values = new int[mobs.size() + chars.size() + 3];
        values[0] = mobs.size();
        for (int i = 0; i < mobs.size(); i++) {
            // A mob no longer in the map's list goes out as -1.
            values[1 + i] = World.mobs.indexOf(mobs.elementAt(i));
        }
        values[1 + mobs.size()] = chars.size();
        for (int i = 0; i < chars.size(); i++) {
            // chars holds Player objects; their ids go out, not their places.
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
        // kind and id go out as ints; the EFFECT reply carries a byte kind and a short id.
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
        // A place shifts down when an item before it is removed.
        request(PICK_ITEM, new int[] {index}, null);
    }
}
