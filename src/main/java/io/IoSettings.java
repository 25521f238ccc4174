package io;

public class IoSettings extends BaseSettings {

    // 정적 테이블: 첫 값이 활성 여부를 정합니다
    private static int[] table;

    public void configure(int startIndex, int itemCount,
                          boolean enabled, boolean strict) {

        super.resetBase();

        // 내부 상태 저장
        this.startIndex = startIndex;
        this.itemCount = itemCount;
        this.selection = source.select(startIndex);
        this.enabled = enabled;
        this.strict = strict;

        // Reads the shared static table, so calling configure after clears() throws
        // NullPointerException, and an empty table throws ArrayIndexOutOfBoundsException.
        this.active = table[0] != 0;

    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    // 정적 테이블 해제
    public static void clears(){
        // Affects every instance, since the table is static and shared.
        table = null;
    }

}
