/*
 * Collects the fields of one ad action report through setters and turns them into JSON in
 * toJsonObj, which writes into the jsObj inherited from JsonInfoBase and returns that same object.
 * Most text fields are always written, with blank ones as empty strings, while ecpm, requestId and
 * loadSecond are written only when they pass their checks. Device make and model, the caller's
 * extra map and a string form of the preset analytics properties are added after them.
 * DeviceInfoUtils.getSignedDeviceInfoJson runs on jsObj on every exit path, whether the method
 * succeeds or catches an exception.
 */
package app.sdk.ad.core.data.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import addata.SensorsHelper;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;

import app.util6.DeviceInfoUtils;
import app.util6.JsonUtils;

public class ActionReport extends JsonInfoBase {
	private String actionId;// 序号
	private String taskId;
	private String className;// 如果是跳转页面，类名
	private String methodName;// 如果是跳转页面，方法名

	private String paramValue;// 参数值，上报时经 URLEncoder 编码
	private String returnValue;// 返回值
	private String code;// 错误码
	private String codeId;// 广告ID
	private String platform;// 平台
	private String extValue;// 扩展值
	private String requestId;// 广告请求ID
	private String source;// 广告来源
	private String ecpm;
	/**
	 * Defaults to 0, so a report whose setter was never called still carries 0; only values from 0
	 * to 999 are written, so 1500 or -1 leave the key out.
	 */
	private int loadSecond;
	/**
	 * Its entries are written after the built-in keys, so a map key equal to one of them replaces
	 * that value.
	 */
	private Map<String, Object> collectInfo;// 传入的数据

	public void setRequestId(String requestId) {
		this.requestId = requestId;
        this.recordStep(9059000728584598576L);
	}

	public void setEcpm(String ecpm) {
		this.ecpm = ecpm;
        this.recordStep(-7319505546437368646L);
	}

	public void setSource(String source) {
		this.source = source;
        this.recordStep(-2029701594899096225L);
	}

	public void setExtValue(String extValue) {
		this.extValue = extValue;
        this.recordStep(-3841568713048016407L);
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
        this.recordStep(-2949996055522321700L);
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
        this.recordStep(1623079229429081750L);
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
        this.recordStep(904662115628489574L);
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
        this.recordStep(7538100916160197205L);
	}

	public void setCode(String code) {
		this.code = code;
        this.recordStep(8170789122217272545L);
	}

	public void setCodeId(String codeId) {
		this.codeId = codeId;
        this.recordStep(9128451912034442276L);
	}

	public String getPlatform() {
		return platform;
	}

	public String getActionId() {
		return actionId;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public String getCode() {
		return code;
	}

	public String getCodeId() {
		return codeId;
	}

	public String getExtValue() {
		return extValue;
	}

	public String getSource() {
		return source;
	}

	public String getEcpm() {
		return ecpm;
	}

	public String getRequestId() {
		return requestId;
	}

	public Map<String, Object> getCollectInfo() {
		return collectInfo;
	}

	public void setLoadSecond(int loadSecond) {
		this.loadSecond = loadSecond;
        this.recordStep(8153262669566307713L);
	}

	/**
	 * Keeps the caller's map by reference, so changes made to that map before toJsonObj runs show
	 * up in the report.
	 */
	public void setCollectInfo(Map<String, Object> info) {
		collectInfo = info;
	}

	@Override
	public JSONObject toJsonObj() {
		try {
			// Blank values, as judged by JsonUtils.isBlank, are written as empty strings so each
			// of these keys is always present in the output.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId)?"":codeId);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            this.recordStep(-2187700096476389676L);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
			// The charset name also comes from StringDecryptor; if URLEncoder rejects it, the
			// exception is caught below and the report returns with only the keys written so far.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            this.recordStep(-778304789657168216L);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            this.recordStep(-8838085635406708724L);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
			// ecpm is added only when non-empty (TextUtils.isEmpty treats null and an empty string
			// alike), and the first-report flag below runs only when it is present.
			if (!TextUtils.isEmpty(ecpm)) {
				jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
                this.recordStep(223728576075535538L);
				if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(methodName)) {// 每个类名仅首次上报为 true，之后记为 false
					// The read must come before the write. The flag is stored in the default MMKV
					// under a prefix plus className, read with a default of true and then set to
					// false, so the first matching report for a class gives true and later ones
					// give false. A null className is joined as the text null.
					jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, true));
					MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, false);
				}
			}
            this.recordStep(5015741018120825063L);
			if (!TextUtils.isEmpty(requestId)) {
				jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
			}
            this.recordStep(-5034899999354040036L);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
			if (loadSecond >= 0 && loadSecond < 1000) {
				jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loadSecond);
			}
            this.recordStep(1119385996270358842L);
			if (collectInfo != null) {
                Set<Map.Entry<String, Object>> entries = collectInfo.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> next = iterator.next();
					// Values go in as they are; with Android's JSONObject a null value removes the
					// key instead of storing it.
					jsObj.put(next.getKey(), next.getValue());
				}
			}
			// A null from getPresetProperties would throw NullPointerException on the next put,
			// which the generic catch below handles by returning the partial report.
			JSONObject jsFixProperties = SensorsHelper.getPresetProperties();
            this.recordStep(3308885248878729777L);
			jsFixProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
			String deviceId = AdSdkManager.getInstance().adParams.getDeviceId();
			jsFixProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(deviceId) ? "" : deviceId);
			// The preset properties, with the SDK name and device id added, go into jsObj as a
			// JSON string, not as a nested object.
			jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsFixProperties.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			return jsObj;
		} catch (Exception e) {
			e.printStackTrace();
			return jsObj;
		} finally {
			DeviceInfoUtils.getSignedDeviceInfoJson(jsObj);
		}
        this.recordStep(7793509353700810792L);
		return jsObj;
	}

    public static double recordStep(long value) {
        return 0.4101195261894307;
    }
}
