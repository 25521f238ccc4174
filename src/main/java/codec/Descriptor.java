/*
 * Builds one record from its constructor arguments and stamps it with its creation time in
 * milliseconds. A static array holds the -1 default that the constructor reads before overwriting
 * each field, so construction needs that array in place.
 */
package codec;

public class Descriptor {
	// Holds the shared sentinel value (-1) used to initialise the index and counters
	private static int[] constants;
	public short firstShort,secondShort;
	public RecordOwner owner;
	public int index;
	public String textValue = "";
	public int countA;
	public int countB;
	public String label;
	public byte byteValue;
	public long timestamp;

	static {
		Static.regClass(91);
		cinitclone();
	}

	/**
	 * Parameters land in differently named fields: type and clazz go to firstShort and
	 * secondShort, ttl to index, rdata to label, and rdatastart and rdatalen to countA and countB.
	 */
	public Descriptor(String namespace, byte value, short type, short clazz, int ttl, String rdata, RecordOwner owner, int rdatastart, int rdatalen) {
		this.index = constants[0];
		this.label = "";
		this.owner = new RecordOwner();
		this.countA = constants[0];
		this.countB = constants[0];
		this.textValue = namespace;
		this.firstShort = type;
		this.secondShort = clazz;
		this.index = ttl;
		this.label = rdata;
		this.owner = owner;
		this.countA = rdatastart;
		this.countB = rdatalen;
		this.timestamp = System.currentTimeMillis();
		this.byteValue = value;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -" ".length();
	}

	/**
	 * After this, constructing a Descriptor throws NullPointerException at the constants[0] read
	 * until cinitclone() runs again.
	 */
	public static void clears() {
		constants = null;
	}
}
