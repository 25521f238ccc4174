/*
 * Sends a task request's payload through the service up to repeatCount times, pausing 20 ms
 * between sends and stopping early once the player's hp is no longer positive or the current
 * screen is not a GameScreen.
 */
package d;

import game.GameScreen;
import game.Player;
import app.codec6.Game;
import app.codec6.Delay;
import app.codec6.Service;
import app.codec6.Static;

public class ReturnTaskWorker implements Runnable {

    private TaskRequest task;

    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isPositive(int a) {return a > 0;}
    private static boolean isZero(int a) {return a == 0;}
    private static boolean isLess(int a, int b) {return a < b;}

    @Override
    public void run() {
        try {
            // send the request repeatedly while the player is alive and the game screen is shown
            int i = constants[0];
            // Both checks run before every send, so with repeatCount 3 and hp staying positive,
            // payloads go out for i = 0, 1, 2.
            while (isLess(i, task.repeatCount) && isPositive(Player.myChar().hp)) {
                if (isZero(Game.currentScreen instanceof GameScreen ? 1 : 0)) {
                    return;
                }
                Service.getInstance().send(task.payload);
                Delay.sleep(20L);
                i++;
            }
        } catch (Exception e) {
            // Any exception ends the run quietly, with no retry of the remaining sends.
            return;
        }
    }

    private static void initConstants() {constants = new int[1];constants[0] = 0;}
    public static void cinitclone() {initConstants();}
    public static void clears() {constants = null;}

    ReturnTaskWorker(TaskRequest value) {
        this.task = value;
    }

}
