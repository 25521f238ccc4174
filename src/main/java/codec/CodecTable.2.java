/*
 * Builds codec table entries that turn a type byte from 0 to 6 into a short code taken from a
 * static int table, with a label and either a configuration link or two codes. The first
 * constructor sets the next link to the current CodecConfig when the id matches its value, and
 * otherwise looks it up in Registry. processAll and clearAt scan Registry.entries from the start
 * index kept in the table's last slot. Since clears nulls the table, initStatics must run again
 * before any constructor or scan.
 */
package codec;

public class CodecTable {
	public boolean				enabled;
	/**
	 * Slots 0 to 6 hold one code per type, and slot 7 holds the scan start index, which is 0.
	 */
	private static int []		codeTable;
	public short				shortCode;
	public CodecConfig			next;
	public int					index;
	public int 					firstCode;
	public int					secondCode;
	public String				label;

	static {
		Static.regClass(96);
		initStatics();
	}

	public CodecTable(int id, byte type, String name, boolean enabled) {
		this.index = id;
		this.enabled = enabled;
		// A type outside 0 to 6 leaves shortCode at 0.
		switch (type) {
			case 0:
				// For example, type 3 reads 643, which fits in a short unchanged.
				this.shortCode = (short)codeTable[0];
				break;
			case 1:
				this.shortCode = (short)codeTable[1];
				break;
			case 2:
				this.shortCode = (short)codeTable[2];
				break;
			case 3:
				this.shortCode = (short)codeTable[3];
				break;
			case 4:
				this.shortCode = (short)codeTable[4];
				break;
			case 5:
				this.shortCode = (short)codeTable[5];
				break;
			case 6:
				this.shortCode = (short)codeTable[6];
		}
		this.label = name;
		// 与当前配置的 value 相同时直接引用当前配置，否则到注册表中查找
		if ((id == CodecConfig.config().value)) {
			this.next = CodecConfig.config();
		} else {
			this.next = Registry.resolve(id);
		}
	}

	/**
	 * This form sets no next link, so index stays 0 and enabled stays false.
	 */
	public CodecTable(byte type, int firstCode, String name, int secondCode) {
		switch (type) {
			case 0:
				this.shortCode = (short)codeTable[0];
				break;
			case 1:
				this.shortCode = (short)codeTable[1];
				break;
			case 2:
				this.shortCode = (short)codeTable[2];
				break;
			case 3:
				this.shortCode = (short)codeTable[3];
				break;
			case 4:
				this.shortCode = (short)codeTable[4];
				break;
			case 5:
				this.shortCode = (short)codeTable[5];
				break;
			case 6:
				this.shortCode = (short)codeTable[6];
		}
		this.label = name;
		this.firstCode = firstCode;
		this.secondCode = secondCode;
	}

	public static void clears() {
		codeTable = null;
	}

	private static void initCodeTable() {
		CodecTable.codeTable = new int[8];
		codeTable[0] = 647;
		codeTable[1] = 1182;
		codeTable[2] = 1181;
		codeTable[3] = 643;
		codeTable[4] = 645;
		codeTable[5] = 676;
		codeTable[6] = 1119;
		codeTable[7] = 0;
	}

	public static void initStatics() {
		initCodeTable();
	}

	public static void processAll() {
		// Every entry is cast to CodecTable, and entries matching the current config keep their
		// link.
		for (int i = CodecTable.codeTable[7]; i < Registry.entries.size(); i++) {
			CodecTable table = (CodecTable)Registry.entries.elementAt(i);
			if (table.index != CodecConfig.config().value) {
				table.next = Registry.resolve(table.index);
			}
		}
	}

	// 清除第一个 index 匹配的条目的 next 引用
	public static void clearAt(int id) {
		for (int i = CodecTable.codeTable[7]; i < Registry.entries.size(); i++) {
			CodecTable table;
			if ((table = (CodecTable)Registry.entries.elementAt(i)).index != id) {
				continue;
			}
			table.next = null;
			// Stopping here means later entries with the same index keep their links.
			break;
		}
	}
}
