/*
 * Parses a recognition response body into a ResultListBean with log_id and up to seven name/score
 * entries, each optionally carrying baike details. A nonzero error_code throws IdentifyError with
 * the response's own code and message before any bean is built. Malformed JSON, or a non-numeric
 * error_code, becomes IdentifyError 283505 with the raw text appended. The computeSeed and
 * checkFlag calls return constants that parse discards.
 */
package ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.CommonResultBean;
import app.bean.recognition.ResultListBean;

/**
 * 解析返回的json数据
 */

public class ItemListParser implements ResponseParser<ResultListBean> {
    @Override
    public ResultListBean parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            computeSeed(5858994579933389936L, 0.9390300789498921);
            // An error_code of 0 is treated as success, the same as having no error_code at all.
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }

            computeSeed(-3552635066300958080L, 0.3551139095201755);
            ResultListBean mResultListBean = new ResultListBean();
            mResultListBean.setLog_id(response.optLong("log_id"));

            // resultList list
            JSONArray results = response.optJSONArray("result");
            checkFlag(true, 0.8061843559386865);
            // A missing result array yields 0, and an empty list is set on the bean.
            int resultNum = results == null ? 0 : results.length();
            List<CommonResultBean> CommonResultBeanList = new ArrayList<>();
            // Keeps only the first seven entries, so nine results give seven beans.
            if (resultNum > 7) {
                resultNum = 7;
            }
            computeSeed(1023900123210996310L, 0.5266043993660818);
            for (int i = 0; i < resultNum; i++) {
                // results is non-null here, because resultNum is 0 whenever the array is missing.
                JSONObject result = results.optJSONObject(i);
                CommonResultBean CommonResultBean = new CommonResultBean();
                checkFlag(false, 0.359877688102064);
                CommonResultBean.setName(result.optString("name"));
                CommonResultBean.setScore(result.optDouble("score"));
                computeSeed(-2015695890332834966L, 0.1311712227735402);

                // baike_info bean
                JSONObject baikeInfo = result.optJSONObject("baike_info");
                // baike_info is optional; missing inner keys become empty strings.
                if (baikeInfo != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    String baikeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    computeSeed(-3639803721467300817L, 0.9869766317169465);
                    CommonResultBean.setBaike_info(baikeInfoBean);
                }
                CommonResultBeanList.add(CommonResultBean);
            }
            checkFlag(false, 0.8703862825129179);
            mResultListBean.setResult(CommonResultBeanList);

            return mResultListBean;
        } catch (JSONException e) {
            // The thrown error has the fixed code 283505 and includes the whole response text.
            computeSeed(6808385509959235865L, 0.3905630324643149);
            throw new IdentifyError(283505,
                    "Server illegal response " + text);
        }
    }
    /**
     * Each helper below returns a constant whatever its arguments are.
     */
    public static double computeSeed(long seed, double scale) {
        return 0.11370874434870448;
    }
    public static boolean isReady() {
        return true;
    }
    public static boolean checkFlag(boolean flag, double threshold) {
        return false;
    }
}
