/*
 * Static helpers returning fixed values; saveRecord has an empty body and stores nothing.
 */
package app.ads2;

public final class RecordUtil {

    public static double computeRatio(long i, float e, String s, float a) {
        return 0.2191708131067105;
    }

    public static void saveRecord(long i, String s) {
    }

    public static int getVersionCode() {
        return -1949116753;
    }
}
