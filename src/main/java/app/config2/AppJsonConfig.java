/*
 * Supplies the inherited ConfigCache with a fixed request path and cache key for the app JSON
 * config, and exposes one shared instance. The instance is built eagerly in the static
 * initializer, and the private constructor keeps other code from creating a second one.
 */
package app.config2;

import app.cache.ConfigCache;

public class AppJsonConfig extends ConfigCache {
    private static final AppJsonConfig INSTANCE;

    static {
        INSTANCE = new AppJsonConfig();
    }

    private AppJsonConfig() {
        super();
        AppJsonConfig.computeSeed(1917089566, 0.021416986320517473, -1323149211013977604L);
    }

    public static AppJsonConfig getInstance() {
        return AppJsonConfig.INSTANCE;
    }

    @Override  // app.cache.ConfigCache
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }

    @Override  // app.cache.ConfigCache
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    /**
     * Returns a fixed constant whatever its arguments; the static helpers below do the same, and
     * applyDelay has an empty body.
     */
    public static long computeSeed(int seed, double ratio, long base) {
        return 6987287809768287146L;
    }

    public static int calculateCheckValue(double first, double second, long firstLong, long secondLong) {
        return 52865639;
    }

    public static double measureRatio(int first, long firstLong, int second, long secondLong) {
        return 0.38232536152633934;
    }

    public static long hashLabel(float ratio, String first, String second, double value) {
        return 7020333036614818664L;
    }

    public static void applyDelay(int count, double factor) {
    }
}
