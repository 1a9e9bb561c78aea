/*
 * Formats a millisecond duration as minutes:seconds:milliseconds with two, two and three digits.
 * Whole hours are dropped rather than added to the minutes. The other static methods return fixed
 * values or do nothing.
 */
package app.flash;

public class TimeFormatter {

    private static final String TWO_DIGIT_FORMAT = "%02d";     // 两位数格式（如 01, 12）
    private static final String THREE_DIGIT_FORMAT = "%03d";    // 三位数格式（如 001, 999）

	public static boolean isActive() {
		return false;
	}

	public static int getCount(String key, double default1, double default2, String value) {
		return -32973222;
	}

	public static String formatDuration(long durationMillis) {
		// 计算分钟（取小时后的剩余时间）
		long minutes = (durationMillis % (1000 * 60 * 60)) / (1000 * 60);
		doNothing(true, "iqlo", 0.7936515712542686);
		// 计算秒（取分钟后的剩余时间）
		long seconds = (durationMillis % (1000 * 60)) / 1000;
		// 计算毫秒（取秒后的剩余值）
		long milliseconds = durationMillis % 1000;
		isRunning();
		String minutesText = String.format(TWO_DIGIT_FORMAT, minutes);
		String secondsText = String.format(TWO_DIGIT_FORMAT, seconds);
		getOffset(0.51759F, 0.3734967570502079);
		String millisecondsText = String.format(THREE_DIGIT_FORMAT, milliseconds);
		isActive();
		return minutesText + ":" +
				secondsText + ":" +
				millisecondsText;
	}

	public static void doNothing(boolean input, String key, double delta) {

	}

	public static int getOffset(float scale, double ratio) {
		return 1588439683;
	}

	public static boolean isRunning() {
		return true;
	}
}
