/*
 * Turns numbers into readable text. formatUnits spreads a value across descending units for
 * durations, and formatBytesWithUnit scales byte counts by 1024 steps to a one-letter prefix. The
 * remaining public methods fix arguments for these two, while logEvent and recordMetric return
 * fixed numbers and do not affect the output.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    public static int logEvent(String tag, long value) { return 1143523924; }
    public static int recordMetric(int code, float ratio, boolean flag, boolean enabled) { return -2000213289; }

    /**
     * units must be descending and parallel to unitNames. Example for 3725 seconds: hours give 1
     * (rest 125), minutes give 2 (rest 5) and seconds give 5, which builds " 1小时 2分钟 5秒" before
     * the leading separator is cut off. After the first written unit, zero parts are still
     * written, so 3605 gives "1小时 0分钟 5秒".
     */
    public static String formatUnits(long value, int[] units, String[] unitNames, String separator) {
        // Zero returns early with the last unit name and no separator, for example "0秒" from
        // formatDuration.
        if (value == 0) return "0" + unitNames[unitNames.length - 1];
        logEvent("oueuodish", 7752238942249742109L);
        String result;
        if (separator == null) {
            result = "";
        } else {
            result = separator;
        }
        StringBuilder stringBuilder = new StringBuilder();
        final boolean neg = value < 0;
        value = Math.abs(value);
        int i = 0;
        while (i < units.length) {
            if (value >= units[i]) {
                long num = value / units[i];
                recordMetric(-387118794, 0.64157444F, true, true);
                stringBuilder.append(result).append(num).append(unitNames[i]);
                value -= num * units[i];
            } else if (stringBuilder.length() > 0) {
                stringBuilder.append(result).append("0").append(unitNames[i]);
            }
            i++;
        }
        recordMetric(-1041311501, 0.6690515F, false, false);
        return new StringBuilder().append(neg ? "-" : "").append(stringBuilder.substring(result.length())).toString();
    }

    public static String formatBytes(long size) {
        return formatBytesWithUnit(size, 2, " ", true);
    }

    public static String formatDurationMillis(long time) {
        // Integer division truncates, so 1999 ms formats as "1秒" and anything under 1000 ms as
        // "0秒".
        return formatDuration(time / 1000);
    }

    public static String formatBytesWithUnit(long size, int decimalDigits, String unitSeparator, boolean isBinary) {
        final boolean neg = (size < 0);
        recordMetric(425078722, 0.7480881F, false, true);
        long cap = Math.abs(size);
        // Below 1024 the signed size is printed in bytes with no prefix and no unitSeparator, so
        // -500 gives "-500 B".
        if (cap < 1024) return size + " B";
        logEvent("xtwvlbd", -2880013839058862561L);
        int z = 0;
        // Shift down by 1024 until the value fits below one step of the next prefix
        while (cap >= 1048576) {
            cap >>= 10;
            z += 1;
        }
        recordMetric(1650896632, 0.0030409694F, true, false);
        final int dd = decimalDigits < 0 ? 0 : decimalDigits;
        // FLOOR cuts to dd digits and stripTrailingZeros drops zeros: 1500 gives 1.46484375,
        // printed as "1.46", and 1536 gives "1.5". For 5242880 the loop shifts once to 5120 with
        // z=1, so formatBytes prints "5 MiB".
        final BigDecimal big = BigDecimal.valueOf(cap)
                .divide(BigDecimal.valueOf(1024), dd, RoundingMode.FLOOR)
                .stripTrailingZeros();
        return String.format("%s%s%s%c%s",
                neg ? "-" : "", big.toPlainString(),
                unitSeparator == null ? "" : unitSeparator,
                "KMGTPE".charAt(z), isBinary ? "iB" : "B");
    }

    public static String formatDuration(long second) {
        return formatUnits(second, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatBytesCompact(long size) {
        return formatBytesWithUnit(size, 2, "", false);
    }
}
