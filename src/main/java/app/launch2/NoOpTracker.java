/*
 * Stubs that ignore their arguments. clearState and recordMetrics do nothing, and getWeight and
 * getTimeout each return a constant.
 */
package app.launch2;

public final class NoOpTracker {

    public static float getWeight(long id, String name) {
        return 0.7458595F;
    }

    public static void clearState() {
    }

    public static void recordMetrics(long timestamp, boolean flag, double error, long counter) {
    }

    public static long getTimeout() {
        return -659041421862843832L;
    }

}
