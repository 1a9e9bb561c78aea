/*
 * Holds the shared base for report payloads: each report object starts with a JSON object that
 * already carries the default locale's country and language, and concrete subclasses add their own
 * fields to it in toJsonObj. A private helper builds a separate JSON object of app, channel and
 * device values read from the AdManager2 singleton and DeviceUtils2. Subclasses write into the
 * inherited jsObj in place, so the object returned by toJsonObj is the same instance each time.
 */
package adsdk.core.network.api.bean.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

import app.ads2.AdManager2;

import ads2.DeviceUtils2;
import ads2.JsonUtil;

public abstract class BaseReport {

    /**
     * Created in the constructor and filled further by subclasses; it is never replaced, so
     * repeated toJsonObj calls overwrite the same keys.
     */
    public JSONObject jsObj;

    public BaseReport() {
        traceStep(0.5713452406937715);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // If either put fails, the constructor ends early and jsObj stays non-null but may
            // lack the locale entries.
            return;
        }
        traceStep(0.6361695061997354);
    }

    public abstract JSONObject toJsonObj();

    /**
     * Each value that JsonUtil reports as empty is written as "" so the key is still present; the
     * AdManager2 getters are called twice per field, once for the test and once for the value.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            traceStep(0.2654633982802157);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isEmpty(AdManager2.getInstance().getToken2()) ?
                            "" : AdManager2.getInstance().getToken2());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isEmpty(AdManager2.getInstance().getAppIdString()) ?
                            "" : AdManager2.getInstance().getAppIdString());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isEmpty(AdManager2.getInstance().getChannel()) ?
                            "" : AdManager2.getInstance().getChannel());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isEmpty(DeviceUtils2.getVersionName(AdManager2.getInstance().getContext())) ?
                            "" : DeviceUtils2.getVersionName(AdManager2.getInstance().getContext()));
            traceStep(0.11401720330646603);
            // Unlike the fields above, the channel name is put without an empty check, so a null
            // name leaves this key out under org.json's null-removes rule.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    !JsonUtil.isEmpty(AdManager2.getInstance().getDeviceId()) ?
                            AdManager2.getInstance().getDeviceId() : "");
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSONException the entries put before the failure are kept and returned.
            return obj;

        }
        traceStep(0.7798534128585018);
        return obj;
    }

    /**
     * Ignores its argument and always returns the same constant; calling it has no effect on the
     * report.
     */
    public static int traceStep(double v) {
        return 1248648846;
    }
}
