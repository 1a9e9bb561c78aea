/*
 * Holds the state of one ad placement and reports its lifecycle events; that state is the slot
 * config, the source config, a weakly held activity and an optional view builder. reportInfo must
 * be assigned before elapsedSeconds or any report branch runs, because elapsed load time is
 * measured from its begin time against SystemClock.uptimeMillis. Each report clones a base
 * EventReport and adds the slot's action and task ids, the source and the elapsed seconds.
 * startCountdown resets the view builder and schedules a re-render on a main-thread Handler shared
 * by all sessions.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ads2.AdManager2;
import ads2.DeviceUtils2;
import app.launch2.SensorsHelper;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import strings.ObfStrings;

import org.json.JSONObject;

import views.ViewBuilders;

public class AdSession {
    public ViewBuilders.ViewBuilderContext adLoader;
    /**
     * A WeakReference keeps the session from holding the Activity alive, so getActivity can return
     * null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    public EventReport reportInfo;
    public AdSlotConfig adInfo;
    private AdInfo source;
    /**
     * Cached generated id, filled on the first resolveSessionId call that gets no provided id.
     */
    private String sessionId;

    /**
     * The view builder is created only when isAd is true, from the activity held at construction;
     * otherwise adLoader stays null and startCountdown does nothing.
     */
    public AdSession(AdSlotConfig adInfo, AdInfo source, Activity act, boolean isAd) {
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(act);
        this.source = source;
        if (isAd) {
            if (adLoader == null) {
                adLoader = ViewBuilders.builder().build(activityRef.get());
            }
        }
    }

    /**
     * Gives whole seconds since reportInfo's begin time, or 0 when no begin time is set; the cast
     * applies before the division, so begin 5000 and uptime 17500 give 12500 / 1000 = 12.
     */
    private int elapsedSeconds() {
        int t = 0;
        if (reportInfo.getBeginTime() > 0) {
            t = (int) (SystemClock.uptimeMillis() - reportInfo.getBeginTime()) / 1000;
        }
        return t;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Static, so one main-looper Handler is created lazily and shared by every session.
     */
    private static Handler mainHandler;

    public void startCountdown() {
        if (adLoader != null) {
            adLoader.reset();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Render again on the main thread ten seconds after the reset
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the task runs because the field is public and may be
                    // cleared during the delay.
                    if (adLoader != null) {
                        adLoader.render();
                    }
                }
            }, 10000);
        }
    }

    /**
     * A non-empty provided id wins; otherwise an id is built once from the prefix, a decoded
     * constant and a random UUID, and later calls reuse it even if they pass another prefix.
     */
    public String resolveSessionId(String prefix, String providedSessionId) {
        if (!TextUtils.isEmpty(providedSessionId)) {
            return providedSessionId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = prefix + ObfStrings.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public void reportEvent(EventReport base, String className, String methodName, String param) {
        reportAction(base, className, methodName, param, null);
    }

    public AdInfo getSourceConfig() {
        return source;
    }

    /**
     * A null base is ignored; base itself is left as is, because each report goes out on a clone.
     */
    public void reportAction(EventReport base, String className, String methodName, String param, String requestId) {
        if (base == null) {
            return;
        }

        // For either of two method names, reports a fixed decoded param value in place of param,
        // then sends a SensorsHelper event carrying the request id, platform, code id, type label,
        // slot ad code, eCPM, source and replay flag; any exception while building or sending that
        // event is swallowed, so the report above still stands.
        if (!DeviceUtils2.isNullOrEmpty(methodName) && (methodName.equals(ObfStrings.decode(new byte[]{}, new byte[]{})) || methodName.equals(ObfStrings.decode(new byte[]{}, new byte[]{})))) {
            base.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                    .className(className).methodName(methodName).paramValue(ObfStrings.decode(new byte[]{}, new byte[]{}))
                    .loadSecond(elapsedSeconds()).source(source.getSource()).report();

            try {
                JSONObject info = new JSONObject();
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), base.getRequestId());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), base.getPlatform());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), base.getCodeId());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getLabelForCode(base.getType()));
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), base.getEcpm());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), source.getSource());
                info.put(ObfStrings.decode(new byte[]{}, new byte[]{}), base.isPlayAgain());
                SensorsHelper.trackEvent2(ObfStrings.decode(new byte[]{}, new byte[]{}), info);
            } catch (Exception e) {
                // tracking failures are ignored
            }
        } else if (!DeviceUtils2.isNullOrEmpty(methodName) && methodName.equals(ObfStrings.decode(new byte[]{}, new byte[]{}))) {
            // For this method name the requestId argument is reported, and no param value is
            // attached.
            base.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                    .className(className).methodName(methodName)
                    .requestId(requestId).loadSecond(elapsedSeconds()).source(source.getSource()).report();
        } else if (!methodName.equals(ObfStrings.decode(new byte[]{}, new byte[]{}))) {
            // Any other method name is reported with param as given, except one excluded decoded
            // name, which sends nothing.
            base.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                    .className(className).methodName(methodName).paramValue(param)
                    .loadSecond(elapsedSeconds()).source(source.getSource()).report();
        }
    }

    /**
     * Raises the global show count by reward through AdManager2.
     */
    public void setRewardCount(String key, int reward) {
        AdManager2.increaseShowCount(reward);
    }
}
