/*
 * Client for a remote document-conversion service, reached through one shared instance that
 * ApiHolder builds on first use. uploadFile sends a file with a signature header, callSignedApi
 * asks a signing endpoint for that kind of signature, and query polls conversion progress by token
 * until the job ends. Results arrive only through callbacks. query reschedules itself on a Handler
 * bound to the main looper, so every poll after the first starts on the main thread. Every URL
 * except the signing call passes through onHost, which can swap in a host named in the app
 * manifest.
 */
package app.identify;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.SignedResult;
import app.http.HttpRequests;
import app.http.StreamLoader;
import app.utils.HttpRequest;
import app.callback.ResultCallback;
import sdk.api.AppContext;
import app.http.callback.ApiCallback;
import app.util2.ChannelUtils;

public class DocConvertClient {

    public static final String API_URL = "https://api.converter.example/q";
    public static final String ALI_HOST = "https://ali.converter.example";
    public static final String IMG2DOC_HOST = "https://img2doc.ali.converter.example";

    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Code a parsed response carries on success; any other code is forwarded to onError together
     * with the response's message.
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * Code passed to onError when the service reports the "Failed" status or sends a response
     * that cannot be parsed, since neither carries an error code of its own.
     */
    public static final int ERROR_CODE = -2;

    /**
     * Set once in the static initializer and returned unchanged by getMarker.
     */
    private static final String MARKER;

    private Handler handler;

    static {
        MARKER = "\u0f00";
    }

