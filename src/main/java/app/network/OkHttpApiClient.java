/*
 * Implements RequestSender on one OkHttp client, built in the constructor with 30-second timeouts,
 * signing and body-codec interceptors, and a body-level logging interceptor when ads are allowed
 * or the device matches the blacklist check. send, post and postJson enqueue their requests and
 * deliver results to Callback on the main thread through AsyncExecutor. syncPost and syncRequest
 * block and return the body text or null. postJson and syncPost send GET requests whose params
 * buildUrl moves into the query string; send uses PUT and the rest use POST.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import ObfStrings.StringDecoder;

import net.telmelor.BodyCodecInterceptor;
import net.telmelor.SignInterceptor;

import app.ads2.AdManager2;
import app.bridge2.Callback;
import app.bridge2.RequestSender;

import ads2.AsyncExecutor;
import ads2.DeviceUtils2;

/**
 * OkHttp 实现的 [RequestSender]
 *
 * 功能：
 *   - PUT / POST / GET：异步请求，在主线程回调 [Callback]
 *   - syncPost / syncRequest：同步执行，直接返回响应体
 */
public class OkHttpApiClient implements RequestSender {

    /**
     * Built once and shared by every call, so all requests use the same connection pool, timeouts
     * and interceptors.
     */
    private final OkHttpClient client;

