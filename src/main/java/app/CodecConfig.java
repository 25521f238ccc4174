/*
 * Runs one automated quest as a chain of rows held in parallel static int tables, where a row
 * index picks the same slot in every table. The constant pool codeTable is built first, and all
 * table sizes, slot indices and stored values are read from it. The instance field offset is the
 * current row, and each successful update moves it to the next row. accept gates the task on the
 * player's state, and clears releases every table.
 */
package app;

import game.World;

import game.TileMap;

import game.Npc;

import app.codec6.Service;

import app.codec6.Static;

import game.Player;

public class CodecConfig
        extends TaskBase {

    /**
     * Map id each row must match, compared with TileMap.mapId.
     */
    private static int[] tableA;
    /**
     * Zone id each row must match, compared with TileMap.zoneId.
     */
    private static int[] tableB;
    /**
     * Per-row flag that chooses between the NPC branch and the item branch.
     */
    private static int[] tableC;
    /**
     * NPC template id passed to World.find on the NPC branch.
     */
    private static int[] tableD;
    /**
     * Pool of constants built by initCodeTable, and every read of it assumes that ran first.
     */
    private static int[] codeTable;
    /**
     * tableE, tableF and tableG hold the three item ids used together on the item branch.
     */
    private static int[] tableE;
    private static int[] tableF;
    private static int[] tableG;
    /**
     * Current row for this instance. It starts at the constructor argument and only grows.
     */
    private int offset;


    static {
        Static.regClass(85);
        // Filling the tables at class load lets accept and update index them from the first call.
        cinitclone();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessOrEqual2(int i, int i1) {
        return i <= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive2(int i) {
        return i > 0;
    }

    private static boolean isNonZero3(int i) {
        return i != 0;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean isNull(Object oObject) {
        return oObject == null;
    }

    /**
     * A start row of 0 or less, or at or past the table length, makes every update return at once.
     */
    public CodecConfig(int i) {
        super.initialize();
        this.offset = i;
    }


    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    @Override
    public boolean accept(Player player) {
        // Picks codeTable[1] when the state is at least codeTable[0], otherwise codeTable[2]. It
        // then accepts only when that pick is odd, so the outcome for each state range is fixed by
        // the pool.
        int id = (isGreaterOrEqual(player.state,
                codeTable[0])) ? codeTable[1] : codeTable[2];
        return (id & 1) != 0;
    }

    /**
     * The step of the row the constructor gave (row 0 is empty): on the row's map (tableA) and zone
     * (tableB), a row flagged 0 (tableC) asks the NPC of template tableD, a row flagged 1 uses the
     * row's three items (tableE, tableF, tableG); then the next row is the step. Elsewhere it waits.
     */
    @Override
    public void update(Player player, byte first, byte second) {
        // The range check comes first, so the per-row reads that follow never index out of bounds.
        // A wrong map or zone leaves offset unchanged, so the same row is tried again on the next
        // call.
        if (!isPositive2(offset) || !less(offset, tableA.length)
                || notEquals(TileMap.mapId, tableA[offset]) || notEquals(TileMap.zoneId, tableB[offset])) {
            return;
        }
        if (isZero(tableC[offset])) {
            Npc npc = World.find(tableD[offset]);
            // The early return skips the increment, so the row is retried until the NPC is found.
            if (isNull(npc)) {
                return;
            }
            Service.getInstance().interact(npc.index);
        } else {
            player.useItem(tableE[offset]);
            player.useItem(tableF[offset]);
            player.useItem(tableG[offset]);
        }
        // Reached only after acting. Stepping past the last row makes the guard above reject every
        // later call.
        offset++;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean less(int a, int b) {
        return a < b;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static boolean negative(int a) {
        return a < 0;
    }

    private static boolean nonNegative(int a) {
        return a >= 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }


    /**
     * Each constant comes from integer arithmetic evaluated at run time. In Java, + and - bind
     * tighter than ^, so a line like code12 XORs two whole sums. Likewise & binds tighter than ^,
     * so in code50 the mask applies only to the parenthesised XOR next to it.
     */
    private static void initCodeTable() {
        int code0 = 0xd7 ^ 0xc3;
        int code1 = 1;
        int code2 = (0x3f ^ 0x1c) & ~(0x3e ^ 0x1d);
        int code3 = 0x59 ^ 0x50;
        int code4 = 0x40 ^ 0x5c;
        int code5 = -1;
        int code6 = -2;
        int code7 = 0x4c ^ 0x49;
        int code8 = 0xb6 ^ 0xa0;
        int code9 = 0xbd ^ 0xa6;
        int code10 = 5 ^ 1;
        int code11 = 0x21 ^ 0x2b;
        int code12 = 171 + 91 - 192 + 120 ^ 36 + 86 - 22 + 74;
        int code13 = 0x11 ^ 0;
        int code14 = 0xfd ^ 0x9e ^ (1 ^ 0x75);
        int code15 = 0xb0 ^ 0xc6 ^ (0xc0 ^ 0xb0);
        int code16 = 2;
        int code17 = 0x4f ^ 0x17 ^ (0x15 ^ 0x63);
        int code18 = 0xec ^ 0xaf ^ (0xe ^ 0x4a);
        int code19 = 0x42 ^ 0x5f ^ (0x27 ^ 0x37);
        int code20 = 0xa2 ^ 0xad;
        int code21 = 3;
        int code22 = 192 + 165 - 208 + 45;
        int code23 = 0x6c ^ 0x32;
        int code24 = 188 + 46 - 215 + 210 ^ 111 + 136 - 234 + 138;
        int code25 = 0xd ^ 0x6e;
        int code26 = 0x3d ^ 0x3b ^ (0x5e ^ 0x35);
        int code27 = 0x7b ^ 0x12;
        int code28 = 0xde ^ 0xa9;
        int code29 = 104 + 44 - 43 + 69;
        int code30 = 0xbc ^ 0xb9 ^ (0xf ^ 0x76);
        int code31 = 0x11 ^ 0x21 ^ (0x8f ^ 0xc2);
        int code32 = 27 + 45 - -65 + 11 ^ 4 + 146 - 128 + 134;
        int code33 = 0x70 ^ 0x30 ^ (0xf ^ 0x5d);
        int code34 = 0xf7 ^ 0x97 ^ (0x30 ^ 0x4a);
        int code35 = 0x3e ^ 6;
        int code36 = 0x33 ^ 0x7a;
        int code37 = ~0x2652 & 0x277e;
        int code38 = 0xf4 ^ 0x9a ^ (0x7e ^ 0x22);
        int code39 = 0xf4 ^ 0x8c ^ (0x4c ^ 0x29);
        int code40 = 94 + 70 - -43 + 0 + (0x22 ^ 0x76) - (184 + 48 - 142 + 100) + (0x4e ^ 0x21);
        int code41 = 0xdf ^ 0xc1;
        int code42 = 118 + 132 - 202 + 88 ^ 5 + 37 - -65 + 53;
        int code43 = (0x3f ^ 0x7a) + (0x55 ^ 0x1b) - 1 + (5 ^ 0x46);
        int code44 = 123 + 43 - -20 + 68 ^ 74 + 24 - 63 + 158;
        int code45 = 0x26 ^ 9;
        int code46 = 0x36 ^ 0x32 ^ (0x91 ^ 0x8d);
        int code47 = 0x85 ^ 0x9f ^ (0xce ^ 0x9c);
        int code48 = 0xd4 ^ 0x9d ^ (0x78 ^ 0x3a);
        int code49 = 0x87 ^ 0xb6;
        int code50 = 2 ^ 0x38 ^ (0x9f ^ 0xa4) & ~(0xb ^ 0x30);
        int code51 = 73 + 93 - 88 + 118 ^ 124 + 29 - 50 + 32;
        int code52 = 0x4e ^ 2;
        int code53 = 0x15 ^ 0x40;
        int code54 = 0x8d ^ 0xa4;
        int code55 = 0x5f ^ 0x64;
        int code56 = 0xf4 ^ 0xb0;
        int code57 = 0x12 ^ 0x5f;
        int code58 = 0x6c ^ 0x3a;
        int code59 = 0x94 ^ 0xbe;
        int code60 = 0x29 ^ 0x1a;
        int code61 = 0x57 ^ 0x6b;
        int code62 = 0x34 ^ 0x71;
        int code63 = 176 + 137 - 157 + 75 ^ 63 + 155 - 71 + 22;
        int code64 = 0x13 ^ 0x44;
        // Sixty-five entries, code0 through code64, with positions matching the indices used in
        // accept and cinitclone.
        codeTable = new int[]{
                code0, code1, code2, code3, code4, code5, code6, code7, code8, code9, code10,
                code11, code12, code13, code14, code15, code16, code17, code18, code19, code20,
                code21, code22, code23, code24, code25, code26, code27, code28, code29, code30,
                code31, code32, code33, code34, code35, code36, code37, code38, code39, code40,
                code41, code42, code43, code44, code45, code46, code47, code48, code49, code50,
                code51, code52, code53, code54, code55, code56, code57, code58, code59, code60,
                code61, code62, code63, code64
        };
    }

    /**
     * Drops every table. Later reads of codeTable or the step tables throw NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        tableA = null;
        tableF = null;
        tableE = null;
        tableG = null;
        codeTable = null;
        tableB = null;
        tableD = null;
        tableC = null;
    }

    /**
     * Builds codeTable before anything else, because every array length, slot index and stored
     * value below is a codeTable lookup. Calling it again rebuilds all tables after clears.
     */
    public static void cinitclone() {
        initCodeTable();
        // Every table has length codeTable[18]. The same seven slots are written in each table,
        // and any other slot keeps Java's default of 0.
        int[] temp0 = new int[codeTable[18]];
        temp0[codeTable[2]] = codeTable[2];
        temp0[codeTable[1]] = codeTable[1];
        // Slots codeTable[1] and codeTable[16] share one map here and one zone in tableB. The
        // pairs codeTable[21]/[10] and codeTable[7]/[15] also share a map and zone, so each pair
        // runs on one spot.
        temp0[codeTable[16]] = codeTable[1];
        temp0[codeTable[21]] = codeTable[47];
        temp0[codeTable[10]] = codeTable[47];
        temp0[codeTable[7]] = codeTable[9];
        temp0[codeTable[15]] = codeTable[9];
        tableA = temp0;

        int[] temp1 = new int[codeTable[18]];
        temp1[codeTable[2]] = codeTable[2];
        temp1[codeTable[1]] = codeTable[3];
        temp1[codeTable[16]] = codeTable[3];
        temp1[codeTable[21]] = codeTable[11];
        temp1[codeTable[10]] = codeTable[11];
        temp1[codeTable[7]] = codeTable[48];
        temp1[codeTable[15]] = codeTable[48];
        tableB = temp1;

        int[] temp2 = new int[codeTable[18]];
        // Within each same-spot pair, the first row gets flag codeTable[2] and the second gets
        // codeTable[1]. This differs from the other row, so a pair runs the NPC step and the item
        // step in sequence.
        temp2[codeTable[2]] = codeTable[2];
        temp2[codeTable[1]] = codeTable[2];
        temp2[codeTable[16]] = codeTable[1];
        temp2[codeTable[21]] = codeTable[2];
        temp2[codeTable[10]] = codeTable[1];
        temp2[codeTable[7]] = codeTable[2];
        temp2[codeTable[15]] = codeTable[1];
        tableC = temp2;

        int[] temp3 = new int[codeTable[18]];
        // Each filled row gets its own NPC template, read from consecutive pool entries 23 to 28.
        temp3[codeTable[2]] = codeTable[2];
        temp3[codeTable[1]] = codeTable[23];
        temp3[codeTable[16]] = codeTable[24];
        temp3[codeTable[21]] = codeTable[25];
        temp3[codeTable[10]] = codeTable[26];
        temp3[codeTable[7]] = codeTable[27];
        temp3[codeTable[15]] = codeTable[28];
        tableD = temp3;

        int[] temp4 = new int[codeTable[18]];
        // The empty row holds codeTable[5], which is -1, in all three item tables, whereas tables
        // A to D hold codeTable[2] there.
        temp4[codeTable[2]] = codeTable[5];
        temp4[codeTable[1]] = codeTable[42];
        temp4[codeTable[16]] = codeTable[49];
        temp4[codeTable[21]] = codeTable[50];
        temp4[codeTable[10]] = codeTable[51];
        temp4[codeTable[7]] = codeTable[52];
        temp4[codeTable[15]] = codeTable[53];
        tableE = temp4;

        int[] temp5 = new int[codeTable[18]];
        temp5[codeTable[2]] = codeTable[5];
        // Each row's item ids come from separate pool entries, and there is no per-row relation
        // among the three item tables.
        temp5[codeTable[1]] = codeTable[54];
        temp5[codeTable[16]] = codeTable[38];
        temp5[codeTable[21]] = codeTable[55];
        temp5[codeTable[10]] = codeTable[56];
        temp5[codeTable[7]] = codeTable[57];
        temp5[codeTable[15]] = codeTable[58];
        tableF = temp5;

        int[] temp6 = new int[codeTable[18]];
        temp6[codeTable[2]] = codeTable[5];
        temp6[codeTable[1]] = codeTable[59];
        temp6[codeTable[16]] = codeTable[60];
        temp6[codeTable[21]] = codeTable[61];
        temp6[codeTable[10]] = codeTable[62];
        temp6[codeTable[7]] = codeTable[63];
        temp6[codeTable[15]] = codeTable[64];
        tableG = temp6;
    }
}
