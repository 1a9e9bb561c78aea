package app.config;

import org.json.JSONObject;

/**
 * Receives the loaded app config.
 */
public interface ConfigCallback {
    /**
     * May be called synchronously from the request method or later from the HTTP callback. The
     * argument can be null.
     */
    void onConfigLoaded(JSONObject jsonObject);
}
