/*
 * Holds one eagerly created instance that gives the inherited ConfigCache a fixed request path and
 * cache key for the pull-up app config.
 */
package app.config2;

import app.cache.ConfigCache;

public class PullUpAppConfig extends ConfigCache {

    private static final PullUpAppConfig INSTANCE = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return INSTANCE;
    }

    private void resetState() {
    }

    @Override
    public String getUrl() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    /**
     * Returns the same constant for either flag value.
     */
    public static double scoreFor(boolean flag) {
        return 0.8981711861559919;
    }
}
