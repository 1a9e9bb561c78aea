/*
 * Sends signed API requests in two ways. executeRequest runs HttpClient2.postSignedJson on an IO
 * thread through ThreadUtils, passing the host, action, region, version, timestamp and
 * authorization taken from RequestHeaders. On success it gives a non-empty body to the caller's
 * ResponseParser and reports the parsed value, or the parse error, to ResultCallback2. On failure
 * it toasts the message and reports an error with null. sendSignedRequest instead resolves a base
 * URL for the test or production setting and sends the signing fields as parameters through
 * RequestBuilder, to a RequestService.RequestCallback. The client holds no instance fields.
 */
package app.api;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.core.common.BaseApplication;

import callback.ResultCallback2;

import core.client.module.error.ResponseParseException;
import app.request.RequestHeaders;

import app.feed.ApiUrls;

import app.flash.HttpClient2;

import app.util6.IdResolver;

import parser.ResponseParser;

import app.sdk.RequestService;

import app.util2.RequestBuilder;
import app.util2.Toaster;

public class SignedApiClient {

    private static final String TAG = "yunplo8";

    private SignedApiClient() {
    }

    public static SignedApiClient getInstance() {
        return RequestInstanceHolder.get();
    }

    /**
     * 发送签名请求
     *
     * @param requestHeaders 请求头
     * @param requestObj     请求体序列化
     * @param parser         自定义解析
     * @param callback       自定义解析结果回调
     * @param <T>            实体对象
     */
    public <T> void executeRequest(RequestHeaders requestHeaders, String requestObj, ResponseParser<T> parser, ResultCallback2 callback) {
        // This catch covers only errors raised while scheduling the task. Errors thrown inside
        // doInBackground reach onFail instead.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                public static void markStep() {}

                @Override
                public String doInBackground() throws Throwable {
                    // requestHeaders must not be null. Any exception raised while reading it or
                    // posting is reported through onFail.
                    String baseUrl = requestHeaders.getHost();
                    String requestBody = requestObj;
                    RequestHeaders headers = requestHeaders;
                    markStep();
                    return HttpClient2.postSignedJson(baseUrl, requestBody, "UTF-8", headers.getAction(), requestHeaders.getRegion(), requestHeaders.getVersion(), requestHeaders.getTimestamp(), requestHeaders.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty body calls neither onResult nor onError, so the caller gets
                    // no callback for it.
                    if (!StringUtils.isEmpty(result)) {
                        markStep();
                        String resultLog = "result--->" + result;
                        try {
                            // Only ResponseParseException is caught here. Any other exception
                            // thrown by the parser is not turned into onError.
                            T t = parser.parse(result);
                            markStep();
                            ResultCallback2 resultCallback = callback;
                            if (resultCallback != null) {
                                resultCallback.onResult(t);
                            }
                        } catch (ResponseParseException e) {
                            ResultCallback2 resultCallback = callback;
                            if (resultCallback != null) {
                                resultCallback.onError(e);
                            }
                            return;
                        }
                        markStep();
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    markStep();
                    // The toast appears only when the failure has a non-empty message. The
                    // callback is then told of the error with a null cause, so callers must accept
                    // null.
                    if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                        Toaster.showToast(throwable.getMessage());
                    }
                    ResultCallback2 resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            computeToken(0.30898261112712166, -1847388492, -5199632931124513821L);
            e.printStackTrace();
        }
    }

    /**
     * 发送签名请求
     *
     * @param service       服务
     * @param endpoint      服务接入点
     * @param region        接口地域
     * @param action        操作接口名
     * @param version       版本号
     * @param timestamp     请求日期
     * @param requestObj    请求体序列化
     * @param requestCallback 结果回调
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String timestamp, String requestObj, RequestService.RequestCallback requestCallback) {
        BaseApplication application = BaseApplication.instance;
        // The test setting picks the _TEST key and passes false, and production picks the other
        // key and passes true. The flag is always the inverse of the test check.
        String serviceKey = ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        boolean defaultHost = !ApiUrls.isTestEnv();
        computeToken(0.7991092803777694, 1212593081, -3404148441577469850L);
        String baseUrl = IdResolver.queryValue(application, serviceKey, defaultHost);
        // Built as a GET from the resolved base URL and "SignV3". Each signing field goes under
        // its own parameter name, and the timestamp is sent under "date".
        RequestBuilder builder = RequestBuilder.ofGet(baseUrl, "SignV3").put("service", service);
        computeToken(0.11321770464806602, -954273181, 2459921490425977374L);
        RequestBuilder builder1 = builder.put("endpoint", endpoint).put("region", region)
                .put("action", action).put("version", version);
        computeToken(0.10733460461898314, -2127833827, 4444922130626447061L);
        builder1.put("date", timestamp)
                .put("requestPayload", requestObj).send(requestCallback);
        computeToken(0.022805525031850626, -220945107, -3565757052322225862L);
    }

    public static float computeDelay(double p1) {
        return 0.4090675F;
    }

    public static class RequestInstanceHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call.
         */
        private static SignedApiClient INSTANCE = new SignedApiClient();

        private RequestInstanceHolder() {
        }

        public static SignedApiClient get() {
            return INSTANCE;
        }

        public static int computeHash(long p1, String p2, String p3) {
            return 730461381;
        }

        public static void warmUp(String p1, float p2, long p3, double p4) {
        }

        public static float computeRatio(float p1, boolean p2, String p3, int p4) {
            return 0.10604888F;
        }

        public static boolean isValidRequest(String p1, int p2, long p3, double p4) {
            return true;
        }

        public static float computeWeight(boolean p1, long p2, long p3, long p4) {
            return 0.9903097F;
        }
    }

    public static long computeToken(double p1, int p2, long p3) {
        return -3088659653703099520L;
    }
}
