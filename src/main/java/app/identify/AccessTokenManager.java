/*
 * Fetches access tokens from the app's default host and caches each one as JSON in the default
 * MMKV store. The key is chosen by the integer type, and getToken and isTokenExpired read the
 * cache back. fetchAccessToken writes the cache asynchronously, while the other two only read it.
 * A caller therefore checks isTokenExpired, fetches when it returns true, and reads the token with
 * getToken after the listener's success fires. Types 1, 2 and 3 map to the same three keys in
 * every method; any other type is neither stored nor found.
 */
package app.identify;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.Objects;

import app.bean.recognition.AccessToken;
import sdk.api.AppContext;
import app.http.callback.ApiCallback;
import app.listener.FileUtils2;
import app.utils.HttpRequest;

/**
 * 类描述:AccessToken管理类
 */
public class AccessTokenManager {

    /**
     * Holds the single instance, created when this holder class is first initialized, which
     * happens on the first getInstance call.
     */
    public static class SingletonHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private SingletonHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }
    }

    public static AccessTokenManager getInstance(){
        return SingletonHolder.getInstance();
    }
    private AccessTokenManager() {

    }

    /**
     * 获取Token
     * @param type
     * @param listener
     */
    public void fetchAccessToken(final int type,final FileUtils2 listener){
        // The type is sent as a request parameter, so the server answers with the token for that
        // kind.
        HttpRequest hRequest = HttpRequest.create(
                AppContext.getPlatform().getDefaultHost(),
                "Baidu/GetAccessToken")
                .param("type", type);
        hRequest.execute(new ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(final JSONObject obj) {
                // A null body is ignored without calling the listener, so in that case the caller
                // hears neither success nor error.
                if(Objects.nonNull(obj)) {
                    // optInt and optString return 0 and an empty string for missing fields, so a
                    // body without them is still cached and reported as success.
                    int expiresIn = obj.optInt("expires_in");
                    String access_token = obj.optString("access_token");
                    AccessToken accessToken = new AccessToken();
                    accessToken.setExpiresIn(expiresIn);
                    accessToken.setAccess_token(access_token);
                    String tokenJson = GsonUtils.toJson(accessToken);
                    String key = null;
                    switch (type){
                        case 1:
                            key = "OCR_TOKEN_KEY";
                            break;
                        case 2:
                            key = "IMG_TOKEN_KEY";
                            break;
                        case 3:
                            key = "COUNT_OBJECT_TOKEN_KEY";
                            break;
                    }
                    // For an unknown type the key stays null and nothing is cached, yet the
                    // listener still receives success.
                    if(!StringUtils.isEmpty(key)){
                        MMKV.defaultMMKV().encode(key,tokenJson);
                    }
                    if(Objects.nonNull(listener))
                        listener.success();
                }
            }

            @Override
            public void onError(final String errorMsg) {
                // Shows the server's message as a toast, or a fixed message when it is empty, and
                // then notifies the listener.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                if(Objects.nonNull(listener))
                    listener.error();
            }
        });

    }

    /**
     * 获取Token
     * @param type
     * @return
     */
    public String getToken(int type) {
        // Starts empty so an unknown type skips parsing and the method returns null.
        String tokenJson = "";
        switch (type){
            case 1:
                tokenJson = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY","");
                break;
            case 2:
                tokenJson = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY","");
                break;
            case 3:
                tokenJson = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY","");
                break;
        }
        // A parse failure is caught and logged, and returns null just like a missing entry.
        try{
            if(!StringUtils.isEmpty(tokenJson)){
                AccessToken token = GsonUtils.fromJson(tokenJson, AccessToken.class);
                if(token!=null)
                    return token.getAccess_token();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断Token是否过期
     * @return
     */
    public boolean isTokenExpired(int type) {
        String tokenJson = "";
        switch (type){
            case 1:
                tokenJson = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY","");
                break;
            case 2:
                tokenJson = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY","");
                break;
            case 3:
                tokenJson = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY","");
                break;
        }
        // A missing entry, or JSON that parses to null, counts as expired so that callers fetch
        // again; otherwise AccessToken.hasExpired decides.
        if(!StringUtils.isEmpty(tokenJson)){
            AccessToken token = GsonUtils.fromJson(tokenJson, AccessToken.class);
            if(token==null)
                return true;
            return token.hasExpired();
        }
        return true;
    }

}
