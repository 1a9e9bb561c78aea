/*
 * Runs object-counting requests off the calling thread and hands each parsed result to a callback.
 * requestCount either reads a bundled JSON asset for a sample id or posts the request body to the
 * given URL with an access token of type 3. The resulting text then goes to the supplied parser.
 * An empty result, a failed task or a failed submission all reach the callback as onError(null).
 * An IdentifyError from the parser is passed on as it is, and for codes 100, 110 and 111 it also
 * starts a fetch of a new type-3 token.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.util2.HttpClient;
import app.util2.PathUtil;
import callback.ResultCallback2;
import ocr.parse.ResponseParser;
import qfq.sdk.error.IdentifyError;

public class CountService {
    /**
     * These are endpoints that callers can pass as url; requestCount itself never reads these
     * constants.
     */
    public static final String LEGUMES_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
    public static final String REBAR_COUNT_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    /**
     * The nested holder class is initialised by the JVM only on first access, so the single
     * instance is created once, lazily and thread-safely, without explicit locking.
     */
    public static class InstanceHolder {
        private static CountService instance = new CountService();

        private InstanceHolder() {
        }

        public static CountService getInstance() {
            return instance;
        }

        /**
         * holderSeed, holderStamp, holderWeight and holderReady ignore their arguments and return
         * fixed constants, and holderPause does nothing; none of them touch the instance.
         */
        public static long holderSeed() {
            return 2340870417588283642L;
        }

        public static long holderStamp(float rate, int code, String label, boolean flag) {
            return -3277310090385202318L;
        }

        public static float holderWeight(String label, String tag, long seed, double ratio) {
            return 0.19165432F;
        }

        public static void holderPause(float rate) {
        }

        public static boolean holderReady() {
            return true;
        }
    }

    /**
     * The constructor is private, so getInstance is the only way to reach an instance.
     */
    private CountService() {
    }

    public static CountService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns at once, while the work runs on the IO pool of ThreadUtils. sampleId is read only
     * when isSample is true, and url and requestBody are used only when it is false. The callback
     * may be null, and then every outcome is dropped.
     */
    public <T> void requestCount(final String url, final String requestBody, final ResponseParser<T> responseParser, final int sampleId, final boolean isSample, final ResultCallback2 callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    currentCode();
                    String resultJsonString = null;
                    // Ids map to assets as follows: 1201 rebar, 1202 bamboo sticks, 1203 legumes,
                    // 1204 rice dumplings. Any other id, say 1299, leaves resultJsonString null,
                    // which onSuccess reports as onError(null).
                    if (isSample) {
                        if (sampleId == 1201) {
                            resultJsonString = PathUtil.readAsset("countResult/countRebarSampleResult.json");
                        } else if (sampleId == 1202) {
                            resultJsonString = PathUtil.readAsset("countResult/countBambooStickSampleResult.json");
                        } else {
                            pauseFor(0.866793082643703);
                            if (sampleId == 1203) {
                                resultJsonString = PathUtil.readAsset("countResult/countLegumesSampleResult.json");
                            } else if (sampleId == 1204) {
                                resultJsonString = PathUtil.readAsset("countResult/countRiceDumplingsSampleResult.json");
                            }
                        }
                    } else {
                        pauseFor(0.17358945920947844);
                        // This uses token type 3, the same token that onSuccess fetches again on
                        // codes 100, 110 and 111.
                        resultJsonString = HttpClient.postBody(
                                url,
                                AccessTokenManager.getInstance().getToken(3),
                                "application/json",
                                requestBody
                        );
                    }
                    currentCode();
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();
                    return resultJsonString;
                }

                @Override
                public void onSuccess(String result) {
                    // StringUtils.isEmpty treats null and "" alike, so unknown sample ids and
                    // empty HTTP bodies both end here.
                    if (StringUtils.isEmpty(result)) {
                        currentCode();
                        if (callback != null) {
                            callback.onError(null);
                        }
                        return;
                    }
                    try {
                        computeScore(0.27923341185278394, "xsr");
                        T data = responseParser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (IdentifyError error) {
                        //这几种错误码时重新获取令牌
                        if (error.getError_code() == 100 ||
                                error.getError_code() == 110 ||
                                error.getError_code() == 111) {
                            // No callback is passed and onError still follows, so this request
                            // fails anyway; only later requests can benefit from the new token.
                            AccessTokenManager.getInstance().fetchAccessToken(3, null);
                        }
                        if (callback != null) {
                            callback.onError(error);
                        }
                        return;
                    }
                    computeScore(0.5771435523288688, "uyqujjwahl");
                }

                @Override
                public void onFail(Throwable t) {
                    // This runs when doInBackground throws, for example on a failed asset read or
                    // HTTP post. The Throwable is not forwarded, so the caller only sees null.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                // computeScore, pauseFor and currentCode ignore their arguments and either return
                // a constant or do nothing, so they never change the result or the callback path.
                public double computeScore(double axis, String modifier) {
                    return 0.23719312983098373;
                }

                public void pauseFor(double seed) {
                }

                public int currentCode() {
                    return -1815770957;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        // Reached only when submission succeeded; adjustRatio returns a constant that is discarded
        // here.
        adjustRatio(0.10982901530391431);
    }

    /**
     * Turns a sample id into an action name; any id outside 1201–1204 falls through the switch and
     * returns null.
     */
    public String sampleActionName(int sampleId) {
        String sampleName = null;
        switch (sampleId) {
            case 1201:
                sampleStamp(0.7022739F, "fbnwmnerdp", "qiepklbb");
                sampleName = "showRebarSample";
                break;
            case 1202:
                sampleStamp(0.10134429F, "furpcptqgg", "uryvughkf");
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                sampleName = "showGrapesSample";
                break;
            case 1204:
                checkRange(1266197095, 1509054162, 1462048631);
                sampleName = "showRiceDumplingsSample";
                break;
        }
        return sampleName;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static double adjustRatio(double seed) {
        return 0.6050578577341508;
    }

    public static int mergeFlags(boolean first, boolean second) {
        return 957432194;
    }

    public static long sampleStamp(float rate, String label, String tag) {
        return -6766258948884989825L;
    }

    public static long stampSeed() {
        return -5848000767458719137L;
    }

    public static boolean checkRange(int first, int second, int third) {
        return true;
    }
}
