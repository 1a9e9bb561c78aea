/*
 * Declares config lookups whose results arrive through callbacks rather than return values: whole
 * configs as a JSONObject via ConfigJsonCallback, single values as strings via
 * ConfigResponseListener.
 */
package app.sdk;

import org.json.JSONObject;

/**
 * 参数配置相关接口，结果通过回调返回
 */
public interface ConfigService extends SdkModule {
    @Override
    String getName();

    void fetchConfig(ConfigJsonCallback callback);

    void getConfigByType(int type, ConfigResponseListener listener);

    void getConfigValue(String key, ConfigResponseListener callback);

    void fetchRemoteConfig(ConfigJsonCallback callback);

    void clearConfigCache();

    interface ConfigResponseListener {
        void onResponse(String value);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject value);
    }
}
