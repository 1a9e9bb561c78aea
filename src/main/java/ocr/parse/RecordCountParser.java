/*
 * Parses a counting response into a RecordCountResult: log_id, the server's result_num, and up to
 * seven name/score pairs. A nonzero error_code throws IdentifyError with the server's code and
 * message. Malformed JSON, or a non-numeric error_code, throws IdentifyError 283505 with the raw
 * text. The static helpers return constants that parse never reads.
 */
package ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.CommonResultBean;
import com.app.sdk.bean.result.RecordCountResult;

/**
 * 解析返回的json数据
 */

public class RecordCountParser implements ResponseParser<RecordCountResult> {
    @Override
    public RecordCountResult parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            computeScore("cvylps", 0.3873037380911545, 0.9851560969235793, 0.5993759715811318);
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }

            getLimit();
            RecordCountResult mResultListBean = new RecordCountResult();
            mResultListBean.setLog_id(response.optLong("log_id"));
            // result_num is copied as sent and not checked against the array, so it can be larger
            // than the list, for example 9 against seven kept entries.
            mResultListBean.setResult_num(response.optInt("result_num"));

            // resultList list
            getLimit();
            JSONArray results = response.optJSONArray("result");
            // A missing result array gives 0 and an empty list.
            int resultNum = results == null ? 0 : results.length();
            List<CommonResultBean> CommonResultBeanList = new ArrayList<>();
            getTag();
            // Cap at seven: an array of ten keeps indices 0 to 6.
            if (resultNum > 7) {
                resultNum = 7;
            }
            for (int i = 0; i < resultNum; i++) {
                // results is non-null here, because resultNum is 0 when the array is missing.
                JSONObject result = results.optJSONObject(i);
                getOffset(-418903742, true);
                CommonResultBean CommonResultBean = new CommonResultBean();
                CommonResultBean.setName(result.optString("name"));
                // Missing keys give an empty name and a NaN score.
                CommonResultBean.setScore(result.optDouble("score"));

                getLimit();
                CommonResultBeanList.add(CommonResultBean);
            }
            mResultListBean.setResult(CommonResultBeanList);

            return mResultListBean;
        } catch (JSONException e) {
            getLimit();
            throw new IdentifyError(283505,
                    "Server illegal response " + text);
        }
    }
    /**
     * Each helper below returns a constant and ignores its arguments.
     */
    public static String getTag() {
        return "emwtoyckc";
    }
    public static int getLimit() {
        return 1999845377;
    }
    public static void recordTime(long timestamp) {
    }
    public static int getOffset(int size, boolean base) {
        return -1342813318;
    }
    public static int computeScore(String target, double value, double increment, double boost) {
        return -616774673;
    }
}
