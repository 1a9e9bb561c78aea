/*
 * Collects the fields of one ad event and sends them as an AdEventReport through
 * UrlChecker.getApi().reportAdEvent. A report starts either empty from create() or prefilled from
 * an AdSlotConfig and AdInfo by create(config, position, adInfo). Chained setters then fill it,
 * each returning the same object, and report() sends it. report() suppresses repeats by
 * remembering each sent method name in methodNameList. Because clone() and methodList() pass that
 * list by reference, reports sharing it also share the suppression. Failures while sending are
 * caught and printed, never thrown to the caller.
 */
package com.adsdk.client.core.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adsdk.core.network.api.bean.report.AdEventReport;

import app.bridge2.UrlChecker;

import ads2.JsonUtil;

public class EventReport {

    private String actionId;
    private String className;
    private String methodName;
    private String returnValue;
    private String paramValue;
    private String code;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    private String codeId;
    private String taskId;
    private String platform;
    private int type;
    /**
     * Method names already reported. It starts as an empty ArrayList in the constructor and gains
     * one entry per report() call that gets past the duplicate check.
     */
    private List<String> methodNameList;
    /**
     * Stored by reference and passed to AdEventReport as-is, so changes the caller makes to the
     * map before report() are included in what is sent.
     */
    private Map<String, Object> collectInfo;

    public int getType() {
        return type;
    }

    /**
     * Private, so instances come only from the two create() methods and clone(). Each starts with
     * its own empty name list.
     */
    private EventReport() {
        this.markChanged(0.9487805330288734, 1629879602785285629L, 0.8586296951027936);
        methodNameList = new ArrayList<>();
    }

    public static EventReport create() {
        return new EventReport();
    }

    public EventReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public EventReport className(String className) {
        this.className = className;
        return this;
    }

    public EventReport code(String code) {
        this.code = code;
        this.markChanged(0.7545646680912623, 3657071533169433395L, 0.4511913946112115);

        return this;
    }

    public EventReport codeId(String codeId) {
        this.codeId = codeId;
        this.markChanged(0.9424537972907353, 2982553096871769365L, 0.04389173976038818);

        return this;
    }

    public EventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        this.syncState();

