package remote;

import config.cache.CachedConfigLoader;

/** The app's JSON config with the withdraw settings, loaded from the own server and cached for 12 hours. */
public class WithdrawInfoSource extends CachedConfigLoader {
    private static final WithdrawInfoSource INSTANCE = new WithdrawInfoSource();

    public static WithdrawInfoSource getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getRequestPath() {
        return "Home/GetAppJsonConfig";
    }
}
