/*
 * Holds one entry of World.lines: a short value chosen by a size byte, some text, and either a
 * character looked up by id or an index and count. Both constructors map the size to a slot of a
 * static table built once at class load. processAll and emitFrom walk World.lines from the
 * position held in table slot 7 and cast each element, so every element from there on must be one
 * of these objects.
 */
package app.io2;

import app.codec6.Static;
import game.Player;
import game.World;

public class ConstantTable {
	public short value;
	public int index;
	public int count;
	public int offset;
	public String textValue;
	public Player entry;
	/**
	 * Slots 0 to 6 hold the per-size values; slot 7 is the first list position the static walks
	 * visit.
	 */
	private static int[] table;
	public boolean encoded;

	static {
		// The table is filled here, so it is ready before any constructor or walk can run.
		Static.regClass(96);
		cinitclone();
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Re-resolves the entry of every registered table whose offset is not the current entity's id.
	 */
	public static void processAll() {
		int i=table[7];
		while (isLessThan(i, World.lines.size())) {
			ConstantTable ct;
			// Entries keyed by the current character's id are skipped; the first constructor binds
			// those straight to Player.myChar().
			if (isNotEqual((ct=(ConstantTable) World.lines.elementAt(i)).offset, Player.myChar().id)) {
				ct.entry=World.findChar(ct.offset);
			}
			i++;
		}
	}

	public static void cinitclone() {
		initTable();
	}

	public ConstantTable(int offset,byte size,String textValue,boolean encoded) {
		this.offset=offset;
		this.encoded=encoded;
		byte value=size;
		// Size 0 takes slot 0, size 1 slot 1, and so on up to size 6; any other size matches no
		// branch and leaves value at its default of zero.
		if (isNotEqual(value, (0xd7 ^ 0xb5) & ~(0x77 ^ 0x15))) {
			if (isNotEqual(value, " ".length())) {
				if (isNotEqual(value, "  ".length())) {
					if (isNotEqual(value, "   ".length())) {
						if (isNotEqual(value, 9 ^ 0xd)) {
							if (isNotEqual(value, 0x6b ^ 0x6e)) {
								if (isNotEqual(value, 0x25 ^ 0x23)) {
								}
								else {
									this.value=(short)table[6];
								}
							}
							else {
								this.value=(short)table[5];
							}
						}
						else {
							this.value=(short)table[4];
						}
					}
					else {
						this.value=(short)table[3];
					}
				}
				else {
					this.value=(short)table[2];
				}
			}
			else {
				this.value=(short)table[1];
			}
		}
		else {
			this.value=(short)table[0];
		}
		this.textValue=textValue;
		if (isEqual(offset, Player.myChar().id)) {
			this.entry=Player.myChar();
		}
		else {
			this.entry=World.findChar(this.offset);
		}
	}

	/**
	 * Builds an entry with no character: the offset argument goes into index, and offset, entry
	 * and encoded keep their defaults of zero, null and false.
	 */
	public ConstantTable(byte size,int offset,String textValue,int count) {
		byte value=size;
		if (isNotEqual(value, (0xef ^ 0xaf) & ~(0x9a ^ 0xda))) {
			if (isNotEqual(value, "  ".length() >> " ".length())) {
				if (isNotEqual(value, "  ".length())) {
					if (isNotEqual(value, "   ".length())) {
						if (isNotEqual(value, 0xb2 ^ 0xb6)) {
							if (isNotEqual(value, 0x65 ^ 0x60)) {
								if (isNotEqual(value, 0x68 ^ 0x6e)) {
								}
								else {
									this.value=(short)table[6];
								}
							}
							else {
								this.value=(short)table[5];
							}
						}
						else {
							this.value=(short)table[4];
						}
					}
					else {
						this.value=(short)table[3];
					}
				}
				else {
					this.value=(short)table[2];
				}
			}
			else {
				this.value=(short)table[1];
			}
		}
		else {
			this.value=(short)table[0];
		}
		this.textValue=textValue;
		this.index=offset;
		this.count=count;
	}

	public static void emitFrom(int from) {
		int i=table[7];
		while (isLessThan(i, World.lines.size())) {
			ConstantTable ct;
			// Only the first entry whose offset equals from has its entry cleared; later entries
			// with the same offset keep theirs.
			if (isEqual((ct=(ConstantTable) World.lines.elementAt(i)).offset,
								from)) {
				ct.entry=null;
				break;
			}
			i++;
		}
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static void initTable() {
		table=new int[8];
		table[0]=-(~0x89a & 0x2dfb) & (~0x5018 & 0x77ff);
		table[1]=-(~0x2a10 & 0x3a72) & (~0x2b00 & 0x3fff);
		table[2]=-(~0x4484 & 0x7ca7) & (~0 & 0x3cbf);
		table[3]=-(~0x5486 & 0x7cc7) & (~0x5434 & 0x7ef7);
		table[4]=~0x5d42 & 0x5fc7;
		table[5]=-(~0x38 & 0x747a) & (~0x91a & 0x7fff);
		table[6]=~0x6aa0 & 0x6eff;
		table[7]=(0xe ^ 0x29) & ~(0x46 ^ 0x61);
	}


	/**
	 * After this, construction, processAll and emitFrom throw NullPointerException until
	 * cinitclone rebuilds the table.
	 */
	public static void clears() {
		table = null;
	}
}
