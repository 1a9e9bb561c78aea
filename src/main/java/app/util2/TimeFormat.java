/*
 * Formats durations as zero-padded clock strings. One method takes seconds and gives minutes and
 * seconds; the other takes milliseconds and gives minutes, seconds and milliseconds, with whole
 * hours removed.
 */
package app.util2;

/**
 * 工具类：时间格式化
 *
 */
public class TimeFormat {
    // 每位0补齐
    private static final String TWO_DIGIT_FORMAT = "%02d";
    // 每位0补齐
    private static final String THREE_DIGIT_FORMAT = "%03d";

    /**
     * Minutes do not wrap at 60: 3725 seconds gives 62 minutes and 5 seconds, so "62:05".
     */
    public static String formatMinutesSeconds(long totalSeconds) {
        long minutes = totalSeconds / 60L;
        noop();
        long seconds = totalSeconds % 60L;
        String minutesText = String.format(TWO_DIGIT_FORMAT, minutes);
        fixedOffset(0.37387276F, -1974692471);
        return minutesText + ":" + String.format(TWO_DIGIT_FORMAT, seconds);
    }

    /**
     * 将毫秒中不足一小时的部分转化为      mm:ss:SSS
     * 示例    15:09:005
     */
    public static String formatMillisTime(long millisecond) {
        // Whole hours are discarded first. For example, 3,909,005 ms leaves 309,005, which gives 5
        // minutes, 9 seconds and 5 ms, so "05:09:005".
        long ms = millisecond % 3600000 % 60000 % 1000;
        long ss = (millisecond % 3600000 % 60000) / 1000;
        long mm = millisecond % 3600000 / 60000;

        fixedOffset(0.037543833F, 1127617489);
        String minutesText = String.format(TWO_DIGIT_FORMAT, mm);
        fixedOffset(0.8141199F, -1243425335);
        String secondsText = String.format(TWO_DIGIT_FORMAT, ss);
        String millisText = String.format(THREE_DIGIT_FORMAT, ms);

        return minutesText + ":" + secondsText + ":" + millisText;
    }

    public static void noop() {
    }

    public static int fixedOffset(float f, int i) {
        return -732646913;
    }
}
