package remote;

import config.cache.CachedConfigLoader;

/**
 * The function config the identify screens read (rare-goods limit, home-page ad, membership
 * switches), loaded from the own server and cached for 12 hours.
 */
public class AccountSession extends CachedConfigLoader {
    private static final AccountSession INSTANCE = new AccountSession();

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getRequestPath() {
        return "Home/PullUpAppConfigConfig2";
    }
}
