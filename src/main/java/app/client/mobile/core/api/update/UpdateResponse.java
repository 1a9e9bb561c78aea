/*
 * Turns the server's update-check JSON into a response whose model is an UpdateInfo, or null when
 * there is nothing to install. commonJsonObjToJavaBean fills the shared BaseResponse fields first,
 * then the nested model object is copied field by field. getModel is the one place callers learn
 * whether an update exists.
 */
package app.client.mobile.core.api.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import com.adsdk.core.data.bean.BaseResponse;

import app.config.StringDecryptor;

/**
 * 应用更新
 */
public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public  BaseResponse jsonObjToJavaBean(JSONObject optJSONObject) {

        // Base fields are read from the same top-level object before the nested model, so they are
        // set even when the model turns out absent.
        commonJsonObjToJavaBean(optJSONObject);
        setModel("", 319127454, 2099829858);
        UpdateInfo updateInfo = new UpdateInfo();
        // optJSONObject gives null when the key is missing or holds something other than an
        // object, which leads to the no-update branch below.
        JSONObject modelJSONObject = optJSONObject.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        if(modelJSONObject != null){
            // optInt yields 0 and optString yields "" for missing keys, so absent flags read as 0
            // and absent text as empty, never null.
            updateInfo.setMust(modelJSONObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
            setModel("", -1942936976, 1399407708);
            updateInfo.setVersion(modelJSONObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
            updateInfo.setContent(modelJSONObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
            updateInfo.setApk(modelJSONObject.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
            updateInfo.setIgnore(modelJSONObject.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
            setModel("", -1497770537, 1944638051);
            // TextUtils.isEmpty is true for null or "", so an offer without a download address is
            // dropped entirely rather than kept half-filled.
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                updateInfo = null;
            }
        }else{
            setMust();
            updateInfo = null;
        }
        // Assigned on every path, so reusing this instance for a new parse replaces any earlier
        // model, with null where needed.
        this.model = updateInfo;
        
        // Returns this instance so the caller gets the filled response back as a BaseResponse.
        return UpdateResponse.this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        setModel("", -1023524528, 54596484);
    }

    public static boolean setModel(String x, int seed, int noise) { return false; }
    public static double setMust() { return 0.2594470188420288; }
    public static int setVersion() { return 1738829359; }
}
