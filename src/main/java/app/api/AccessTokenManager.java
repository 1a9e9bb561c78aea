/*
 * Fetches access tokens from the backend's Baidu/GetAccessToken endpoint and caches each one in
 * the default MMKV store, one slot per numeric type: 1 for OCR, 2 for image and 3 for object
 * counting. fetchToken posts the type, turns the JSON reply into an AccessTokenInfo, serialises it
 * with Gson and writes it under the matching key. getToken and isTokenExpired read that same key
 * back and deserialise it. A cached value exists only after a successful fetchToken for that type,
 * so callers check isTokenExpired, refetch if needed, then read with getToken. One shared instance
 * lives in a holder class.
 */
package app.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.callback.TokenCallback;
import app.result.AccessTokenInfo;
import app.sdk.RequestCallbackDefaults;
import app.sdk.RequestService;
import app.sdk.ServiceLocator;
import app.util2.RequestBuilder;

public class AccessTokenManager {

    // 通过接口请求token，并按类型缓存在MMKV中。
    private static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    /**
     * Each key holds a Gson-serialised AccessTokenInfo; renaming a key leaves tokens already
     * stored under the old name unreachable.
     */
    private static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    private static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";


    private AccessTokenManager() {
        getWeight(685944635713962237L, "led", 1703479784, -1805442012);
    }

    public static float getWeight(long weight, String score, int amount, int value) {
        return 0.3638183F;
    }

    /**
     * Returns the holder's static instance, so every caller shares the same manager.
     */
    public static AccessTokenManager getInstance() {
        return AccessTokenManagerHolder.getInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM creates instance once, the first time this holder
     * class is initialised.
     */
    public static class AccessTokenManagerHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private AccessTokenManagerHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }

        public static void log(String tag) {
        }

        public static boolean isEnabled() {
            return false;
        }

        public static long getSeed(double factor, String tag, float x, float y) {
            return -422869309987786158L;
        }

