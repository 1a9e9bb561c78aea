/*
 * Serves a JSON app config from three tiers in order: the in-memory copy, the copy stored in MMKV,
 * then a network request. Both request methods share the in-memory config, the pending callback
 * list and the in-flight flag, so callers arriving during a request are queued onto it and all are
 * notified from onFinish with whatever config is then in memory. A successful non-empty response
 * is stamped with an expiry and persisted before the callbacks run.
 */
package app.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.bootstrap.QfqSdkManager;
import net.jalvovia.HttpRequest;

import app.user.ApiUrls;

/**
 * App config fetcher with local caching and expiry.
 * A config without its own expiry is kept for 12 hours.
 */
@Deprecated
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Callbacks waiting for the in-flight request; the same callback object is queued at most
     * once.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();
    private JSONObject cachedConfig;
    private boolean requesting;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    private static final String CONFIG_CACHE_KEY = "DRGetAppJsonConfig";
    private static final long DEFAULT_EXPIRY_MS = 12 * 60 * 60 * 1000L; // 12 hours

    /**
     * optLong returns 0 when expiredAt is missing or not a number, so such a config gets the
     * current time plus 43,200,000 ms, while a positive server value is kept as is. The field is
     * written into the passed object itself, so the in-memory copy carries the same expiry as the
     * stored one.
     */
    private void persistConfig(JSONObject config) {
        try {
            long expiredAt = config.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + DEFAULT_EXPIRY_MS;
            }
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(CONFIG_CACHE_KEY, config.toString());
    }

    /**
     * Null, empty or expired configs are invalid; a config whose expiredAt equals the current
     * millisecond already counts as expired.
     */
    private boolean isValid(JSONObject config) {
        if (config == null || config.length() <= 0) {
            return false;
        }
        return config.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * Returns null for a missing, unparsable or expired stored config. The result is not kept in
     * cachedConfig, so each call reads and parses storage again until a network response fills the
     * in-memory copy.
     */
    private synchronized JSONObject loadCachedConfig() {
        String cached = MMKV.defaultMMKV().decodeString(CONFIG_CACHE_KEY);
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject json = new JSONObject(cached);
                if (isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void requestConfig(ConfigCallback callback) {
        if (isValid(cachedConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        JSONObject storedConfig = loadCachedConfig();
        if (storedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(storedConfig);
            }
            return;
        }
        // A null callback is not queued but still lets a request start.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        // Only one request runs at a time; later callers wait in the list until its onFinish.
        if (requesting) {
            return;
        }
        requesting = true;
        HttpRequest.get(ApiUrls.getApiV2Url(), "Home/GetAppJsonConfig")
            .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getTag())
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    if (data != null && data.length() > 0) {
                        cachedConfig = data;
                        persistConfig(data);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    List<ConfigCallback> waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                    // Cleared before notifying, so a callback that calls requestConfig again
                    // starts a new request.
                    requesting = false;
                    for (ConfigCallback c : waiting) {
                        // After a failed request this passes the previous in-memory config, which
                        // may be null or expired.
                        c.onConfigLoaded(cachedConfig);
                    }
                }
            });
    }

    /**
     * Same lookup order as requestConfig but fetches from the given path. Because the flag and
     * list are shared, a call made while any request is in flight does not fetch its own path and
     * receives that request's result instead.
     */
    public void requestConfigFrom(String path, ConfigCallback callback) {
        if (isValid(cachedConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        JSONObject storedConfig = loadCachedConfig();
        if (storedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(storedConfig);
            }
            return;
        }
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        if (requesting) {
            return;
        }
        requesting = true;
        HttpRequest.get(ApiUrls.getApiV2Url(), path)
            .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getTag())
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (jsonObject != null && jsonObject.length() > 0) {
                        cachedConfig = jsonObject;
                        persistConfig(jsonObject);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    List<ConfigCallback> waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                    requesting = false;
                    for (ConfigCallback callback : waiting) {
                        callback.onConfigLoaded(cachedConfig);
                    }
                }
            });
    }

    /**
     * Returns the same fixed value for any arguments.
     */
    public static float weightFor(String key, boolean flag, long seed) {
        return 0.18083763F;
    }

    public static boolean isEnabled() {
        return false;
    }

}
