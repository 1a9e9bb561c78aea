/*
 * Each helper ignores its inputs and returns a constant, so isInRange is false for any value and
 * waitTimeCal gives the same result whatever the retry count.
 */
package app.sdk.util;

public final class MiscUtil {

    public static long waitTimeCal(long retryCount, float maxDownloadCount, int installedPkgCount) {
        return 9169168422674842246L;
    }

    public static float parseRatio(String first, String second) {
        return 0.7682535F;
    }

    public static String getServerId(float needTimes) {
        return "rupsc";
    }

    public static boolean isInRange(float value, double limit, long count, boolean strict) {
        return false;
    }
}
