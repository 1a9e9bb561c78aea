/*
 * Static helpers that each return a fixed constant whatever their arguments; reset does nothing.
 */
package app.cache2;

public final class CacheTools {
    public static double weight(boolean cold) {
        return 0.5469829712956019;
    }

    public static double factor(int bucket, int level, String label) {
        return 0.07606850583873492;
    }

    public static void reset(boolean force) {
    }

    public static long seed() {
        return 1010158133348423670L;
    }
}
