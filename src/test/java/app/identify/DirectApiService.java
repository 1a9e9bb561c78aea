package app.identify;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

import sdk.api.ApiCallback;
import sdk.api.ApiService;
import sdk.api.AppContext;

/**
 * Test support: the program's own-API transport stops at a hidden key (its sign interceptor), so job
 * tests register this ApiService, which hands each request straight to the own-server replacement.
 */
public final class DirectApiService {

    private DirectApiService() {
    }

    public static void install() {
        ApiService direct = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("postRequest") || method.getName().equals("getRequest")) {
                        send((String) args[0] + args[1], (JSONObject) args[2], (ApiCallback.RequestCallback<?>) args[3]);
                    }
                    return method.getName().equals("getName") ? "direct" : null;
                });
        AppContext.getInstance().registerService(ApiService.class, direct);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void send(String url, JSONObject params, ApiCallback.RequestCallback callback) {
        new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                StringBuilder query = new StringBuilder();
                for (Iterator<String> keys = params == null ? null : params.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    query.append(query.length() == 0 ? '?' : '&').append(key).append('=')
                            .append(URLEncoder.encode(params.optString(key), "UTF-8"));
                }
                String body;
                try (InputStream in = new URL(url + query).openStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject reply = new JSONObject(body);
                int status = reply.optInt("status");
                if (status != 0) {
                    String msg = reply.optString("msg");
                    main.post(() -> {
                        callback.onError(msg);
                        callback.onErrorData(status, msg, reply);
                    });
                    return;
                }
                JSONObject model = reply.optJSONObject("model");
                Object data = callback.getClazz() == JSONObject.class ? model : new Gson().fromJson(String.valueOf(model), callback.getClazz());
                main.post(() -> callback.onSuccess(data));
            } catch (Exception e) {
                main.post(() -> callback.onError(-1, String.valueOf(e)));
            }
        }).start();
    }
}
