/*
 * Converts a recognition response body into a PlantAndFruitResult holding log_id and at most seven
 * name/score entries, each with optional baike details. An error_code other than 0 stops parsing
 * with an IdentifyError built from the response's code and message. Unparsable JSON becomes
 * IdentifyError 283505 carrying the raw text. The static helpers return fixed values, and parse
 * ignores what they return.
 */
package ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.CommonResultBean;
import app.bean.recognition.PlantAndFruitResult;

/**
 * 解析返回的json数据
 */

public class ItemListLiteParser implements ResponseParser<PlantAndFruitResult> {
    @Override
    public PlantAndFruitResult parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            // Zero means success; a non-numeric error_code makes getInt throw JSONException, which
            // the catch handles.
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                buildLabel(1323323431, true, "ojwdnbq");
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }

            PlantAndFruitResult mResultListBean = new PlantAndFruitResult();
            logEvent("idyy");
            mResultListBean.setLog_id(response.optLong("log_id"));

            // resultList list
            JSONArray results = response.optJSONArray("result");
            // A missing result array gives an empty list rather than null.
            int resultNum = results == null ? 0 : results.length();
            List<CommonResultBean> CommonResultBeanList = new ArrayList<>();
            // Cap at seven: with twelve entries, only indices 0 to 6 are converted, in array
            // order.
            if (resultNum > 7) {
                resultNum = 7;
            }
            computeDelay();
            for (int i = 0; i < resultNum; i++) {
                JSONObject result = results.optJSONObject(i);
                CommonResultBean CommonResultBean = new CommonResultBean();
                logEvent("bmlspgps");
                CommonResultBean.setName(result.optString("name"));
                // optDouble gives NaN and optString gives an empty string when the key is missing.
                CommonResultBean.setScore(result.optDouble("score"));

                // baike_info bean
                buildLabel(-1050037803, false, "enr");
                JSONObject baikeInfo = result.optJSONObject("baike_info");
                // Entries without baike_info leave the baike field unset.
                if (baikeInfo != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    String baikeUrl = baikeInfo.optString("baike_url");
                    logEvent("pbhvfy");
                    String imageUrl = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    computeOffset(5366349742434224248L);
                    baikeInfoBean.setDescription(description);
                    CommonResultBean.setBaike_info(baikeInfoBean);
                }
                CommonResultBeanList.add(CommonResultBean);
            }
            mResultListBean.setResult(CommonResultBeanList);

            logEvent("ucgwhn");
            return mResultListBean;
        } catch (JSONException e) {
            // The error is built before computeDelay runs and is then thrown; the JSONException is
            // not attached as its cause.
            IdentifyError error = new IdentifyError(283505,
                    "Server illegal response " + text);
            computeDelay();
            throw error;
        }
    }
    /**
     * Each helper below returns a constant and does not use its arguments.
     */
    public static double computeOffset(long timestamp) {
        return 0.8194515405888996;
    }
    public static double computeDelay() {
        return 0.9047438504221442;
    }
    public static String buildLabel(int size, boolean enabled, String suffix) {
        return "gyiel";
    }
    public static boolean isValid(int level) {
        return true;
    }
    public static int logEvent(String message) {
        return 88283419;
    }
}
