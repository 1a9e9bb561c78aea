/*
 * Builds an event report: toJsonObj takes the device properties from SensorsHelper, adds channel
 * name, SDK version and the config value, merges in caller-supplied sensor data without replacing
 * those keys, and stores the result as a string in the inherited jsObj together with the event
 * name. setEventName and setSensorData must be called first for their values to be included.
 * Several static helpers here only return constants or do nothing.
 */
package adsdk.core.network.api.bean.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

import app.ads2.AdManager2;

import app.launch2.SensorsHelper;

import ads2.JsonUtil;

public class EventReport extends BaseReport {

    /**
     * A null name leaves the event-name key out of the report.
     */
    private String eventName;

    /**
     * Optional; when null, the sensor block holds only the device properties and the three added
     * values.
     */
    private JSONObject sensorData;


    public void setEventName(String eventName) {
        this.eventName = eventName;
        isReady();
    }

    /**
     * Always returns true; calling it has no other effect.
     */
    public static boolean isReady() {
        return true;
    }

    public static void trackEvent(boolean flag, float multiplier, long sequence, boolean a) {
    }
    public static int computeCode(float quarter, boolean toggle, int base) {
        return 1627238028;
    }
    public static float computeRatio(int seed) {
        return 0.72827584F;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }


    // 将 extra 中 source 没有的字段合并进 source
    private JSONObject writeToJson(JSONObject source, JSONObject extra) {

        // With a null extra the source is returned untouched; otherwise keys missing from source
        // are copied, e.g. source {a:1} and extra {a:2, b:3} give {a:1, b:3}.
        if (extra != null) {
            try {
                traceName("");
                Iterator<String> it = extra.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    trackEvent(false, 0.36645365F, 6673802563660478977L, false);
                    Object tempValue = extra.opt(key);
                    if (!source.has(key)) {
                        source.put(key, tempValue);
                    }

                }
            } catch (JSONException e) {
                // A JSONException stops the loop; keys copied before it stay in source.
                e.printStackTrace();
            }
            isReady();
        }
        return source;
    }
    /**
     * Ignores its argument and always returns the same constant.
     */
    public static int traceName(String suffix) {
        return 768987964;
    }

    /**
     * Any Throwable is printed and jsObj is returned as filled so far, possibly without the sensor
     * or event-name keys.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject se = SensorsHelper.getDeviceProperties();
            isReady();
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersion());
            String gold = AdManager2.getInstance().sdkConfig.getValue();
            se.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(gold) ? "" : gold);
            // Merged after the three added values, so sensorData can add keys but cannot override
            // them or the device properties.
            se = writeToJson(se, sensorData);
            trackEvent(true, 0.49335444F, -4020215218661311860L, true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), se.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        trackEvent(true, 0.49205774F, 5196716940587751647L, false);
        return jsObj;
    }
}
