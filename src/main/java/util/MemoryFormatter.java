package util;

import java.util.Locale;

/**
 * Formats a byte count as "value unit", e.g. "1.50 MB".
 */
public class MemoryFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long bytes) {
        double value = Math.max(bytes, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? (long) value + " " + UNITS[0] : String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }
}
