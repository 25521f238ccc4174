/*
 * Builds an effect record for a short id, filling its point chains, effect quads and byte tables
 * from a ready cached entry or by parsing a bundled resource. If no cache entry and no resource
 * exist, or loading throws, it asks the cache to fetch the data. The three-argument constructor
 * sets lifetime fields and loads at once, and isEnabled retries the load until parse or the cache
 * copy sets dirty. A static six-entry int table is built at class initialisation and can be
 * released with clears.
 */
package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.Segment;
import app.codec2.SyncVector;
import app.codec7.ChainHolder;
import app.io.ShortQuad;
import app.io.Utils;
import codec.CodecTables;
import e.EffectImageCache;

public class EffectData {
	static {
		Static.regClass(129);
		cinitclone();
	}

	public EffectData() {
		new SyncVector();
		payloadTable = new byte[4][];
		new SyncVector();
		shortValue = 0;
		level = 0;
		payloadA = new byte[4];
		new SyncVector();
	}

	/**
	 * The load runs before level is set. A timeout of -1 gives level 3, 0 gives level 1 and any
	 * other value gives level 2.
	 */
	public EffectData (short s, long l, int i) {
		this();
		shortValue = s;
		timeout = l;
		size = i;
		loadFromResource();
		if (l == -1) level = 3;
		else if (l == 0) level = 1;
		else level = 2;
	}

	private void loadFromResource() {
		try {
			// check if a cached version exists and in that case whether it is ready
			CodecTables li = (CodecTables) EffectImageCache.effectDataTable.get(shortValue+"");

			if(li == null) {
				// tries to obtain the resource file that contains the specific data.
				DataInputStream in = Utils.openResource("/effdata/"+shortValue);
				if ( in != null) {							
					// The whole stream is read in one call, sized by available().
					byte[] data = new byte[(short) in.available()];
					in.read(data,0,data.length);
					parse(data); 
				} else {
					EffectImageCache.getEffectData(shortValue);
				}
			}else{
				System.currentTimeMillis();
				// A cached entry that is not ready copies nothing, so dirty stays false and a
				// later isEnabled call tries the load again.
				if(li!=null) if(li.ready) {
                    frame = li.table;
                    effects = li.entries;
                    rawData = li.buffer;
                    version = li.count;
                    count = li.position;
                    payloadTable = li.chunks;
                    payloadA = li.tail;
                    dirty = li.ready;
                }
			}
		} catch (Exception e) {
			EffectImageCache.getEffectData(shortValue);
		}					
	}

	public void setEnabled (boolean state) {
		// size acts as a duration in milliseconds: size 5000 at time t gives expiresAt t+5000. A
		// size of zero or less forces disabled whatever state is, and disabling leaves expiresAt
		// unchanged.
		if (size <= 0) {
			enabled = false;
		} else {
			enabled = state;
			// Incrementar el timeout de acuerdo a new state.
			if (enabled) {
				expiresAt = System.currentTimeMillis() + size;
			}
		}
	}

	public boolean isEnabled() {
		if (dirty) {
			return true;
		}
		loadFromResource();
		return false;
	}

	/**
	 * Any read error is swallowed, which can leave fields partly filled; dirty becomes true only
	 * after all three payload tables are read.
	 */
	public void parse(byte[] raw) {
		if ( raw != null ) {

			DataInputStream in = null;

			try {
				frame.removeAllElements();
				effects = null;
				in = new DataInputStream(new ByteArrayInputStream(raw));

				// Parse the effects

				int i=0, n = in.readByte();
				effects = new ShortQuad[n];

				for ( i=0 ; i < n ; ++i ) {
					in.readUnsignedByte(); // skipped
					// Each effect entry takes five unsigned bytes, and the first is discarded.
					effects[i] = new ShortQuad((short) in.readUnsignedByte(),(short) in.readUnsignedByte(),(short) in.readUnsignedByte(),(short) in.readUnsignedByte());
				}

				n = in.readShort();
				int j, m;

				int eIdx = 0;
				for ( i=0 ; i < n ; ++i ) {
					m = in.readByte(); // number of points
					SyncVector p = new SyncVector();
					SyncVector c = new SyncVector();
					for ( j=0 ; j < m ; ++j ) {
						// A point is two shorts and three bytes; tag 0 puts it in the first vector
						// and any other tag in the second.
						Segment po = new Segment(in.readShort(), in.readShort(), in.readByte());
						po.flags = in.readByte(); 
						po.tag = in.readByte();
						if (po.tag == 0) {
							p.addElement(po);
						} else {
							c.addElement(po);
						}  
						// count ends as the largest Utils.cos(step) over all points, or 0 if none
						// is larger.
						if(eIdx < Utils.cos(po.step)) {
							eIdx = Utils.cos(po.step);
						}
					}
					frame.addElement(new ChainHolder(p,c));
				}

				// With zero effects this throws, the error is swallowed and the record stays not
				// ready.
				version = effects[0].firstShort;

				count = (short)eIdx;

				n = in.readUnsignedByte();

				rawData = new byte[n];

				for ( i=0 ; i < n ; ++i ) {
					// Each entry is read as a short and only its low byte is kept.
					rawData [i] = (byte) in.readShort();
				}

				// Parse the payload tables
                in.readByte();
                // Tables 0, 1 and 3 are filled in that order, each prefixed by a signed length
                // byte; slot 2 is never filled here.
                int z = in.readByte();
				payloadTable[0] = new byte[z];
				for ( j=0 ; j < z ; ++j ) {
					payloadTable[0][j] = in.readByte();
				}

				z = in.readByte();
				payloadTable[1] = new byte[z];
				for ( j=0 ; j < z ; ++j ) {
					payloadTable[1][j] = in.readByte();
				}

				z = in.readByte();
				payloadTable[3] = new byte[z];
				for ( j=0 ; j < z ; ++j ) {
					payloadTable[3][j] = in.readByte();
				}

				dirty=true;

				try {
					payloadA[0] = (byte) (payloadTable[0].length - AIRACNST);
					payloadA[1] = (byte) (payloadTable[1].length - AIRACNST);
					payloadA[2] = (byte) (payloadTable[3].length - AIRACNST);
					payloadA[3] = (byte) (payloadTable[3].length - AIRACNST);
				} catch (Exception e) {
					// ignore
				}

				// The final three bytes set the first three entries, and entry 3 repeats entry 2.
				payloadA[0] = in.readByte();
				payloadA[1] = in.readByte();
				payloadA[2] = in.readByte();
				payloadA[3] = payloadA[2];

			} catch ( Exception e) {} 
			finally {
				try {
					in.close();

				} catch ( Exception e) {
					// ignore
				}
			}
		}
    }

	private static final int	AIRACNST		= 7;

	public static void cinitclone(){
		EffectData.foo();
	}

	public static void clears(){
		foo = null;
	}

	/**
	 * Builds the fixed six-value table that clears later sets to null.
	 */
	private static void foo() {
		foo = new int[6];		
		foo[0] = 4;
		foo[1] = 0;
		foo[2] = 1;
		foo[3] = 3;
		foo[4] = 7;
		foo[5] = 2;
	}

	public	SyncVector	frame						= new	SyncVector();
	public	byte	level;
	public	byte	rawData[];
	public	int		version,
							count;

	public	byte	payloadTable[][];
	public	short	shortValue;
	public	byte	mode;
	public	byte	payloadA[];
	public	ShortQuad		effects[];
	private	boolean	dirty;
	public	boolean	enabled;
	public	boolean	loaded;
	private	static	int		foo[]; 

	public long timeout;
	public long expiresAt;
	
	public int		size;
}
