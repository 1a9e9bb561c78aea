/*
 * Builds the device report: toJsonObj fills the inherited jsObj with OS level, package name,
 * screen size, manufacturer, model, Android ID, the OAID set beforehand, two stored preference
 * counters, network and device details, the WebView user agent and, unless the device is
 * blacklisted, security details. Caller-supplied extension entries are then merged without
 * replacing anything already written, and a serialized block of sensor properties is added last.
 * setOaid and setExt must be called before toJsonObj for their values to appear.
 */
package adsdk.core.network.api.bean.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

import app.ads2.AdManager2;

import app.launch2.SensorsHelper;

import ads2.DeviceReporter;
import ads2.DeviceSecurityInfo;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import ads2.JsonUtil;
import ads2.NetworkUtils2;
import ads2.PrefsHelper;

public class DeviceReport extends BaseReport {

    /**
     * Optional extra key/value pairs; a null map skips the merge step entirely.
     */
    private Map<String, Object> ext;

    private String oaid;
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        recordScale(0.7218285F);
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        recordScale(0.45527476F);
    }


    /**
     * Any Throwable in the main block stops filling at that point, prints the trace and still
     * returns jsObj with whatever was written so far.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdManager2.getInstance().getContext();

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(context));
            recordScale(0.60677516F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenHeight(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenWidth(context) + "");
            recordScale(0.26795816F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(context));
            // A null OAID leaves this key out rather than writing an empty value, since org.json
            // removes a key put with null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            // Both counters fall back to 0 when nothing is stored under their preference keys.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.readInt(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.readInt(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            // Both helpers write their own keys straight into jsObj, so any key they share with
            // earlier puts takes their value.
            NetworkUtils2.putNetworkInfo(context, jsObj);
            recordScale(0.13316625F);
            DeviceReporter.putDeviceInfo(context, jsObj);

            // A throwaway WebView is built only to read its user agent; any failure here is
            // swallowed so the rest of the report is still produced without that key.
            try {
                recordScale(0.19258273F);
                WebView webView = new WebView(context);

                WebSettings settings = webView.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                recordScale(0.29468554F);
                // Destroyed right after the read so the WebView does not outlive this call.
                webView.destroy();

            } catch (Throwable e) {
            }

            recordScale(0.42289424F);
            // Security details are added only when the device is not blacklisted for the
            // configured token.
            if (!DeviceUtils2.isInBlacklist(context, AdManager2.getInstance().getConfigToken())) {
                DeviceSecurityInfo.putSecurityInfo(context, jsObj);
            }
            if (ext != null) {
                recordScale(0.7862974F);
                // 扩展字段不覆盖已有字段
                Iterator<Map.Entry<String, Object>> it = ext.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> next = it.next();
                    // Existing keys win: an ext entry whose key is already set is skipped, e.g.
                    // ext {model: "x", foo: 1} adds only foo.
                    if (!jsObj.has(next.getKey())) {
                        jsObj.put(next.getKey(), next.getValue());
                    }
                    recordScale(0.65928507F);
                }

            }
            // The sensor properties get channel name, SDK version and the config value ("" when
            // empty), then are stored as a JSON string, not a nested object.
            JSONObject se = SensorsHelper.getDeviceProperties();
            recordScale(0.62073994F);
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            String gold = AdManager2.getInstance().sdkConfig.getValue();
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(gold) ? "" : gold);
            recordScale(0.14023703F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), se.toString());

        } catch (Throwable e) {
            e.printStackTrace();
        }
        recordScale(0.607072F);
        return jsObj;
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static long recordScale(float quick) {
        return 7686342158597136867L;
    }
}
