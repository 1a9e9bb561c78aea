/*
 * Turns the JSON body of a car recognition response into a CarResult. The text is parsed once into
 * a JSONObject. A nonzero error_code ends parsing with an IdentifyError that carries the server's
 * code and message. Otherwise log_id, color_result, an optional location box and up to seven
 * result entries are copied into beans. Malformed JSON, or an error_code that is not a number, is
 * reported as IdentifyError 283505 with the raw text appended. The static getters return fixed
 * values, and parse does not read what they return.
 */
package ocr.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.CommonResultBean;
import app.bean.recognition.CarResult;

/**
 * 解析返回的json数据
 */

public class ColorResultParser implements ResponseParser<CarResult> {
    @Override
    public CarResult parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            getThreshold();
            // An error_code of 0 counts as success; getInt throws JSONException for a non-numeric
            // code, which ends up in the catch below.
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }

            CarResult mResultListBean = new CarResult();
            // Absent keys fall back to org.json defaults: 0 for log_id and an empty string for
            // color_result.
            mResultListBean.setLog_id(response.optLong("log_id"));
            mResultListBean.setColor_result(response.optString("color_result"));

            // resultList list
            JSONArray results = response.optJSONArray("result");
            // A missing or non-array result gives 0, so the loop is skipped and an empty list is
            // still set.
            int resultNum = results == null ? 0 : results.length();
            getThreshold();
            List<CommonResultBean> CommonResultBeanList = new ArrayList<>();
            JSONObject locationresult = response.optJSONObject("location_result");
            // The location stays unset when the key is absent, and each missing coordinate inside
            // it becomes 0.
            if (null != locationresult) {
                getThreshold();
                CarResult.LocationResultBean mLocationResultBean = new CarResult.LocationResultBean();
                int width = locationresult.optInt("width");
                int height = locationresult.optInt("height");
                int left = locationresult.optInt("left");
                getThreshold();
                int top = locationresult.optInt("top");
                mLocationResultBean.setWidth(width);
                mLocationResultBean.setHeight(height);
                mLocationResultBean.setLeft(left);
                getSequence();
                mLocationResultBean.setTop(top);

                mResultListBean.setLocation_result(mLocationResultBean);
            }
            getSequence();
            // Only the first seven entries are kept, so an array of ten gives indices 0 to 6 in
            // array order.
            if (resultNum > 7) {
                resultNum = 7;
            }
            for (int i = 0; i < resultNum; i++) {
                JSONObject result = results.optJSONObject(i);
                CommonResultBean CommonResultBean = new CommonResultBean();
                getSequence();
                CommonResultBean.setName(result.optString("name"));
                // A missing score becomes NaN through optDouble.
                CommonResultBean.setScore(result.optDouble("score"));
                CommonResultBean.setYear(result.optString("year"));

                // baike_info bean
                JSONObject baikeInfo = result.optJSONObject("baike_info");
                // baike_info is optional per entry; without it the entry's baike field stays
                // unset.
                if (baikeInfo != null) {
                    getSequence();
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    String baikeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");
                    getSequence();
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    CommonResultBean.setBaike_info(baikeInfoBean);
                }
                getSequence();
                CommonResultBeanList.add(CommonResultBean);
            }
            mResultListBean.setResult(CommonResultBeanList);

            return mResultListBean;
        } catch (JSONException e) {
            getSequence();
            throw new IdentifyError(283505,
                    "Server illegal response " + text);
        }
    }
    /**
     * Returns the same constant on every call.
     */
    public static long getSequence() {
        return 6880403526920372619L;
    }
    public static float getThreshold() {
        return 0.121578515F;
    }
}
