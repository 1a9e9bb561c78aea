/*
 * Wraps a remote document-conversion service. uploadFile posts a file as multipart form data with
 * signature headers and reports the parsed result. query polls a conversion token, re-posting
 * itself on the main thread every delayMilis until the task reports Done or Failed or a request
 * fails. sendSignedRequest asks the app backend to sign a path and method. Replies are parsed with
 * Gson and compared with the success code before they reach the callback.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.convert.bean.ConvertResponse;
import app.convert.bean.ConvertTokenResult;
import app.convert.bean.SignResultBean;
import app.http.HttpHelper;
import app.http.StreamLoader;
import app.sdk.RequestService;
import app.sdk.ServiceLocator;
import app.util2.RequestBuilder;
import app.callback.ResultCallback;

public class ConvertApi{

    //查询令牌结果
    public static final String QUERY_URL = "https://api.docconvert.example/q";
    //主机
    public static final String BASE_URL = "https://ali.docconvert.example";
    public static final String IMG2DOC_BASE_URL = "https://img2doc.ali.docconvert.example";

    public static final String CONVERT_PATH = "/v1/convert_post";

    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Value of the reply's code field that marks success; any other value goes to onError with the
     * server's own code and message.
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * Local error code passed to onError when a reply cannot be parsed or a conversion task
     * reports Failed.
     */
    public static final int FAILED_CODE = -2;

    private static final String TAG = "\u159e";

    /**
     * Bound to the main Looper at construction, so each delayed re-poll in query is posted to the
     * main thread, whichever thread delivered the HTTP reply.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The holder class is loaded only when getInstance first runs, so the single instance is
     * created lazily and the JVM's class initialization creates it once.
     */
    private static class ConvertApiHolder {
        private static ConvertApi INSTANCE = new ConvertApi();

        public static ConvertApi getInstance() {
            return INSTANCE;
        }
    }

    private ConvertApi() {

    }

    public static ConvertApi getInstance() {
        return ConvertApiHolder.getInstance();
    }

    /**
     * 查询 token 结果
     *
     * @param tid        表示转换任务的唯一 token 号
     * @param delayMilis 表示合适再次轮询查询 token 结果的时间
     */
    public void query(final String tid, final long delayMilis, final ResultCallback callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", tid);
        HttpHelper.get(QUERY_URL, params, new StreamLoader.StringLoader() {
            @Override
            public void onResult(String response) {
                ConvertResponse result;
                // A malformed body makes Gson throw; the exception is swallowed so it ends as the
                // Invalid response error below instead of escaping the callback.
                try {
                    result = GsonUtils.fromJson(response, ConvertResponse.class);
                } catch (RuntimeException e) {
                    result = null;
                }
                if (result != null) {
                    if (result.getCode() == SUCCESS_CODE) {
                        if (result.getResult() != null) {
                            String status = result.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                // Only Done and Failed end polling, and each returns so the repost
                                // below is skipped; any other status, an empty status or a missing
                                // result falls through to another poll.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onSuccess(result.getResult());
                                        }
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            callback.onError(FAILED_CODE, result.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        //其他状态继续轮询
                        if (mainHandler != null) {
                            // Calls query again with the same arguments, so one call can issue
                            // many requests; for example a status of Running with delayMilis 2000
                            // sends a new request about two seconds after each reply until the
                            // status changes.
                            mainHandler.postDelayed(() -> query(tid, delayMilis, callback), delayMilis);
                        }
                    } else {
                        if (callback != null) {
                            // A non-success code stops polling and passes the server's code and
                            // message through unchanged.
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(FAILED_CODE, "Invalid response");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }

    /**
     * 发起签名-格式化令牌签名请求。
     *
     * @param path        请求路径
     * @param method      GET,POST,HEAD
     * @param contentType Post 请求 form 表单提交的方式 json 数据格式比较常用
     * @param appkey      管理添加接口申请的密钥
     */
    public void sendSignedRequest(String contentType, String appkey, String path, String method, RequestService.RequestCallback<SignResultBean> callback) {

        // Sends a GET to the backend route ali/api-market-sign with the four values as parameters,
        // passing the lifecycle service's isIgnoreAdOnDebug flag as ofGet's first argument; the
        // result goes straight to the caller's callback.
        RequestBuilder.ofGet(ServiceLocator.getLifecycleService().isIgnoreAdOnDebug(), "ali/api-market-sign")
                .put("contenttype", contentType)
                .put("appkey", appkey)
                .put("path", path)
                .put("method", method)
                .send(callback);
    }

    /**
     * 上传文件处理
     */
    public void uploadFile(String fileUrl, File file,
                           HashMap<String, String> parmas, String sign, final ResultCallback callback) {
        // The headers carry the fixed app key and the caller's sign value; uploadFile does not
        // compute or check the signature.
        HashMap<String, String> headeparams = new HashMap<>();
        headeparams.put("x-ca-key", "YOUR_APP_KEY");
        headeparams.put("X-Ca-Signature", sign);
        HttpHelper.upload(fileUrl, file, "file", "file/*", parmas, headeparams, new StreamLoader.StringLoader() {
            @Override
            public void onResult(String response) {
                ConvertTokenResult tokenResult;
                try {
                    tokenResult = GsonUtils.fromJson(response, ConvertTokenResult.class);
                } catch (RuntimeException e) {
                    tokenResult = null;
                }
                if (tokenResult != null) {
                    // On the success code the callback receives getResult() as it stands, which is
                    // null if the body lacked it.
                    if (tokenResult.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(tokenResult.getResult());
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(tokenResult.getCode(), tokenResult.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(FAILED_CODE, "Invalid response");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }


}
