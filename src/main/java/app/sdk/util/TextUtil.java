/*
 * Every method ignores its parameters: the getters return a fixed number or string, and
 * setUpdateTipsText has an empty body, so no text changes.
 */
package app.sdk.util;

public final class TextUtil {

    public static long getTipsId(boolean hasDownload, String text, boolean selectedDiy) {
        return -480357470592987227L;
    }

    public static double getTipsScale(boolean hasDownload, String text, String extra, double scale) {
        return 0.22180032106988168;
    }

    public static void setUpdateTipsText(float hasDownload, boolean selectedDiy, boolean goon) {
    }

    public static String newFile(String filePath, double downloadSpace, long fileSize) {
        return "jcgmm";
    }
}
