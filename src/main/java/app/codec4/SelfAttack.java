/*
 * Game mode that labels itself with a fixed display string and drives turns from board and
 * game-state flags. reset snapshots the start position and the current board's cells and pieces.
 * onStart picks one action per call: finish the turn, clear squares, move back to the snapshot, or
 * undo. findResult applies a move only on the flagged side with non-empty history.
 */
package app.codec4;

public class SelfAttack extends GameBase {
    static {
        Static.regClass(24);
        // Runs after class registration and fills the lookup table that onStart indexes.
        cinitclone();
    }

    // [0] holds 1, [1] holds -1
    private static int[] isNonZero10;

    private static void initIsNonZero10() {
        isNonZero10 = new int[2];
        isNonZero10[0] = " ".length();
        isNonZero10[1] = -" ".length();
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public String toString() {
        return "Tự đánh";
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    @Override
    public void reset() {
        super.reset();
        this.row = Defaults.initialRow;
        this.col = Defaults.initialCol;
        // These saved references are what onStart later passes to moveTo.
        this.savedCells = Board.getBoard().cells;
        this.savedPieces = Board.getBoard().pieces;
    }

    @Override
    protected MoveResult findResult(Board board, int n, int n2, Board board2, boolean bl) {
        // Both branches build the result from the incoming board, so the only difference is the
        // applyMove side effect.
        if (SelfAttack.isNonZero(GameState.side ? 1 : 0) && SelfAttack.isPositive(GameState.history.size())) {
            this.applyMove(n2, bl);
            return GameBase.buildFrom(board.cells, board.pieces);
        }
        return GameBase.buildFrom(board.cells, board.pieces);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void cinitclone() {
        SelfAttack.initIsNonZero10();
    }

    @Override
    public void onStart() {
        if (!SelfAttack.isNonZero(GameBase.isActive() ? 1 : 0)) {
            if (SelfAttack.isZero(GameBase.blocked ? 1 : 0) && SelfAttack.isNonZero(Board.getBoard().hasTarget ? 1 : 0)) {
                this.finishTurn();
            } else if (SelfAttack.isEqual(this.row, Defaults.initialRow) && (!SelfAttack.isZero(this.empty ? 1 : 0) || SelfAttack.isEqual(this.col, Defaults.initialCol))) {
                this.clearSquare(isNonZero10[1]);
                this.clearSquare(isNonZero10[1], isNonZero10[1]);
            } else if (SelfAttack.isNonZero(Board.canMove ? 1 : 0)) {
                this.moveTo(this.row, this.col, this.savedCells, this.savedPieces);
            }
        } else if (SelfAttack.isNonZero(Board.canMove ? 1 : 0)) {
            // The expression is 1 != 0, so undoMove always gets true here.
            GameBase.undoMove(isNonZero10[0] != 0);
        }
    }

    public static void clears() {
        // After this, any onStart branch that indexes the table throws NullPointerException.
        isNonZero10 = null;
    }
}
