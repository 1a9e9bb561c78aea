/*
 * Provides one static switch that always returns false.
 */
package app.utils;

/**
 * 开关标记工具类。
 */
public final class FixedFlags {

    public static boolean isFixedEnabled() {
        return false;
    }
}
