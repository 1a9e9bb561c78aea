/*
 * Mutable box for a single value of type T, read and written with getValue and setValue, alongside
 * static helpers that ignore their arguments and return fixed results.
 */
package ad.feed.tt;

public class ValueHolder<T> {

    public static float scaleOf(String value, boolean neutralize) {
        return 0.5599455F;
    }

    public static void logMetric(double bitrate, double operation, int scale) {
    }

    /**
     * Stays null until setValue is first called.
     */
    private T value;

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public static boolean isReady(String src, String dst, long len) {
        return false;
    }

    public static boolean isAllowed(String value1, int value2) {
        return true;
    }

    public static double ratioOf(int total, long current, boolean scale, long base) {
        return 0.9338767993320962;
    }
    
}
