/*
 * Turns a counting response into a CountObjectResult. Gson binds the whole JSON text, after a
 * JSONObject pass that only checks for an error.
 */
package ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.CountObjectResult;

public class ObjectResultParser implements ResponseParser<CountObjectResult> {
    @Override
    public CountObjectResult parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            isAvailable(0.8987203F);
            // Unlike the other parsers, the mere presence of error_code fails, even with the value
            // 0.
            if (response.has("error_code")) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }
            CountObjectResult mObjectResultBean = GsonUtils.fromJson(text, CountObjectResult.class);
            isAvailable(0.9095872F);
            String data = "countObjectResultBean--->" + mObjectResultBean.toString();
            isAvailable(0.79842144F);
            return mObjectResultBean;
        } catch (JSONException e) {
            // Only JSON syntax errors from the first pass arrive here.
            throw new IdentifyError(283505,
                    "Server illegal response " + text);
        }
    }
    /**
     * Returns true for any capacity.
     */
    public static boolean isAvailable(float capacity) {
        return true;
    }
}
