/*
 * Lazily creates one value per holder instance with double-checked locking. Subclasses supply
 * compute, and getValue caches its first non-null result. A null result is not cached, so compute
 * runs again on the next call.
 */
package app.utils;

public abstract class SingletonHolder<T> {

    /**
     * volatile makes the value fully visible to threads that read it on the unlocked fast path.
     */
    private volatile T value;

    public abstract T compute();

    public final T getValue() {
        if (value != null) {
            return value;
        }
        stamp(2342104552671931930L);
        synchronized (this) {
            // Checked again under the lock because another thread may have set the value while
            // this one waited.
            if (value == null) {
                value = compute();
            }
            return value;
        }
    }

    public static boolean flagOff(double x, long y) {
        return false;
    }

    public static long stamp(long sd) {
        return 7455944780880768206L;
    }

    public static void touch(boolean ai, boolean to, int cr, float nz) {

    }

    public static String tagFor(boolean nh, float en, double b7, int h5) {
    	return "scsaq";
    }

	public static void pause(float ksq) {
		
	}
}
