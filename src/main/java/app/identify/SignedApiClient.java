/*
 * Signs and sends remote API calls in two steps. sendSignedRequest sends the service, region,
 * action, version, date and payload to a "SignV3" endpoint and returns a HeaderInfo through its
 * callback. executeRequest takes that HeaderInfo, makes the call on an IO thread with
 * HttpClient.callTencentApi, and turns the reply into T with a ResponseParser. So a caller needs
 * the HeaderInfo from the first call before it can make the second. One shared instance is held in
 * InstanceHolder.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import qfq.sdk.error.CodedException;
import app.model.bean.data.request.HeaderInfo;

import app.init.BaseApplication;

import app.user.ApiUrls;

import app.utils.HttpRequest;
import app.utils.ToastUtil;
import app.util2.HttpClient;
import ads2.MessageLookup;
import app.http.callback.ApiCallback;
import app.parse.ResponseParser;
import app.callback.RequestCallback;

/**
 * 签名的API客户端
 */
public class SignedApiClient {
    private static final String CONST_KEY = "utrrqu1";

    // 私有构造函数，防止外部实例化
    private SignedApiClient() {
    }

    /**
     * The instance is created the first time the holder class is initialized, and every caller
     * then gets that same object.
     */
    public static SignedApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static SignedApiClient instance = new SignedApiClient();

        public static SignedApiClient getInstance() {
            return instance;
        }
    }

    /**
     * 发送带有签名v3的请求
     *
     * @param service        服务
     * @param endpoint       接入点
     * @param region         区域
     * @param action         服务器action
     * @param version        服务版本
     * @param date           请求中的日期
     * @param requestPayload 请求负载
     * @param callback       回调接口
     */
    public void sendSignedRequest(
            String service,
            String endpoint,
            String region,
            String action,
            String version,
            String date,
            String requestPayload,
            ApiCallback<HeaderInfo> callback
    ) {
        // Both the lookup key and the last argument follow isTestEnv. In a test build the key is
        // "QFQ_DM_DATA4_API_TEST" and the flag is false; otherwise the key is "QFQ_DM_DATA4_API"
        // and the flag is true.
        String api = MessageLookup.lookup(BaseApplication.instance, ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ApiUrls.isTestEnv());

        HttpRequest.create(api, "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayload)
                .send(callback);
    }

    /**
     * headerInfo must not be null, because the background task reads it. callback may be null, and
     * every use of it is checked.
     */
    public <T> void executeRequest(HeaderInfo headerInfo, String secret, ResponseParser<T> parser, RequestCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Anything thrown here, such as a network error, skips onSuccess and goes to
                    // onFail.
                    return HttpClient.callTencentApi(headerInfo.getHost(), secret, "UTF-8", headerInfo.getAction(), headerInfo.getRegion(),
                            headerInfo.getVersion(), headerInfo.getTimestamp(), headerInfo.getAuthorization());
                }
                @Override
                public void onSuccess(String result) {
                    // A null or empty response calls neither onSuccess nor onError on the
                    // callback.
                    if (!StringUtils.isEmpty(result)) {
                        String tag = "result--->" + result;
                        try {
                            T parse = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(parse);
                            }
                        } catch (CodedException e) {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A network failure is shown as a toast and reaches callback with no error.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastUtil.show(t.getMessage());
                    }
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
