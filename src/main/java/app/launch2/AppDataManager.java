package app.launch2;

import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.RemoteConfig;

import app.ads2.AdManager2;
import app.util.DeviceStateUtils;

/**
 * The remote config as the ad SDK's config carries it (its template, fetched at the SDK's init);
 * null before that config arrives.
 */
public class AppDataManager implements AdLoader {
    @Override
    public boolean isEnabled() {
        return DeviceStateUtils.isAppOpen();
    }

    @Override
    public RemoteConfig loadConfig() {
        AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    @Override
    public RemoteConfig getConfig() {
        return loadConfig();
    }
}
