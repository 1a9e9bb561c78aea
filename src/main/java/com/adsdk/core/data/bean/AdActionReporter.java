/*
 * Collects the fields of one ad action event through chained setters and sends them as a single
 * ActionReport through RequestManager. A reporter is started by create(), or by create(AdSlot2,
 * int, AdMetadata), which fills ids from the ad slot and its metadata and stamps the start time.
 * The setters fill in the rest, then report() copies every field into an ActionReport and sends
 * it. The methodNameList lets each method name be sent at most once per list, and clone() hands
 * that same list to the copy, so both share it.
 */
package com.adsdk.core.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util6.JsonUtils;

import app.sdk.ad.core.data.report.ActionReport;

import request.RequestManager;

import network.NetResponse.ResponseListener;

public class AdActionReporter {
    private String actionId;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private long beginTime;
    private int loadSecond;
    /**
     * Names already sent by report(). It starts empty in the constructor and is checked before
     * each send, so a name is reported at most once while this list is in use.
     */
    private List<String> methodNameList;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    /**
     * Private so that instances come only from the two create methods or from clone(). The list is
     * built here so that report() can call contains() without a null check.
     */
    private AdActionReporter() {
        recordStateToggle(true, "");
        this.methodNameList = new ArrayList<String>();
    }
    public static AdActionReporter create() {
        return new AdActionReporter();
    }
    public AdActionReporter actionId(String actionId) {
        this.actionId = actionId;
        recordStateToggle(false, "");
        return this;
    }
    public AdActionReporter className(String className) {
        this.className = className;
        recordParamChange(4164142344096293916L, "", -3722973028593128643L);
        return this;
    }

    public AdActionReporter code(String code) {
        this.code = code;
        recordFlagUpdate(true, true, 0.1914776f);
        return this;
    }

    public AdActionReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdActionReporter collectInfo(Map<String, Object> map) {
        this.collectInfo = map;
        recordFlagUpdate(false, true, 0.43393606f);
        return this;
    }

    public AdActionReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdActionReporter extValue(String extValue) {
        this.extValue = extValue;
        recordParamChange(-3281902290911616557L, "", -9193125963355475948L);

        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdActionReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordParamChange(-7492572617165806901L, "", 6295474301853266840L);

        return this;
    }

