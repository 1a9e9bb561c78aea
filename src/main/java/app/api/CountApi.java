/*
 * Requests object counts for an image and parses them with a caller-supplied JsonParser.
 * requestCount loads text on ThreadUtils' IO pool. Sample requests read a bundled JSON asset
 * chosen by sampleType; live requests post the image path to imgUrl with the token from
 * AccessTokenManager.getToken(3). The success handler then parses the text and refreshes that
 * token on certain IdentifyError codes. getSampleName maps the same sample codes to names.
 */
package app.api;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.error.IdentifyError;

import app.flash.FileUtil2;
import app.flash.HttpClient2;

import app.parser.JsonParser;
import app.callback.CountCallback;

/**
 * 自定义 文件个数检测API
 */
public class CountApi {

    //钢筋
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    //豆子
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    private static class CountApiHolder {
        private static CountApi INSTANCE = new CountApi();

        public static CountApi getInstance() {
            return INSTANCE;
        }
    }

    private CountApi() {
    }

    public static CountApi getInstance() {
        return CountApiHolder.getInstance();
    }

    /**
     * Sample mode never touches the network, so it needs no token. sampleType values other than
     * 1201 to 1204 leave response null, which onSuccess reports as onError(null); isSample true
     * with 1205, for example, ends there.
     */
    public <T> void requestCount(final String imgUrl, final String imgPath, final JsonParser<T> dataParser, final int sampleType, final boolean isSample,
                                 final CountCallback<T> callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String response = null;
                    //示例数据直接读取本地结果
                    if (isSample) {
                        if (sampleType == 1201) {
                            response = FileUtil2.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (sampleType == 1202) {
                            response = FileUtil2.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (sampleType == 1203) {
                            response = FileUtil2.readAssetText("countResult/countLegumesSampleResult.json");
                        } else if (sampleType == 1204) {
                            response = FileUtil2.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        response = HttpClient2.postForm(imgUrl,
                                AccessTokenManager.getInstance().getToken(3), "application/json",
                                imgPath);
                    }

                    return response;
                }

                @Override
                public void onSuccess(String response) {
                    // Empty or null text, from an unknown sample type or an empty reply, is
                    // reported with a null error since there is no IdentifyError to pass.
                    if (StringUtils.isEmpty(response)) {
                        if (callback != null) {
                            callback.onError(null);
                        }
                        return;
                    }
                    try {
                        T result = dataParser.parse(response);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } catch (IdentifyError e) {
                        //令牌失效时重新获取
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchToken(3, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Errors thrown in doInBackground, such as a failed asset read or post, arrive
                    // here and are reported with a null error.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }


    /**
     * Maps sample codes 1201 to 1204 to name strings and returns null for any other code; 1202,
     * for example, gives showBambooStickSample.
     */
    public String getSampleName(int sampleType) {
        String sampleName = null;
        switch (sampleType) {
            case 1201:
                sampleName = "showRebarSample";
                break;
            case 1202:
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                sampleName = "showGrapesSample";
                break;
            case 1204:
                sampleName = "showRiceDumplingsSample";
                break;
        }
        return sampleName;
    }

}
