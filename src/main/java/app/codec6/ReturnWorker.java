package app.codec6;

// Gửi payload của task lặp lại, nghỉ 20 ms mỗi lần, đến khi đạt giới hạn hoặc trạng thái thay đổi
public class ReturnWorker implements Runnable {

    private Task task;
    private static int[] initConstants3;

    ReturnWorker(final Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any exception, including a null initConstants3 after clears, ends the loop silently.
        try {
            int i = ReturnWorker.initConstants3[0];

            // Also stops early when no events remain or the state leaves ActiveState.
            while (i < task.limit) {
                if (Event.getCount() > 0) {
                    // Chỉ tiếp tục khi trạng thái hiện tại là ActiveState
                    if (Controller.state instanceof ActiveState) {
                        // Each write is followed by a 20 ms pause, so 50 writes take at least one
                        // second.
                        Channel.getInstance().write(task.payload);
                        Utils.sleep(20L);
                        ++i;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    public static void cinitclone() {
        initConstants3Init();
    }

    private static void initConstants3Init() {
        ReturnWorker.initConstants3 = new int[1];
        ReturnWorker.initConstants3[0] = (2 ^ (0xd4 ^ 0x84)) & (0x64 ^ 0x7e ^ (0x52 ^ 0x1a) ^ -1);
    }

    public static void clears() {
        ReturnWorker.initConstants3 = null;
    }

    static {
        Static.regClass(161);
        cinitclone();
    }
}
