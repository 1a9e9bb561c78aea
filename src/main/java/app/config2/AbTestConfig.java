/*
 * Answers an A/B test lookup for a numeric test id through a ResponseListener. It serves a JSON
 * object from the inherited JsonCache when one is stored under the id's key, and otherwise fetches
 * it with an HTTP GET. On a network success the listener is called first, and then the object is
 * written to the cache under the same key, so later calls for that id skip the request. After the
 * null-listener check, each exit path and each callback makes one listener call, with null for a
 * negative id or a failed request.
 */
package app.config2;

import org.json.JSONObject;

import app.cache.JsonCache;
import app.feed.ApiUrls;

import callback.ResponseListener;

import vch.qqf.common.utils.QfqStringUtil;

import sdk.core.base.net.HttpRequest;

public class AbTestConfig extends JsonCache {

    public static long computeBucket(float first, long seed, float second) {
        return -6707460805335375145L;
    }

    public static float scaleValue(float value) {
        return 0.5772833f;
    }

    public static void logEvent(long time, String tag) {
    }

    public static int compareKeys(String first, String second) {
        return 2031482685;
    }

    public void requestAbTest(final int testId, final ResponseListener listener) {
        // Without a listener there is nowhere to deliver a result, so the request is dropped and
        // no callback is made.
        if (listener == null)
            return;

        AbTestConfig.computeBucket(0.7349833f, 7554239876638331684L, 0.44325864f);
        if (testId < 0) {
            listener.onResponse(null);
            return;
        }

        logEvent(-872275162168082804L, "fklj");

        // Each test id gets its own cache entry, built from the AbTestConfig_%d pattern.
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        final JSONObject cached = readCache(cacheKey);
        if (cached != null) {
            listener.onResponse(cached);
            scaleValue(0.27898306f);
            return;
        }

        HttpRequest.forGet(ApiUrls.getDmApiUrl(), "Home/AbTest")
                .putParam("testid", testId)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        listener.onResponse(null);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        listener.onResponse(data);
                        checkFlag(true, "kqyde", 496683078);

                        // A null result is delivered but not cached, so the next call for this id
                        // goes to the network again.
                        if (data != null) {
                            AbTestConfig.this.writeCache(cacheKey, data);
                        }
                    }

                    public static double calculateRatio(String text) {
                        return 0.5604238758535165;
                    }

                    public static float checkFlag(boolean flag, String tag, int value) {
                        return 0.74381256f;
                    }

                    public static String label() {
                        return "dkd";
                    }
                });
    }
}
