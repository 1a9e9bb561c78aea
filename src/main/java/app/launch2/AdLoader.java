package app.launch2;

import com.adsdk.client.core.bean.RemoteConfig;

/** The app's remote config service: the config, and whether the app is open (not in review). */
public interface AdLoader {
    boolean isEnabled();

    RemoteConfig loadConfig();

    RemoteConfig getConfig();
}