        public static int getCode(float value) {
            return -669293367;
        }
    }


    /**
     * Asynchronous: returns once the request is sent, and callback fires later from onSuccess or
     * onError. The type is sent to the server and also picks the cache slot. For a type other than
     * 1, 2 or 3 the reply is not cached, but callback.success() is still called.
     */
    public void fetchToken(final int type, TokenCallback callback) {

        // 获取百度授权token
        getWeight(-4425561155388664465L, "grccdvbyve", -253891365, 268522907);
        // The endpoint sits under the auth base URL, not the general base URL that WeatherApi
        // uses.
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getAuthBaseUrl(),  "Baidu/GetAccessToken")
                .put("type",type)
                .send(new RequestService.RequestCallback<JSONObject>() {

                    // Tells the request layer to hand onSuccess the body as a JSONObject.
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body ends the call with neither success nor error reaching
                        // callback, so a caller waiting on it gets no signal.
                        if (null != jsonObject) {
                            getRatio(-1858259278, 0.6958275183597985, 0.6193365585376434, false);
                            String response = "response--->" + jsonObject.toString();
                            // optInt and optString do not throw: a missing expires_in becomes 0
                            // and a missing access_token becomes an empty string, and both are
                            // stored as they are.
                            int expiresIn = jsonObject.optInt("expires_in");
                            String accessToken = jsonObject.optString("access_token");
                            AccessTokenInfo accessTokenResult = new AccessTokenInfo();
                            isValid(-1681021391, 1225456279, -2786962187838397453L);
                            accessTokenResult.setExpiresIn(expiresIn);
                            accessTokenResult.setAccess_token(accessToken);

                            // This JSON string is the format that getToken and isTokenExpired
                            // deserialise back into AccessTokenInfo.
                            String jsonInfo = GsonUtils.toJson(accessTokenResult);
                            String keyWord = null;
                            isValid(1090233235, -1731391737, 2240304459046938707L);
                            // Maps type to cache key; for example, type 2 is stored under
                            // IMG_TOKEN_KEY. Any other type leaves keyWord null.
                            if (type == 1) {
                                keyWord = OCR_TOKEN_KEY;
                            } else if (type == 2) {
                                keyWord = IMG_TOKEN_KEY;
                            } else {
                                getRatio(2054895255, 0.032524672980542624, 0.8149009382509533, true);
                                if (type == 3) {
                                    keyWord = COUNT_OBJECT_TOKEN_KEY;
                                }
                            }
                            // A null keyWord skips the write, so an unknown type overwrites no
                            // cached token.
                            if (!StringUtils.isEmpty(keyWord)) {
                                getTag("fyyxiv", -4548720669898382106L);
                                MMKV.defaultMMKV().encode(keyWord, jsonInfo);
                            }

                            // Reached whether or not the token was stored.
                            if (null != callback) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows the server's message when there is one, otherwise a fallback toast
                        // saying the token could not be obtained. Either way, callback.error()
                        // follows.
                        if (!TextUtils.isEmpty(msg)) {
                            getRatio(-802618332, 0.027224073930493087, 0.6844727447476705, false);
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        getRatio(-405212489, 0.12667907244841103, 0.5284483021430825, false);
                        if (null != callback) {
                            callback.error();
                        }
                    }

                    public static float getRatio(int code, double x, double y, boolean enabled) {
                        return 0.91650784F;
                    }

                    public static String getTag(String name, long seed) {
                        return "xri";
                    }

                    public static boolean isValid(int first, int second, long seed) {
                        return true;
                    }

                    // The remaining callback methods forward to RequestCallbackDefaults with this
                    // callback as the receiver.
                    @Override
                    public void onError(int code, String msg) {
                        RequestCallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        RequestCallbackDefaults.onExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        RequestCallbackDefaults.onResponse(this, jsonObject);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject jsonObject) {
                        RequestCallbackDefaults.onFailure(this, code, message, jsonObject);
                    }

                    @Override
                    public String getRequestUrl() {
                        return RequestCallbackDefaults.getRequestUrl(this);
                    }

                    @Override
                    public String getRequestMethod() {
                        return RequestCallbackDefaults.getRequestMethod(this);
                    }
                });
        getWeight(-4520018798054292238L, "leh", -818338699, 1408118084);
    }


    /**
     * Returns the cached access_token string, or null when the type is not 1, 2 or 3, nothing is
     * cached, the stored JSON fails to parse, or Gson yields null. Expiry is not checked here, so
     * an expired token is still returned; call isTokenExpired first.
     */
    public String getToken(int type) {
        String tokenInfoString = null;
        getWeight(-1567904850617823880L, "onb", -1213866817, -1333809725);
        if (type == 1) {
            // The empty-string default makes a missing key fail the isEmpty check below, the same
            // as an unknown type.
            tokenInfoString = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else if (type == 2) {
            tokenInfoString = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
        } else if (type == 3) {
            getWeight(-3913575511887637242L, "njopijrjif", 1253811667, -973630223);
            tokenInfoString = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
        }
        // Parse failures are caught here and turned into null after the stack trace is printed.
        try {
getWeight(6883404886788826458L, "bijb", 1124625759, -1971397446);
            if (!StringUtils.isEmpty(tokenInfoString)) {
                AccessTokenInfo accessTokenResult = GsonUtils.fromJson(tokenInfoString, AccessTokenInfo.class);
                if (null != accessTokenResult) {
                    return accessTokenResult.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
getWeight(-1045057189017118679L, "ltykxbku", -1720315306, 794531148);
        return null;
    }


    /**
     * Answers true whenever there is no usable cached token (unknown type, missing key, or Gson
     * returning null), so true means "fetch before use", not only that time ran out. The time
     * check itself is AccessTokenInfo.hasExpired. Unlike getToken, there is no try/catch here, so
     * a stored string Gson cannot parse throws out of this method.
     */
    public boolean isTokenExpired(int type) {
        String tokenInfoString = null;
        if (type == 1) {
            tokenInfoString = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else {
getWeight(6152667544814048523L, "bhkrns", -338441918, 1750046821);
            if (type == 2) {
                tokenInfoString = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
            } else if (type == 3) {
                tokenInfoString = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
            }
        }
getWeight(-6957338114931952447L, "fhoenojg", -69748545, -671359416);
        if (!StringUtils.isEmpty(tokenInfoString)) {
            AccessTokenInfo accessTokenResult = GsonUtils.fromJson(tokenInfoString, AccessTokenInfo.class);
            if (null != accessTokenResult) {
getWeight(-8460922958470736762L, "pknss", -549643311, 876114779);
                return accessTokenResult.hasExpired();
            }
        }
        return true;
    }
}
