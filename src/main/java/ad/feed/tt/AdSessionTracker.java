/*
 * Tracks one ad request through its lifecycle. It holds the request, the source metadata and a
 * weak reference to the activity, and sends behavior logs through the report builder held in a
 * public field. reportEvent matches the method name against decrypted constants to choose one of
 * three report shapes, and each report carries the seconds elapsed since the builder's begin time.
 * scheduleTimeout posts the callback's timeout on one main-thread handler that all trackers share.
 * The session id is made on first use and then reused.
 */
package ad.feed.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adhelper.AdDatabaseHelper;

import addata.SensorsHelper;
import app.config.StringDecryptor;
import app.util6.AdSelector;
import app.util6.DeviceHelper;

/**
 * 描述： 广告生命周期跟踪
 */
public class AdSessionTracker {
    /**
     * Public and set from outside; reportEvent reads the action and task ids from it.
     */
    public AdSlot2 adRequest;//广告请求体
    /**
     * Must be assigned before reporting, because reportEvent does nothing while it is null.
     */
    public AdActionReporter reportBuilder;//日志持续上报器
    public AdDatabaseHelper.Callback adCallback;//广告回调
    //广告数据源实体
    private AdMetadata sourceInfo;
    // 使用弱引用防止内存泄漏
    private WeakReference<Activity> activityRef;
    /**
     * Filled on the first getSessionId call that has no caller-supplied id, then kept for the life
     * of this tracker.
     */
    private String sessionId;
    /**
     * Static, so every tracker shares one handler, created on the first scheduleTimeout and bound
     * to the main looper so timeouts run on the UI thread.
     */
    private static Handler mainHandler;

    //广告生命周期上下文
    public AdSessionTracker(AdSlot2 request, AdMetadata source, Activity activity, boolean isEntrance) {
        this.adRequest = request;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = source;
        // 创建回调（只在入口创建一次）
        if (isEntrance && adCallback == null) {
            // Only entrance trackers create a callback; others leave it null, so scheduleTimeout
            // does nothing for them.
            adCallback = AdDatabaseHelper.getInstance().createCallback(activityRef.get());
        }
    }

    /**
     * 获取Activity
     */
    public Activity getActivity() {
        // Returns null once the activity has been collected, so callers must check.
        return (activityRef != null) ? activityRef.get() : null;
    }

    /**
     * 获取SourceInfo
     */
    public AdMetadata getSourceInfo() {
        return sourceInfo;
    }

    /**
     * 创建启动Timeout处理
     */
    public void scheduleTimeout() {
        if (adCallback != null) {
            // Cancels the callback before a new ten-second timeout is posted.
            adCallback.cancel();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the timer fires, so the callback held at that moment
                    // decides what runs.
                    AdDatabaseHelper.Callback callback = adCallback;
                    if (callback != null) {
                        callback.onTimeout();
                    }
                }
            }, 10000);  // 10秒超时
        }
    }

    /**
     * 从广告提供商数据返回缓存到本地的usid
     *
     * @param codeId  广告位码
     * @param usidStr 数据
     * @return usid数据
     */
    public String getSessionId(final String codeId, String usidStr) {
        // 业务层有usid，则取其数值
        if (TextUtils.isEmpty(usidStr) == false) {
            // A caller-supplied id wins and is not cached.
            return usidStr;
        }

        if (TextUtils.isEmpty(sessionId)) {
            // Joins the code id, a decrypted separator and a random UUID, for example the code id
            // followed by the separator and a 36-character UUID.
            sessionId = codeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * 上报广告生命周期事件
     *
     * @param className  类方法
     * @param methodName 方法名
     * @param paramValue 接口参数
     */
    public void reportAction(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue, null);
    }

    /**
     * 按生命周期事件节点持续上报行为日志
     *
     * @param className  类方法
     * @param methodName 方法名
     * @param paramValue 接口参数
     * @param usid       sessionId
     */
    public void reportEvent(String className, String methodName, String paramValue, String usid) {
        // No builder means nothing is reported on any path.
        if (reportBuilder == null) {
            return;
        }
        if (!DeviceHelper.isNullOrEmpty(methodName)) {
            if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // For these two names, a decrypted constant replaces the caller's paramValue, and
                // the report starts from a clone of the builder rather than the builder itself.
                reportBuilder.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .paramValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(sourceInfo.getSource())
                        .report();

                // Also sends a tracking event with the request id, platform, code id, mapped
                // status, ad code, ecpm and source; any exception is swallowed so logging never
                // stops the ad flow.
                try {
                    JSONObject eventProperties = new JSONObject();
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getRequestId());
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getPlatform());
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getCodeId());
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceHelper.mapStatusCode(reportBuilder.getType()));
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adRequest.getAdCode());
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getEcpm());
                    eventProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceInfo.getSource());
                    SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventProperties);
                } catch (Exception e) {
                    // 忽略异常，不影响主流程
                }
                // Returns so the generic report below is not sent as well.
                return;
            }
            if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // This name reports usid as the request id in place of paramValue.
                reportBuilder.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .requestId(usid)
                        .loadSecond(elapsedSeconds())
                        .source(sourceInfo.getSource())
                        .report();
                return;
            }
        }
        // One more name is dropped without any report.
        if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return;
        }
        // Generic report for every other method name, carrying paramValue as given.
        reportBuilder.clone()
                .actionId(adRequest.getActionId())
                .taskId(adRequest.getTaskId())
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .loadSecond(elapsedSeconds())
                .source(sourceInfo.getSource())
                .report();
    }

    public void handleError(String errorMessage, int sdkVersion) {
        // Only records an ad counter for sdkVersion.
        AdSelector.saveAdCounter(sdkVersion);
    }

    /**
     * 计算时间差（单位：秒）
     */
    private int elapsedSeconds() {
        // A begin time of zero or less means timing never started, so 0 is reported. Example:
        // begin 5000, now 12500, diff 7500, which gives 7 seconds because integer division
        // truncates.
        if (reportBuilder.getBeginTime() > 0) {
            long currentTime = SystemClock.uptimeMillis();
            long diff = currentTime - reportBuilder.getBeginTime();
            return (int) diff / 1000;
        }
        return 0;
    }
}
