package app.identify;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

import sdk.api.AppContext;
import sdk.api.ApiService;

/** The program's own-API transport stops at a hidden header key in its request signer, so job tests hand app.utils.HttpRequest's calls straight to the own-server replacement. */
public final class OwnServerApi implements ApiService {

    public static void register() {
        AppContext.getInstance().registerService(ApiService.class, new OwnServerApi());
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public String getName() {
        return "own-server";
    }

    @Override
    public <T> void postRequest(String base, String path, JSONObject params, RequestCallback<T> cb) {
        send(base, path, params, cb);
    }

    @Override
    public <T> void getRequest(String base, String path, JSONObject params, RequestCallback<T> cb) {
        send(base, path, params, cb);
    }

    private static <T> void send(String base, String path, JSONObject params, RequestCallback<T> cb) {
        new Thread(() -> {
            String reply;
            try {
                StringBuilder form = new StringBuilder();
                for (Iterator<String> keys = params == null ? null : params.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    form.append(form.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(bytes);
                }
                reply = bytes.toString(StandardCharsets.UTF_8);
            } catch (Exception e) {
                reply = null;
            }
            String answer = reply;
            new Handler(Looper.getMainLooper()).post(() -> deliver(answer, cb));
        }).start();
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(String reply, RequestCallback<T> cb) {
        try {
            JSONObject json = new JSONObject(reply);
            cb.onResponse(json);
            if (json.optInt("status", -1) != 0) {
                cb.onError(json.optString("msg"));
                cb.onFinish(false);
                return;
            }
            Object model = json.opt("model");
            cb.onSuccess(cb.getClazz() == JSONObject.class ? (T) model : new Gson().fromJson(String.valueOf(model), cb.getClazz()));
            cb.onFinish(true);
        } catch (Exception e) {
            cb.onError(String.valueOf(e.getMessage()));
            cb.onFinish(false);
        }
    }
}
