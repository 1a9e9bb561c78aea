/*
 * Declares the config service that AppContext.getConfigService fetches: refresh and load report
 * whole JSON objects through JsonResponseCallback, single values by key or numeric id arrive as
 * strings through ConfigStringCallback, and syncConfig takes no callback at all.
 */
package sdk.api;

import org.json.JSONObject;

public interface ConfigCallbacks extends Versioned {
    @Override
    String getName();

    void refreshConfig(ConfigCallbacks.JsonResponseCallback callback);
    void loadConfig(ConfigCallbacks.JsonResponseCallback callback);
    void getConfigValue(String key, ConfigCallbacks.ConfigStringCallback callback);
    void syncConfig();
    void getConfigById(int id, ConfigCallbacks.ConfigStringCallback callback);

    interface JsonResponseCallback {
        void onResponse(JSONObject jsonObject);
    }
    interface ConfigStringCallback {
        void onResponse(String jsonObject);
    }
}
