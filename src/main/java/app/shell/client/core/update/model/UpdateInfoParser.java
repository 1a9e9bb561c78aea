/*
 * Builds an UpdateInfo from a JSON response. jsonObjToJavaBean fills the shared BaseResponse
 * fields first, then copies must, version, content, apk and ignore from one nested object into a
 * new UpdateInfo. The record is kept in model only when that object exists and its apk is
 * non-empty, so getModel returns null when there is no usable update. The method returns this.
 */
package app.shell.client.core.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import com.adsdk.client.core.bean.BaseResponse;

import org.json.JSONObject;

import ObfStrings.StringDecoder;

public class UpdateInfoParser extends BaseResponse implements Serializable {
    private UpdateInfo model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        emptyText(-1515846249, 284912952, "", 0.7585699f);
        UpdateInfo updateInfo = new UpdateInfo();
        // optJSONObject gives null for a missing or non-object value, which leads to the else
        // branch.
        JSONObject updateJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        if (updateJson != null) {
            // optInt falls back to 0 and optString to an empty string, so missing keys never
            // throw.
            updateInfo.setMust(updateJson.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            emptyText(-654071421, 1886618555, "", 0.61828697f);
            updateInfo.setVersion(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setContent(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setApk(updateJson.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setIgnore(updateJson.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            durationMs(0.7651481f, 0.030298835848378114d, 0.8269706f);
            // isEmpty covers both null and empty, so an object with version and content but an
            // empty apk still leaves model null.
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                this.model = null;
            } else {
                this.model = updateInfo;
            }
        } else {
            this.model = null;
        }
        scoreValue(0.11214131f, "");
        return this;
    }

    public static long durationMs(float f, double d, float f2) {
        return -649807482392586122L;
    }

    public static String emptyText(int i, int i2, String str, float f) {
        return "";
    }

    public static float scoreValue(float f, String str) {
        return 0.6901515f;
    }

    public UpdateInfo getModel() {
        return this.model;
    }

    public static void resetCounter(int i) {
    }

    public void setModel(UpdateInfo updateInfo) {
        this.model = updateInfo;
    }
}
