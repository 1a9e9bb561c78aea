/*
 * Loads remote configuration for the SDK's config callbacks. Full configs come from AccountSession
 * on load or from WithdrawInfoSource on refresh, and are forwarded to the caller. Single templates
 * are fetched by id through a lazily created ConfigClient and reduced to their "parameters"
 * string. syncConfig runs all three kinds of fetch and keeps the userLabelAnchor from the loaded
 * config.
 */
package app.api;

import org.json.JSONObject;

import app.utils.AbTestHelper;

import sdk.api.ConfigApiHelper;
import sdk.api.ConfigCallbacks;

import remote.AccountSession;
import remote.ConfigClient;
import remote.WithdrawInfoSource;

public class RemoteConfigLoader implements ConfigCallbacks {
    private String labelAnchor;

    private ConfigClient configClient;

    /**
     * Created on first use and reused for every later fetch.
     */
    private ConfigClient getConfigClient() {
        if (configClient == null) {
            configClient = new ConfigClient();
        }
        return configClient;
    }

    private void setLabelAnchor(JSONObject responseJson) {
        // optString gives "" when the key is missing; a null response sets the anchor to null.
        labelAnchor = responseJson != null ? responseJson.optString("userLabelAnchor") : null;
    }

    /**
     * 加载网络配置
     */
    @Override
    public void loadConfig(JsonResponseCallback callback) {
        AccountSession.getInstance().requestConfig(targetEnv -> {
            if (callback != null) {
                callback.onResponse(targetEnv);
            }

            getRefreshDelay(-9106689682818259325L, "dnxrkj", -437726390);
        });

        getRetryCount(0.35093254F, 0.27561593F, "mniplxl");
    }

    public static int getRetryCount(float factor, float offset, String key) {
        return 780221670;
    }

    public static long getRefreshDelay(long anchor, String tag, int jitter) {
        return -3645159301949323596L;
    }

    /**
     * 加载网络配置
     */
    @Override
    public void refreshConfig(JsonResponseCallback callback) {
        WithdrawInfoSource.getInstance().requestConfig(o -> {
            if (callback != null) {
                callback.onResponse(o);
            }

            getRefreshDelay(-5548682419718956108L, "bjefcxjhxk", -607929206);
        });

        trackEvent("qxrdmgyaw");
    }

    public static void trackEvent(String event) {
    }

    @Override
    public void getConfigValue(String configId, ConfigStringCallback callback) {
        // The string id is turned into an int by AbTestHelper.readIntMeta before fetching.
        getConfigClient().fetch(AbTestHelper.readIntMeta(configId), data -> {
            if (callback != null) {
                // A null result gives the caller "", as does a result without a "parameters"
                // field.
                String content = data == null ? "" : data.optString("parameters");
                callback.onResponse(content);
            }

            trackEvent("xydrmhm");
        });

        getRefreshDelay(7310533116148583638L, "dsnov", 1114704321);
    }

    /**
     * 网络配置重新加载
     */
    @Override
    public void syncConfig() {
        // The id-0 fetch and the refresh run with no callback, so their results go nowhere; only
        // the load updates the label anchor.
        getConfigById(0, null);

        trackEvent("ubjwjvceh");

        refreshConfig(null);

        loadConfig(o -> setLabelAnchor(o));
    }

    public static boolean shouldRetry(int attempt) {
        return false;
    }

    /**
     * 获取模板参数
     */
    @Override
    public void getConfigById(int configId, ConfigStringCallback callback) {
        getConfigClient().fetch(configId, data -> {
            if (callback != null) {
                String content = data == null ? "" : data.optString("parameters");
                callback.onResponse(content);
            }

            shouldRetry(1060430054);
        });
    }

    @Override
    public String getName() {
        return ConfigApiHelper.getName(this);
    }

    /**
     * 获取版本
     *
     * @return
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
