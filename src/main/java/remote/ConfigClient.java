package remote;

import org.json.JSONObject;

import app.config.ConfigCallback;
import app.user.ApiUrls;
import config.cache.ExpiringJsonStore;
import net.jalvovia.HttpRequest;

/** One A/B test's parameters by test id, from the own server, each cached for 12 hours. */
public class ConfigClient extends ExpiringJsonStore {

    /** A negative id answers null without a request; a cached answer is given without one. */
    public void fetch(int testId, ConfigCallback callback) {
        if (testId < 0) {
            callback.onConfigLoaded(null);
            return;
        }
        String cacheKey = "AbTestConfig_" + testId;
        JSONObject cached = loadJson(cacheKey);
        if (cached != null) {
            callback.onConfigLoaded(cached);
            return;
        }
        HttpRequest.get(ApiUrls.getApiV2Url(), "Home/AbTest").addParam("testid", testId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            saveJson(cacheKey, data);
                        }
                        callback.onConfigLoaded(data);
                    }

                    @Override
                    public void onError(int code, String message, String body) {
                        callback.onConfigLoaded(null);
                    }
                });
    }
}
