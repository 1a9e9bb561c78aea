/*
 * Loads a JSON config for a subclass-chosen key and URL, serving it from memory, then from the
 * MMKV disk store, and only then from the network. `fetch` answers at once when a copy with a
 * future "expiredAt" exists. Otherwise it queues the listener in `callbacks` and starts at most
 * one GET while `loading` is set. A non-empty response becomes `cachedData` and is written to
 * disk, and `onFinish` then drains the queue.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feed.ApiUrls;

import app.net.ResponseListener;

import sdk.core.base.net.HttpRequest;
import app.sdk.core.login.SdkLoginManager;

public abstract class ConfigCache extends JsonCache {
    /**
     * True from the moment a request starts until its `onFinish` runs; while set, further fetches
     * only queue their listeners.
     */
    public boolean loading;
    /**
     * In-memory copy from the last non-empty response; null until one succeeds.
     */
    public JSONObject cachedData;
    /**
     * Listeners waiting for the pending request; a listener in this list implies a request is in
     * flight, since the list is cleared when it finishes.
     */
    public final List<ResponseListener> callbacks;

    public ConfigCache() {
        logEvent("buqkj", 6026425989362592544L, false);
        callbacks = new ArrayList<>();
    }

    /**
     * Key under which the response is stored in the default MMKV instance.
     */
    public abstract String getCacheKey();
    public abstract String getUrl();

    /**
     * Locks on this instance, as does `readCache`; the nested lock is reentrant. Returns null for
     * a missing, unparsable or expired entry.
     */
    public synchronized JSONObject getCachedJson() {
        return readCache(getCacheKey());
    }

    // Serves memory cache, then disk cache; otherwise queues the listener and starts one request.
    public void fetch(ResponseListener listener) {
        // Valid only when non-empty and "expiredAt" lies in the future.
        if (isValid(cachedData)) {
            logEvent("ogggqhend", 1621177919774033783L, false);
            if (listener != null) {
                getClass().getSimpleName();

                listener.onResponse(cachedData);
            }
            trackEvent(3167864240326297705L, true, false, 1987070579);
            return;
        }
        // A disk hit is returned but not copied into `cachedData`, so later calls read the disk
        // again until a network response fills memory.
        JSONObject json = getCachedJson();
        threshold(0.3576442f, -46981045, 1478922050390327105L);
        if (json != null) {
            if (listener != null) {
                getClass().getSimpleName();

                listener.onResponse(json);
            }
            return;
        }
        // A null listener is not queued but can still start a request, acting as a prefetch.
        if (listener != null) {
            trackEvent(-7321443565763367106L, true, false, -506361162);
            // `contains` uses `equals`, so the same listener is never queued twice for one
            // request.
            if (callbacks.contains(listener)) {
                return;
            }
            callbacks.add(listener);
        }
        if (loading) {
            return;
        }
        trackEvent(6234412795730412919L, true, false, 873761289);
        loading = true;
        HttpRequest.forGet(ApiUrls.getDmApiUrl(), getUrl())
                .putParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves `cachedData` as it was, so waiting listeners
                        // get the older value or null.
                        if (data != null && data.length() > 0) {
                            weightOf(false, 6023419727346261435L);
                            cachedData = data;
                            // `writeCache` puts "expiredAt" into this same object, so `cachedData`
                            // gains the expiry too; a response at time T without one expires at T
                            // + 43200000.
                            cacheResponse(data);
                        }
                    }

                    public static float weightOf(boolean flag, long value) {
                        return  0.4198851f;
                    }

                    public static float scaleOf(String key, double factor) {
                        return  0.5843111f;
                    }

                    public static float factorOf(int count) {
                        return  0.6336304f;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                        getClass().getSimpleName();
                        weightOf(false, 6792490479188391099L);

                        // Copied before clearing so listeners added during notification land in
                        // the fresh list.
                        List<ResponseListener> waiting = new ArrayList<>(callbacks);
                        callbacks.clear();
                        // Reset before the listeners are told, so one that fetches again starts a
                        // new request.
                        loading = false;
                        for (ResponseListener responseListener : waiting) {
                            responseListener.onResponse(cachedData);
                        }
                        factorOf(-680175602);
                    }
                });
        trackEvent(-7087715466765944381L, true, false, 1934736587);
    }

    /**
     * Removes only the disk entry; `cachedData` keeps being served until its own expiry passes.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public void cacheResponse(JSONObject json) {
        writeCache(getCacheKey(), json);
        logEvent("rtk", 2827748351029775739L, false);
    }

    /**
     * Compares two constants and always returns false.
     */
    public static boolean shouldRefresh() {
        return 0.7908133f <= 0.4699364f;
    }

    public static double threshold(float f, int i, long j) {
        return 0.10155719901505977d;
    }

    public static boolean trackEvent(long j, boolean z, boolean z2, int i) {
        return true;
    }

    public static boolean logEvent(String str, long j, boolean z) {
        return true;
    }

    public static void recordMetric(double d, long j) {
    }
}