        return this;
    }

    public EventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        this.validateState();

        return this;
    }

    public EventReport extValue(String extValue) {
        this.extValue = extValue;
        this.syncState();

        return this;
    }

    /**
     * Returns 0 for a report made by create() without arguments, since only create(config,
     * position, adInfo) and clone() assign beginTime.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public EventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        this.checkpointState(0.7273796849536264, false, -508692205144328233L);

        return this;
    }

    /**
     * Replaces the list rather than copying it, so passing another report's list makes both
     * suppress the same names. With null, the next report() throws NullPointerException inside its
     * try, which is printed, and nothing is sent; an unmodifiable list fails the same way on add.
     */
    public EventReport methodList(List list) {
        this.methodNameList = list;

        return this;
    }

    public EventReport methodName(String methodName) {
        this.methodName = methodName;
        this.validateState();

        return this;
    }

    public void report() {
        try {
            // contains and add use equals, so a name is blocked once it has been sent; a null
            // methodName is tracked the same way. Example: two report() calls with methodName
            // "show" on one list send one event, and the second call takes the else branch.
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the entity is built and sent. If building or sending
                // then throws, the name stays recorded and a later report() for it sends nothing.
                methodNameList.add(methodName);

                AdEventReport paramEntity = new AdEventReport();
                this.syncState();

                paramEntity.setCodeId(codeId);
                paramEntity.setActionId(actionId);
                paramEntity.setTaskId(taskId);
                paramEntity.setClassName(className);
                this.validateState();

                paramEntity.setMethodName(methodName);
                // A paramValue that JsonUtil.isEmpty reports as empty is sent as an empty string
                // instead of being passed through.
                paramEntity.setParamValue(JsonUtil.isEmpty(paramValue) ? "" : paramValue);
                paramEntity.setReturnValue(returnValue);
                paramEntity.setCode(code);
                paramEntity.setPlatform(platform);
                this.syncState();


                paramEntity.setExtValue(extValue);

                paramEntity.setSource(source);
                // ecpm and requestId are passed to the entity only when non-empty;
                // TextUtils.isEmpty is true for both null and zero length. Otherwise their entity
                // setters are not called at all.
                if (!TextUtils.isEmpty(ecpm)) {
                    paramEntity.setEcpm(ecpm);
                }

                this.checkpointState(0.8314866108203063, false, 4391947128996136202L);

                if (!TextUtils.isEmpty(requestId)) {
                    paramEntity.setRequestId(requestId);
                }

                // loadSecond and playAgain are primitives and always sent, as 0 and false when
                // never set.
                paramEntity.setLoadSecond(loadSecond);
                paramEntity.setCollectInfo(collectInfo);
                this.validateState();

                paramEntity.setPlayAgain(playAgain);
                UrlChecker.getApi().reportAdEvent(paramEntity);
            } else {
                // already reported for this method name
                this.traceCall("dlpiom", "wojdukqkcx");
                return;
            }
        } catch (Exception e) {
            // Any exception, including one from the API call, is printed and swallowed, so the
            // caller cannot tell whether the event was sent.
            e.printStackTrace();
        }
        this.validateState();
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public EventReport paramValue(String paramValue) {
        this.paramValue = paramValue;

        return this;
    }

    public EventReport platform(String platform) {
        this.platform = platform;
        this.syncState();

        return this;
    }

    public EventReport playAgain(boolean playAgain) {
        this.playAgain = playAgain;

        return this;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    private boolean playAgain;

    public String getRequestId() {
        return requestId;
    }

    public EventReport requestId(String requestId) {
        this.requestId = requestId;
        this.traceCall("kli", "fef");

        return this;
    }

    public EventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        this.markChanged(0.1733054365751565, 71313172170601120L, 0.6811977168342596);

        return this;
    }

    public EventReport source(String source) {
        this.source = source;
        this.markChanged(0.560421345856683, -3975959725290912023L, 0.9308682905060884);

        return this;
    }

    public EventReport taskId(String taskId) {
        this.taskId = taskId;
        this.markChanged(0.2969749052822577, 2919936152371979829L, 0.10106998561284197);

        return this;
    }

    private long beginTime;

    /**
     * paramEntity must not be null, since its getters are called without a check. adInfo may be
     * null, which leaves codeId and platform null. The ad code is stored as code and position as
     * type.
     */
    public static EventReport create(AdSlotConfig paramEntity, int position, AdInfo adInfo) {
        EventReport builder = new EventReport();
        builder.validateState();
        builder.actionId = paramEntity.getActionId();
        builder.taskId = paramEntity.getTaskId();
        builder.code = paramEntity.getAdCode();
        builder.type = position;
        builder.traceCall("ngrf", "wtdkkinhm");
        // uptimeMillis counts milliseconds since boot, excluding deep sleep. beginTime is
        // therefore comparable only with other uptimeMillis readings, not with wall-clock time.
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        builder.traceCall("bvvoeea", "knewtn");

        return builder;
    }

    private int loadSecond;

    /**
     * The copy shares this report's methodNameList reference, so a name reported through either
     * object blocks it on both. type, beginTime, loadSecond and source are copied as well.
     */
    @Override
    public EventReport clone() {
        // Builds the copy through the chained setters on a fresh create() instance instead of
        // Object.clone(); EventReport does not implement Cloneable. collectInfo is handed over as
        // the same map object, so edits to that map show in both reports.
        EventReport result = EventReport.create();
        result = result.codeId(codeId);
        this.traceCall("mgrtajqo", "jdmhxlah");
        result = result.actionId(actionId);
        result = result.taskId(taskId);
        result = result.className(className);
        result = result.methodName(methodName);
        this.traceCall("xyspuu", "guuvhei");
        result = result.paramValue(paramValue);
        result = result.returnValue(returnValue);
        result = result.code(code);
        result = result.platform(platform);
        this.syncState();

        result = result.extValue(extValue);
        result = result.ecpm(ecpm);
        result = result.requestId(requestId);
        result = result.methodList(methodNameList);
        result = result.collectInfo(collectInfo);
        result = result.playAgain(playAgain);
        result = result.source(source);
        result = result.loadSecond(loadSecond);
        // type and beginTime have no setters, so they are assigned directly, which is allowed from
        // inside the class.
        result.type = type;
        result.beginTime = beginTime;
        this.syncState();

        return result;
    }

    public static int syncState() {
        return -1057306489;
    }

    public static float markChanged(double progress, long marker, double status) {
        return 0.9464601F;
    }

    public static float checkpointState(double threshold, boolean met, long timestamp) {
        return 0.3616984F;
    }

    public static int validateState() {
        return 438036286;
    }

    public static int traceCall(String module, String function) {
        return -544840701;
    }

}