    /**
     * Swaps in the list that report() checks for names already sent. The list must accept add(),
     * and if another reporter's list is passed in, names sent by either one block the other.
     */
    public AdActionReporter methodList(List<String> list) {
        this.methodNameList = list;
        recordParamChange(2744720068663170861L, "", -2578788062375589118L);

        return this;
    }
    public AdActionReporter methodName(String methodName) {
        this.methodName = methodName;
        recordParamChange(5987277598175520141L, "", -2854759157868505605L);

        return this;
    }
    public AdActionReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }
    public AdActionReporter platform(String platform) {
        this.platform = platform;
        recordStateToggle(true, "");
        return this;
    }

    /**
     * Sends a report only if methodName is not yet in methodNameList. Null fields are copied
     * through as they are, except for the special cases handled below.
     */
    public void report() {
        try {
            // For example, two calls with methodName "onShow" give one send: the first call adds
            // the name and sends, and the second finds it and goes to the else branch. A null
            // methodName follows the same rule, because ArrayList.contains and add both accept
            // null.
            if (!methodNameList.contains(this.methodName)) {
                // The name is recorded before the request is built, so if a later step throws, the
                // name stays recorded and later calls with it send nothing.
                this.methodNameList.add(methodName);
                recordParamChange(-5418783038640384818L, "", 924658165982115417L);
                ActionReport actionReport = new ActionReport();
                actionReport.setCodeId(this.codeId);
                actionReport.setActionId(this.actionId);
                actionReport.setTaskId(this.taskId);
                actionReport.setClassName(this.className);
                recordStateToggle(false, "");
                actionReport.setMethodName(this.methodName);
                // A paramValue that JsonUtils.isBlank accepts is sent as an empty string, so this
                // field is never null.
                actionReport.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
                actionReport.setReturnValue(this.returnValue);
                actionReport.setCode(this.code);
                actionReport.setPlatform(this.platform);
                actionReport.setExtValue(this.extValue);
                recordStateToggle(true, "");
                actionReport.setSource(this.source);
                // ecpm and requestId are set only when non-empty, so a null or "" value leaves
                // whatever ActionReport holds by default.
                if (!TextUtils.isEmpty(ecpm)) {
                    actionReport.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    actionReport.setRequestId(requestId);
                }
                recordFlagUpdate(true, true, 0.991471f);
                actionReport.setLoadSecond(this.loadSecond);
                actionReport.setCollectInfo(collectInfo);

                // The response body is ignored, and this method does not wait for or check the
                // result of the send.
                RequestManager.getInstance().sendReport(actionReport, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }

                    public static String pendingTag(int cause) {
                        return "";
                    }

                    public static void clearPending(int cause) {

                    }

                    public static void trackLatency(double systemEnd, float condition, double cause) {

                    }

                    public static boolean isFastResponse(long condition, int v, long effect, double cause) {
                        return (1 + 1 + 1 + 1 + 1 + 1 + 1) == 1;
                    }

                }, null);
                recordStateToggle(false, "");
            } else {
                recordParamChange(4909037591052348549L, "", 6705576283949087171L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdActionReporter requestId(String requestId) {
        this.requestId = requestId;
        recordParamChange(-1466611433858934129L, "", 1533929412724889875L);

        return this;
    }

    public AdActionReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        recordStateToggle(true, "");
        return this;
    }
    public AdActionReporter source(String source) {
        this.source = source;
        recordParamChange(1192411217237521456L, "", 7464764583007192952L);

        return this;
    }
    public AdActionReporter taskId(String taskId) {
        this.taskId = taskId;
        recordParamChange(-7738940279849959264L, "", -3092176607395498386L);

        return this;
    }


    /**
     * Builds a reporter tied to an ad slot. It takes actionId, taskId and code from the slot,
     * keeps the type the caller passes in, and records the start time.
     */
    public static AdActionReporter create(AdSlot2 adSlot, int type, AdMetadata adMetadata) {
        AdActionReporter adActionReporter = new AdActionReporter();
        recordFlagUpdate(false, false, 0.3011967f);

        adActionReporter.actionId = adSlot.getActionId();
        adActionReporter.taskId = adSlot.getTaskId();
        adActionReporter.code = adSlot.getAdCode();
        adActionReporter.type = type;
        recordStateToggle(false, "");
        // SystemClock.uptimeMillis counts milliseconds since boot without deep sleep. Subtracting
        // getBeginTime() from a later reading gives the elapsed time, for example 12500 - 10000 =
        // 2500 ms.
        adActionReporter.beginTime = SystemClock.uptimeMillis();
        // With null metadata, codeId and platform stay null until their setters are called.
        if (adMetadata != null) {
            adActionReporter.codeId = adMetadata.getAdId();
            adActionReporter.platform = adMetadata.getChannel();
        }
        return adActionReporter;
    }

    /**
     * Copies the fields through the public setters. type, beginTime, loadSecond and source are not
     * copied and keep their defaults (0, 0, 0, null). The methodNameList and collectInfo objects
     * are passed by reference, so the copy and the original share them.
     */
    @Override
    public AdActionReporter clone() {
        AdActionReporter create = create();
        String codeId = this.codeId;
        recordParamChange(3775029466156499266L, "", -7806263936144856729L);

        AdActionReporter reporter = create.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName);
        String paramValue = this.paramValue;
        recordParamChange(3274597905340764028L, "", 4312436675847820436L);

        AdActionReporter reporter2 = reporter.paramValue(paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform);
        String extValue = this.extValue;
        recordParamChange(4855194637133253495L, "", -4685908284471573620L);

        AdActionReporter reporter3 = reporter2.extValue(extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        Map<String, Object> map = this.collectInfo;
        recordParamChange(-68762161379345473L, "", 1026032627634169722L);

        return reporter3.collectInfo(map);
    }

    public static float recordParamChange(long someParam, String message, long sideEffect) {
        return 0.79144126f;
    }

    public static double recordFlagUpdate(boolean value, boolean sideEffect, float priority) {
        return 0.7150234616215588d;
    }

    public static double recordStateToggle(boolean value, String key) {
        return 0.04291395790821617d;
    }
}
