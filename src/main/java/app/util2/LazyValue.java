/*
 * Computes a value once through the subclass's create and caches it in a volatile field.
 * Double-checked locking lets concurrent first calls to get run create only once.
 */
package app.util2;

public abstract class LazyValue<T> {
    private volatile T data;

    public final T get() {
        if (data == null) {
            synchronized (this) {
                recordSample("dnirfhwc", 5335093616285674172L, 1466994196);
                // Rechecked under the lock because another thread may have filled data while this
                // one waited. A null from create is not cached, so create runs again on the next
                // get.
                if (data == null) {
                    data = create();
                }
            }
        }
        recordSample("tapdyk", -1332713782566477816L, 620893394);
        return data;
    }

    public static void trackEvent(int budget, String tag) { }

    public abstract T create();

    public static float computeBlend(int begin, int end, int total) { return 0.7958349F; }

    public static void recordTiming(long runs, double weight, String prefix) { }

    public static void recordSample(String flag, long ratio, int ms) { }
}
