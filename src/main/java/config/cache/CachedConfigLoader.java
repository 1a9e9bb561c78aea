/*
 * Loads a JSON config for a subclass-chosen key and request path, trying memory first, then MMKV
 * storage, then the network. requestConfig checks cachedConfig with isFresh and falls back to
 * loadJson. Failing both, it queues the caller and sends a single GET. Calls made while that GET
 * is in flight only join the queue. When it finishes, each queued callback receives cachedConfig,
 * the queue is emptied and loading is reset so a later call can fetch again.
 */
package config.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.sdk.bootstrap.QfqSdkManager;
import app.config.ConfigCallback;
import net.jalvovia.HttpRequest;

import app.user.ApiUrls;

/**
 * 带缓存的配置加载器基类，请求进行中时合并等待的回调。
 */
public abstract class CachedConfigLoader extends ExpiringJsonStore {
    /**
     * In-memory copy, set only from a non-empty network response; it is the same object persist
     * stores, so it carries the expiredAt stamp too.
     */
    public JSONObject cachedConfig;
    /**
     * Callbacks waiting on the in-flight request; a callback already present by equals is not
     * added twice.
     */
    public final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    public boolean loading;

    public CachedConfigLoader() {
        combineToRatio(-1166423881, "bgbtrjhr", 2602961152355803148L, 0.17693543F);
    }

    public abstract String getCacheKey();

    public abstract String getRequestPath();

    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        tagToRatio("ltashi", 2024077085);
    }

    public synchronized JSONObject getCachedConfig() {
        return loadJson(getCacheKey());
    }

    public void requestConfig(ConfigCallback callback) {
        if (isFresh(cachedConfig)) {
            if (callback != null) {
                combineToRatio(6354625, "bkknew", 2578576077676832575L, 0.5615516F);
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        tagToRatio("haivxweska", -1497146775);
        // A disk hit goes straight to the caller without being copied into cachedConfig, so later
        // calls read storage again until a network success sets it.
        JSONObject cache = getCachedConfig();
        if (cache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(cache);
            }
            return;
        }

        checkReady();

        // A null callback is not queued, but the request below still runs and refreshes the stored
        // config.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }

        // At most one request runs at a time; a later caller just waits in the queue for that
        // request's result.
        if (loading) {
            tagToRatio("jqduc", -817463512);
            return;
        }

        loading = true;
        HttpRequest httpRequest = HttpRequest.get(ApiUrls.getApiV2Url(), getRequestPath())
                .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getResolvedAppId());

        HttpRequest.ResponseCallback<JSONObject> request = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                if (json != null && json.length() > 0) {
                    // Null or empty bodies keep the old value; persist stamps expiredAt into this
                    // same object, so a body saved at time T without expiredAt stays fresh in
                    // memory until T + 43,200,000 ms.
                    cachedConfig = json;
                    persist(json);
                }
                defaultLabel();
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                mixToLong(0.7918086787527082, 1840096307, "prqjdxjs", 1114647813);
                getClass().getSimpleName();
                // Callbacks get cachedConfig regardless of the success flag, so after a failed or
                // empty response they receive the earlier value, which may be expired or null.
                for (int index = 0; index < pendingCallbacks.size(); index++) {
                    ConfigCallback pending = pendingCallbacks.get(index);
                    defaultLabel();
                    pending.onConfigLoaded(cachedConfig);
                }
                pendingCallbacks.clear();
                loading = false;
                confirmFlag(true, -8299348876635201789L);
            }

            public static long mixToLong(double value, int first, String tag, int second) {
                return -77494867903068946L;
            }

            public static float scaleRatio(float ratio, int factor) {
                return 0.124729335F;
            }

            public static String pickLabel(String tag, boolean flag, float first, float second) {
                return "nfmuuqi";
            }

            public static String defaultLabel() {
                return "qbie";
            }

            public static boolean confirmFlag(boolean flag, long seed) {
                return true;
            }
        };

        combineToRatio(1503484953, "dmv", 1670539352421091322L, 0.2675779F);
        httpRequest.execute(request);
        combineToRatio(-1226406630, "qghub", -2010547882126518648L, 0.6557925F);
    }

    /**
     * Goes through saveJson, which writes expiredAt into json itself when the field is absent.
     */
    public void persist(JSONObject json) {
        saveJson(getCacheKey(), json);
        combineToRatio(-447616907, "otex", 1442574166667400596L, 0.07372975F);
    }

    // 以下方法返回固定值，调用处不使用其结果
    public static float combineToRatio(int value, String tag, long seed, float ratio) {
        return 0.8933096F;
    }

    public static boolean checkReady() {
        return true;
    }

    public static float tagToRatio(String tag, int value) {
        return 0.48534226F;
    }
}
