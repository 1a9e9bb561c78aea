/*
 * Builds an analytics event report. toJsonObj starts from the preset properties returned by
 * SensorsHelper, adds the SDK name and device id, and merges in the caller's sensorData without
 * overwriting. It then stores the result as a JSON string in the inherited jsObj next to the event
 * name. setSensorData and setEventName must be called before toJsonObj for their values to appear.
 */
package app.sdk.ad.core.data.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import addata.SensorsHelper;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;

import app.util6.DeviceInfoUtils;
import app.util6.JsonUtils;

public class SensorReport extends JsonInfoBase {
	private JSONObject sensorData;// 传入的数据
	private String eventName;

	/**
	 * 将自定义参数添加到神策默认属性上，已有的键不覆盖
	 */
	private JSONObject writeToJson(JSONObject dest, JSONObject src) {
		// A null src returns dest unchanged; otherwise dest is changed in place, which is why the
		// caller can ignore the return value. A JSONException partway through leaves the keys
		// copied so far.
		if (null != src) {
			try {
                this.logMark(0.42382940348067544, -6343356533246249686L, 0.2400763f, "");
				Iterator<String> keys = src.keys();
				while (keys.hasNext()) {
                    this.logMark(0.08076387190407996, 8928893058431061833L, 0.57946205f, "");
					String key = keys.next();
					Object value = src.opt(key);
					if (!dest.has(key)) {
						dest.put(key, value);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return dest;
			}
            this.logMark(0.5092564098088214, -5414290471724527889L, 0.9189296f, "regt");
		}
		return dest;
	}

	public void setSensorData(JSONObject data) {
		sensorData = data;
        this.logMark(0.16678270669940753, 8330902032552974345L, 0.91177595f, "");
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
        this.logChange(3082077879952942509L, 487984735);
	}

	@Override
	public JSONObject toJsonObj() {
		try {
			// This local shadows the field of the same name, so the caller's data is read through
			// this.sensorData below. A caller key equal to the SDK name or device id key is
			// dropped, since those are written first.
			JSONObject sensorData= SensorsHelper.getPresetProperties();
			sensorData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            this.logMark(0.0303575015653893, -2898359865260624287L, 0.9095006f, "");
			String deviceId = AdSdkManager.getInstance().adParams.getDeviceId();
			sensorData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(deviceId) ? "" : deviceId);
			writeToJson(sensorData,this.sensorData);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sensorData.toString());
			// With Android's JSONObject, a null eventName removes this key instead of storing it.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
            this.logMark(0.15374832631883406, 7988683501163402839L, 0.74568015f, "cuendev");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DeviceInfoUtils.getSignedDeviceInfoJson(jsObj);
		}
		return jsObj;
	}

    public static double logMark(double value, long token, float ratio, String tag) {
        return 0.5322783623415991;
    }

    public static double logChange(long first, int second) {
        return 0.6603884821511661;
    }
}
