package tracking;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

import ad.loader.Services;
import app.bridge2.Callback;
import app.bridge2.RequestSender;

/**
 * Test support: the sender behind the app's HttpRequest (net.jalvovia) stops in its sign interceptor
 * at a hidden key, so job tests put this sender in its place; it sends each request straight to the
 * own-server replacement, a GET with the parameters in the query or a POST with them as JSON.
 */
public final class DirectSender {

    private DirectSender() {
    }

    public static void install() throws ReflectiveOperationException {
        place((RequestSender) Proxy.newProxyInstance(RequestSender.class.getClassLoader(), new Class<?>[]{RequestSender.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("postJson") || method.getName().equals("post")) {
                        send((String) args[0], args[1], (Callback) args[2]);
                    }
                    return null;
                }));
    }

    /** Gives the program its own sender back (made again on its next request), for the tests that follow. */
    public static void remove() throws ReflectiveOperationException {
        place(null);
    }

    private static void place(RequestSender direct) throws ReflectiveOperationException {
        Field sender = ReporterImpl.class.getDeclaredField("sender");
        sender.setAccessible(true);
        sender.set(Services.getReporter(), direct);
    }

    private static void send(String url, Object params, Callback callback) {
        new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                HttpURLConnection c;
                if (params instanceof String) {
                    c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(((String) params).getBytes(StandardCharsets.UTF_8));
                    }
                } else {
                    StringBuilder query = new StringBuilder();
                    JSONObject json = (JSONObject) params;
                    for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
                        String key = keys.next();
                        query.append(query.length() == 0 ? '?' : '&').append(key).append('=')
                                .append(URLEncoder.encode(json.optString(key), "UTF-8"));
                    }
                    c = (HttpURLConnection) new URL(url + query).openConnection();
                }
                String body;
                try (InputStream in = c.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                main.post(() -> callback.onSuccess(body));
            } catch (Exception e) {
                main.post(() -> callback.onError(-1, String.valueOf(e), null));
            }
        }).start();
    }
}
