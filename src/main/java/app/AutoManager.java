package app;

import java.util.Calendar;
import java.util.Vector;

import app.codec7.OffTimer;
import app.codec7.OnTimer;

import game.Player;

/**
 * The automatic functions' manager: the one that runs now, the ones to run after it, and the
 * daily-activity auto. The play screen calls tick() each frame; the current auto's step of that
 * frame then runs on the manager's own thread (the autos sleep and wait), one step at a time.
 */
public class AutoManager implements Runnable {
    /** The automatic function that runs now (an AutoMode or a TaskBase), or null. */
    public static Object currentAuto;
    public static AutoDHD runner = new AutoDHD();
    /** The autos to go on with when the current one is done, first first. */
    public static Vector queue = new Vector();
    /** The last auto that ran: the ON schedule turns it on again. */
    public static Object lastAuto;
    /** Who owns the boss that "PKBoss S" waits for ("" none). */
    public static String ownerName = "";
    /** The name of the own character's home map ("" unknown). */
    public static String homeMapName = "";

    private static Thread worker;
    /** A frame's step is due. */
    private static boolean due;
    /** The minute of the day each schedule last acted in (once a minute at most). */
    private static int offDone = -1;
    private static int onDone = -1;

    /** Runs the auto now; the one that ran goes on after it. */
    public static synchronized void start(Object auto) {
        if (currentAuto != null) {
            // Put at the front, so the interrupted auto resumes before any that were queued
            // earlier.
            queue.insertElementAt(currentAuto, 0);
        }
        // lastAuto is set on every start, so the ON schedule brings back the most recently started
        // auto even after stop().
        currentAuto = lastAuto = auto;
        if (auto instanceof AutoMode) {
            AutoMode.setActive(true);
            ((AutoMode) auto).init();
        }
    }

    /** Turns the automatic functions off. */
    public static synchronized void stop() {
        currentAuto = null;
        // lastAuto is kept, so the ON schedule can still turn it on again.
        queue.removeAllElements();
    }

    /** The current auto is done: the next one goes on where it was, or none. */
    public static synchronized void runNext() {
        currentAuto = queue.isEmpty() ? null : queue.elementAt(0);
        if (currentAuto != null) {
            queue.removeElementAt(0);
        }
    }

    /**
     * Once a frame: at the OFF time the current auto is turned off, at the ON time the last one is
     * turned on again; then the current auto's step is due.
     */
    public static synchronized void tick() {
        Calendar now = Calendar.getInstance();
        // Minute of the day, 0 to 1439; for example 13:05 gives 13 * 60 + 5 = 785.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // tick() runs every frame, so without offDone stop() would repeat for the whole matching
        // minute.
        if (OffTimer.enabled && minute == OffTimer.hour * 60 + OffTimer.minute && offDone != minute) {
            offDone = minute;
            stop();
        }
        if (OnTimer.enabled && minute == OnTimer.hour * 60 + OnTimer.minute && onDone != minute) {
            onDone = minute;
            if (currentAuto == null && lastAuto != null) {
                start(lastAuto);
            }
        }
        if (currentAuto != null) {
            due = true;
            // The worker is made once, on the first due step, and never replaced; tick() holds the
            // lock, so two cannot be made.
            if (worker == null) {
                worker = new Thread(new AutoManager());
                worker.start();
            }
            // notifyAll needs the class monitor, which this static synchronized method holds.
            AutoManager.class.notifyAll();
        }
    }

    /** The worker: one step of the current auto for each frame that tick() marks due. */
    public void run() {
        while (true) {
            Object auto;
            synchronized (AutoManager.class) {
                while (!due) {
                    try {
                        AutoManager.class.wait();
                    } catch (InterruptedException e) {
                    }
                }
                // The auto is read under the lock but stepped outside it, so tick(), start() and
                // stop() are not blocked while a step sleeps. It may be null after a stop();
                // step() then does nothing.
                auto = currentAuto;
            }
            try {
                step(auto);
            } catch (RuntimeException e) {
                // a failed step does not end the worker: the next frame steps again
            }
            synchronized (AutoManager.class) {
                // Cleared after the step, so frames that tick during a long step are merged into
                // one further step, not queued.
                due = false;
            }
        }
    }

    /** An AutoMode goes on with its travel and runs its update(); a TaskBase is done when its check is true, else it steps. */
    static void step(Object auto) {
        if (auto instanceof AutoMode) {
            ((AutoMode) auto).travel();
            ((AutoMode) auto).update();
        } else if (auto instanceof TaskBase) {
            TaskBase task = (TaskBase) auto;
            Player me = Player.myChar();
            if (task.accept(me)) {
                // The check passed: the task ends and the queued auto takes over.
                runNext();
            } else {
                task.update(me, (byte) 0, (byte) 0);
            }
        }
    }
}
