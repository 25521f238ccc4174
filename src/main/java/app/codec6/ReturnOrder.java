package app.codec6;

public class ReturnOrder extends BaseEntity {
    // Giá trị code của Event hiện tại lúc khởi tạo
    private int sessionKey;
    private static int[] constants;


    public ReturnOrder() {
        // Captured once here; isValid compares later events against this code.
        sessionKey = Event.getCurrent().code;
    }

    @Override
    public String toString() {
        return "Tr\u1ea3 NV";
    }

    @Override
    public void onEvent(final Event event, byte a1, byte a2) {

    }

    // Đúng khi code của event lớn hơn giá trị đã lưu lúc khởi tạo
    @Override
    public boolean isValid(final Event event) {
        int eventCode;
        if (event.code > sessionKey) {
            eventCode = ReturnOrder.constants[0];
        } else {
            eventCode = ReturnOrder.constants[1];
        }
        // Only the low bit counts; constants[0] is 1, so a higher event code always passes.
        return (eventCode & 1) != 0;
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    private static void initConstants() {
        ReturnOrder.constants = new int[2];
        ReturnOrder.constants[0] = 1;
        ReturnOrder.constants[1] = (15 + 1 - -138 + 52 ^ 15 + 56 - 34 + 96) & (0x3a ^ 0x49 ^ (0x95 ^ 0xad) ^ -1);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // isValid then throws NullPointerException until cinitclone runs again.
        ReturnOrder.constants = null;
    }
}
