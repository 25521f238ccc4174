package d;

import game.Player;

import app.codec6.Static;

import app.TaskBase;

public class ReturnTask extends TaskBase {

    private static int[] constants;

    // task index recorded when this task was created
    private int count = Player.myChar().taskIndex;

    static {
        Static.regClass(48);
        cinitclone();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public String toString() {
        return "Trả NV";
    }

    @Override
    public void update(Player player, byte b1, byte b2) {
    }

    @Override
    public boolean accept(Player player) {
        // finished once the player's task index has moved past the recorded one
        if (isGreater(player.taskIndex, count)) {
            // constants[0] is 1, so accept returns true once taskIndex exceeds the recorded count,
            // otherwise false from constants[1].
            return (constants[0] & 0x1) != 0;
        } else {
            return (constants[1] & 0x1) != 0;
        }
    }

    /**
     * After clears() nulls the array, accept throws NullPointerException until cinitclone() runs
     * again.
     */
    private static void initConstants() {constants = new int[2];constants[0] = 1;constants[1] = 0;}
    public static void cinitclone() {initConstants();}
    public static void clears() {constants = null;}

}
