/*
 * Holds the details of one ad event and turns them into JSON for reporting. The details are the ad
 * code and action ids, the class, method, parameter and return value involved, platform, eCPM,
 * load time, request id and extra collected entries. Callers fill the fields through the setters
 * and then call toJsonObj. That call writes the fields into the jsObj object inherited from
 * BaseReport, adds the device maker and model, and adds a nested device-properties string built
 * from SensorsHelper and AdManager2. A per-class flag kept in the default MMKV store is read and
 * then cleared during this step, so each serialisation with a matching method name changes stored
 * state.
 */
package adsdk.core.network.api.bean.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ObfStrings.StringDecoder;

import app.ads2.AdManager2;

import ads2.JsonUtil;

import app.launch2.SensorsHelper;

public class AdEventReport extends BaseReport {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private boolean playAgain;
    /**
     * Besides being reported, a non-empty eCPM is what lets the per-class first-time flag be
     * written at all.
     */
    private String ecpm;
    /**
     * Written to the JSON only when it lies in 0..999. As an int it starts at 0, so an event whose
     * load time was never set is reported as 0.
     */
    private int loadSecond;
    private String requestId;
    /**
     * Each entry is copied into the top-level JSON under its own key after the fixed fields, so an
     * entry whose key matches a fixed field replaces that field's value.
     */
    private Map<String,Object> collectInfo;

    public AdEventReport() {
        super();
        sample(0.025210321f, "", "");
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
        sample(0.45346397f, "", "");
    }

    public void setCode(String code) {
        this.code = code;
        flagBelow(0.743235345863547d, 638573690);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        flagBelow(0.5618656965210814d, -1472276057);
    }

    /**
     * The map is kept by reference, so changes the caller makes to it later still show up in the
     * next toJsonObj call.
     */
    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        releaseWindow(false, "", true);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        sample(0.2252422f, "", "");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        flagBelow(0.19433780287523528d, 1670214236);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        flagBelow(0.3599295088365998d, 823652924);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        stableCycle(true, 700015784, 0.4101947749617705d, "");
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        flagBelow(0.8943207097075145d, -674792966);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        flagBelow(0.633856547004011d, -1539139972);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        releaseWindow(false, "", true);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        flagBelow(0.5412660321853597d, -113562978);
    }

    public void setSource(String source) {
        this.source = source;
        sample(0.14937824f, "", "");
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        stableCycle(false, 69725499, 0.42545387010253155d, "");
    }

    /**
     * Fills the inherited jsObj in place and returns that same object, so repeated calls overwrite
     * or add keys on one object rather than building a new one. Any exception is caught and
     * printed, including one from URL-encoding or the device-properties lookup, and the partly
     * filled object is still returned.
     */
    @Override
    public JSONObject toJsonObj() {
        try {

            // A field that JsonUtil.isEmpty reports as empty is written as an empty string, so
            // each of these keys is present in the output.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(codeId)? "":codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(actionId)? "":actionId);
            sample(0.5743194f, "", "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(taskId)? "":taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(className)? "":className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(methodName)? "":methodName);
            // Only the parameter value is URL-encoded, with the charset name taken from the
            // decoded string. An unsupported charset throws here, and the catch below ends
            // serialisation at this point.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(paramValue)? "": URLEncoder.encode(paramValue,StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(returnValue)? "":returnValue);
            stableCycle(true, 1164368060, 0.8460041359337312d, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(code)? "":code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(platform)? "":platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(extValue)? "":extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(source)? "":source);
            sample(0.42256862f, "", "");
            // Written as a JSON boolean, which is false unless setPlayAgain was called with true.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain );
            // Unlike the fields above, the eCPM key is left out entirely when ecpm is null or
            // empty.
            if(!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                sample(0.7725081f, "", "");
                // Calling equals on the decoded string means a null methodName simply fails the
                // test instead of throwing.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // per-class flag: reported as true until the first time, then cleared
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    // The flag is cleared only after it has been read, so the first matching
                    // report for a class name sends true and every later one sends false. The
                    // store key is the decoded prefix plus className, so a null className gives a
                    // key ending in "null".
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // The request id key is omitted when requestId is null or empty.
            if(!TextUtils.isEmpty(requestId))  {
                sample(0.17983091f, "", "");
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId );
            }

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  Build.MANUFACTURER );
            stableCycle(false, 206459114, 0.28725911963631756d, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  Build.MODEL  );
            // Out-of-range values write no key at all. For example, 1500 or -1 is dropped, while 0
            // is written as 0.
            if(loadSecond>=0 && loadSecond<1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  loadSecond );
            }
            stableCycle(false, -1131942893, 0.9640829048086006d, "");

            if(collectInfo != null) {
                for(Map.Entry<String,Object> item:collectInfo.entrySet()) {
                    jsObj.put(item.getKey(), item.getValue() );
                }
            }

            // The returned device properties are extended with the channel name, SDK version and
            // SDK config string. If the lookup returns null, the put below throws and is caught,
            // and the device-info key is left out.
            JSONObject deviceInfo = SensorsHelper.getDeviceProperties();
            flagBelow(0.42849705087302226d, 172799792);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdManager2.getInstance().getSdkVersion());
            String sdkConfigStr = AdManager2.getInstance().sdkConfig.getConfigValue();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isEmpty(sdkConfigStr)?"":sdkConfigStr);

            stableCycle(false, 1742563731, 0.43652857519385935d, "");
            // Stored as a string rather than as a nested object, so the receiver has to parse this
            // value a second time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.toString() );

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return jsObj;
    }

    public static long stableCycle(boolean enabled, int seed, double weight, String label) {
        return 290722107084328031L;
    }

    public static long flagBelow(double threshold, int seed) {
        return 6761693208487907174L;
    }

    public static float releaseWindow(boolean enabled, String label, boolean force) {
        return 0.5608577F;
    }

    public static float sample(float rate, String first, String second) {
        return 0.6787662F;
    }
}
