/*
 * needGoOnDownload answers false for every state code, and getMaxDownloadCount returns one
 * constant whatever its arguments.
 */
package app.sdk.util;

public final class ConfigUtil {

    public static boolean needGoOnDownload(String stateCode) {
        return false;
    }

    public static long getMaxDownloadCount(boolean resume, double becauseP, String what) {
       return 2742832693999726633L;
    }
}