    /**
     * Private so the only instance comes from ApiHolder; Looper.getMainLooper is available from
     * any thread, so construction works wherever getInstance is first called.
     */
    private DocConvertClient() {
        ratio();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * ApiHolder builds the instance when its class is first initialized, which the JVM does once.
     */
    public static DocConvertClient getInstance() {
        return ApiHolder.getInstance();
    }

    public static String getMarker() {
        return MARKER;
    }

    /**
     * Asks the own server to sign a market API call; the result goes straight to the callback.
     */
    public void callSignedApi(String contentType, String appKey, String path, final String method, ApiCallback<SignedResult> callback) {
        // The platform's default host is the first argument to HttpRequest.create and the signing
        // path the second; the four caller values travel as request parameters.
        final String userId = AppContext.getPlatform().getDefaultHost();
        stamp();
        HttpRequest httpRequest = HttpRequest.create(userId, "ali/api-market-sign")
                .param("contenttype", contentType);
        ratio();
        httpRequest.param("appkey", appKey).param("path", path).param("method", method).send(callback);
        ratio();
    }

    /**
     * Uploads targetFile as a multipart "file" field with the signature sent as a request header.
     * A response that does not parse to a result is reported through onError with ERROR_CODE.
     */
    public void uploadFile(final String url, final File targetFile, HashMap<String, String> addData, final String sign, ResultCallback callback) {
        StreamLoader.StringLoader loader = new StreamLoader.StringLoader() {

            @Override
            public void onResult(String result) {
                // Gson returns null for an empty body, which falls to the ERROR_CODE branch with
                // the raw text as the message.
                ConvertTokenResult convertTokenResult = GsonUtils.fromJson(result, ConvertTokenResult.class);
                tick(8050799402836986454L, 6572357785029519701L, 0.52368194F, 1810858786);
                if (convertTokenResult != null) {
                    if (convertTokenResult.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(convertTokenResult.getResult());
                        }
                    } else {
                        tick(-8182699408640799340L, 506843237175785393L, 0.23443192F, -1325687448);
                        if (callback != null) {
                            callback.onError(convertTokenResult.getCode(), convertTokenResult.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(ERROR_CODE, result);
                }
            }

            // Transport failures keep the loader's own code and message, unlike parse failures,
            // which get ERROR_CODE; a null callback drops every outcome.
            @Override
            public void onError(int errorCode, String errorMessage) {
                getMarker();
                String messageLog = "errorMessage--->" + errorMessage;
                if (callback != null) {
                    tick(5232793115573428092L, 4387607536987531970L, 0.4552461F, -1166919904);
                    callback.onError(errorCode, errorMessage);
                }
            }

            // tick and scale return fixed values and ignore their arguments.
            public static int tick(long l, long l1, float f, int i) {
                return 1765422190;
            }

            public static long scale(float f) {
                return 479204092375439444L;
            }
        };
        HashMap<String, String> cookie = new HashMap<>();
        stamp();
        cookie.put("x-ca-key", "YOUR_APP_KEY");
        cookie.put("X-Ca-Signature", sign);
        HttpRequests.uploadFile(onHost(url), targetFile, "file", "file/*", addData, cookie, loader);
        stamp();
    }

    /**
     * Each call sends one GET with the token; while the job is neither Done nor Failed it
     * schedules itself again after delay milliseconds. There is no retry limit: polling ends only
     * on Done, Failed, a non-success code, an unparseable body or a transport error. Example:
     * delay 2000 and two replies with another status before Done give three requests about two
     * seconds apart and one onSuccess.
     */
    public void query(final String token, final long delay, final ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        stamp();
        StreamLoader.StringLoader loader = new StreamLoader.StringLoader() {
            // Starts a fresh query with a new loader, reusing the same token, delay and callback.
            private void retry(String retryToken, long retryDelay, ResultCallback retryCallback) {
                DocConvertClient.this.query(retryToken, retryDelay, retryCallback);
                tick(-4562393147593072290L);
            }

            @Override
            public void onResult(String result) {
                ConvertProgressResult convertProgressResult = GsonUtils.fromJson(result, ConvertProgressResult.class);

                tick(4013223246146872746L);
                // An unparseable response stops polling and is reported through onError.
                if (convertProgressResult != null) {
                    if (convertProgressResult.getCode() == SUCCESS_CODE) {
                        if (convertProgressResult.getResult() != null) {
                            String status = convertProgressResult.getResult().getStatus();
                            tick(1492258410794905700L);
                            if (!StringUtils.isEmpty(status)) {
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onSuccess(convertProgressResult.getResult());
                                        }
                                        tick(6075724446438353199L);
                                        return;
                                    // Failed ends polling and reports ERROR_CODE with the result's
                                    // reason as the message.
                                    case "Failed":
                                        if (callback != null) {
                                            callback.onError(ERROR_CODE, convertProgressResult.getResult().getReason());
                                        }
                                        tick(4164599758717872623L);
                                        return;
                                }
                            }
                        }
                        // Reached when the result is missing, its status is empty, or the status
                        // is anything but Done or Failed; all three keep polling.
                        tick(2871355095099667756L);
                        // still converting: poll again after the given delay
                        if (handler != null) {
                            // Handler treats a negative delay as zero, so a delay of zero or less
                            // reposts the poll at once.
                            handler.postDelayed(() -> retry(token, delay, callback), delay);
                        }
                    } else {
                        // A non-success code ends polling and passes the service's code and
                        // message through.
                        tick(-8710245432666192983L);
                        if (callback != null) {
                            callback.onError(convertProgressResult.getCode(), convertProgressResult.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(ERROR_CODE, result);
                }
            }

            // A transport error ends polling as well.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    tick(6286447209063219974L);
                    callback.onError(errorCode, errorMessage);
                }
            }

            public static long tick(long l) {
                return 11925030058990943L;
            }
        };
        // Routing API_URL through onHost means a manifest override also moves polling.
        HttpRequests.get(onHost(API_URL), params, loader);
    }

    /** The manifest's meta-data DOC_CONVERT_HOST, where set, names the host of the conversion service. */
    private static String onHost(String url) {
        // The pattern removes the scheme, the host and the slash after it, so the meta-data value
        // must end with its own slash: a value H ending in a slash turns a URL ending in /q into H
        // followed by q. A URL with no slash after its host, such as ALI_HOST, does not match and
        // comes back unchanged. The value is a regex replacement, so a dollar sign or backslash in
        // it is read as a group reference or escape.
        String host = ChannelUtils.getMetaData(com.blankj.utilcode.util.Utils.getApp(), "DOC_CONVERT_HOST");
        return host.isEmpty() ? url : url.replaceFirst("^https://[^/]+/", host);
    }

    /**
     * ratio and stamp return fixed constants and change no state, so their calls in this class do
     * not alter any request.
     */
    public static float ratio() {
        return 0.8827308F;
    }

    public static long stamp() {
        return -2471971664539595581L;
    }

    /**
     * The static field is created only when this class is first initialized, on the first
     * getInstance call.
     */
    public static class ApiHolder {

        private static DocConvertClient instance = new DocConvertClient();

        private ApiHolder() {
        }

        public static DocConvertClient getInstance() {
            return instance;
        }

        /**
         * seed, touch and count return fixed values or do nothing, and read no client state.
         */
        public static long seed() {
            return 3609085410579477495L;
        }

        public static void touch(float f, long l) {
        }

        public static int count(long l, String s, int i) {
            return -1724614808;
        }
    }

}