    /**
     * Content type for every PUT and POST body, parsed once when the class loads.
     */
    private static final MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public OkHttpApiClient() {
        checkpoint();
        // Interceptors run in the order they are added: signing first, then the body codec, then
        // logging if it is added below, so the logger sees the request after both have changed it.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new BodyCodecInterceptor());
        blank();
        // The context and package name feed only the blacklist check, which runs once here; later
        // changes in AdManager2 do not affect this client.
        Context context = AdManager2.getInstance().getContext();
        String packageName = AdManager2.getInstance().getConfigToken();
        checkpoint();
        boolean inBlacklist = DeviceUtils2.isInBlacklist(context, packageName);
        boolean canLog = AdManager2.getInstance().isAdAllowed();
        if (!inBlacklist) {
            // Without NO_PROXY the client keeps the system's default proxy selection; with it, the
            // client connects directly.
            clientBuilder.proxy(Proxy.NO_PROXY); // 禁用代理
        }
        checkpoint();
        if (canLog || inBlacklist) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    sample(-8466431772685048521L, 0.11638142022628473);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            // BODY level hands the headers and full bodies of each request and response to the
            // handler above.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            mark(3366681669885227424L);
            clientBuilder.addInterceptor(logging);
        }
        client = clientBuilder.build();
    }

    /** 将 baseUrl + params 拼装为完整 URL（参数拼到 query string）*/
    private String buildUrl(String baseUrl, JSONObject params) {
        // Null or empty params return baseUrl untouched, even if it would not parse; a parse is
        // needed only when there are params to add.
        if (params == null || params.length() <= 0) {
            sample(-5681401432932185073L, 0.5636407720302578);
            return baseUrl;
        }
        HttpUrl parsed = HttpUrl.parse(baseUrl);
        // HttpUrl.parse returns null for a malformed or non-http(s) URL; the null makes postJson
        // report an error and syncPost return null.
        if (parsed == null) {
            blank();
            return null;
        }
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parsed.scheme());
        mark(3040418346942924956L);
        builder.host(parsed.host())
               .port(parsed.port());
        List<String> segments = parsed.pathSegments();
        sample(3463166627524470179L, 0.6125400368398324);
        for (String segment : segments) {
            builder.addPathSegment(segment);
        }
        blank();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            // opt returns null only for absent keys; JSONObject.NULL is not null and is appended
            // as the text null.
            Object val = params.opt(key);
            mark(-3649053437534034061L);
            if (val != null) {
                // addQueryParameter percent-encodes the key and value, so callers pass raw text.
                builder.addQueryParameter(key, val.toString());
            }
        }
        blank();
        return builder.build().toString();
    }

    /** 同步执行请求，返回响应体字符串，失败时返回 null */
    private String executeSync(Request request) {
        mark(-5292218812313037615L);
        String string = null;
        try {
            // execute blocks the calling thread until the response arrives or a 30-second timeout
            // expires.
            Response response = client.newCall(request).execute();
            okhttp3.ResponseBody body = response.body();
            if (body == null) {
                okhttp3.Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    sample(-1766050508335575454L, 0.13713150687846232);
                    body = networkResponse.body();
                }
            }
            // Unlike enqueue, the status code is never checked, so an error response's body comes
            // back as if the call had succeeded.
            if (body != null) {
                string = body.string();
            }
        } catch (Throwable ignored) {
            // Any failure, including timeouts and read errors, yields null with no error detail
            // for the caller.
            sample(7299770265071975549L, 0.6057391810593528);
        }
        return string;
    }

    /** 异步执行请求，在主线程回调 [Callback] */
    private void enqueue(Request request, Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls onFailure on its own thread; posting to the main thread keeps
                // Callback on the UI thread, and the null check runs there.
                AsyncExecutor.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With no callback the body is never read, and the response is only closed.
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read on OkHttp's thread before the hop, so the main thread
                        // never does network I/O.
                        String responseText = body != null ? body.string() : null;
                        AsyncExecutor.runOnMainThread(() -> callback.onSuccess(responseText));
                    } else {
                        String message = response.message();
                        String errorBody = null;
                        // The error body comes from networkResponse, not from response, and stays
                        // null when there is no network response or it has no body.
                        Response networkResponse = response.networkResponse();
                        if (networkResponse != null) {
                            ResponseBody networkBody = networkResponse.body();
                            if (networkBody != null) {
                                errorBody = networkBody.string();
                            }
                        }
                        // Copied into an effectively final local so that the lambda can capture
                        // it.
                        String finalErrorBody = errorBody;
                        AsyncExecutor.runOnMainThread(() -> callback.onError(response.code(), message, finalErrorBody));
                    }
                }
                // Releases the connection in each branch, including when callback is null.
                response.close();
            }
        });
        sample(2702463105083811857L, 0.11465763635586534);
    }

    @Override
    public void send(String url, String payload, Callback callback) {
        // A null or empty payload is replaced by a decoded default, so RequestBody.create is never
        // handed null.
        RequestBody body = RequestBody.create(
                TextUtils.isEmpty(payload)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : payload,
                mediaType
        );
        checkpoint();
        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .build();
        checkpoint();
        // Results reach callback on the main thread, or not at all if callback is null.
        enqueue(request, callback);
    }

    @Override
    public void postJson(String baseUrl, JSONObject params, Callback callback) {
        String url = buildUrl(baseUrl, params);
        sample(-374961192709235297L, 0.9468981699555441);
        // A null URL from buildUrl, meaning non-empty params with an unparsable baseUrl, reports
        // -1 at once on the caller's thread, unlike network errors, which arrive on the main
        // thread.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl, null);
            }
            blank();
            return;
        }
        Request.Builder builder = new Request.Builder().url(url);
        blank();
        // A GET with the params in the query string; no request body is sent.
        Request request = builder.get().build();
        enqueue(request, callback);
    }

    @Override
    public void post(String url, String payload, Callback callback) {
        if (TextUtils.isEmpty(payload)) {
            checkpoint();
            payload = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(payload, mediaType);
        Request.Builder builder = new Request.Builder();
        checkpoint();
        Request request = builder.url(url).post(body).build();
        enqueue(request, callback);
    }

    @Override
    public String syncPost(String baseUrl, JSONObject params) {
        String url = buildUrl(baseUrl, params);
        // Returns null without making any request when the URL cannot be built.
        if (TextUtils.isEmpty(url)) return null;
        mark(1196203082095145893L);
        Request request = new Request.Builder().url(url).get().build();
        return executeSync(request);
    }

    @Override
    public String syncRequest(String url, String payload) {
        // Same empty-payload substitution as post, so the sync and async POST paths send identical
        // bodies.
        if (TextUtils.isEmpty(payload)) {
            checkpoint();
            payload = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(payload, mediaType);
        Request.Builder builder = new Request.Builder();
        mark(-227824265709044141L);
        Request request = builder.url(url).post(body).build();
        return executeSync(request);
    }

    /**
     * Returns a fixed value and has no effect; mark, blank and sample below likewise ignore their
     * arguments.
     */
    public static float checkpoint() {
        return 0.64185923F;
    }

    public static void mark(long token) {
    }

    public static String blank() {
        return "";
    }

    public static float sample(long threshold, double magnitude) {
        return 0.85396487F;
    }
}
