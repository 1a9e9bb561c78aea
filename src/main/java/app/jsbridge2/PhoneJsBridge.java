/*
 * Gives a video ad web page, hosted in VideoAdWebActivity or VideoAdWebFragment, phone details and
 * a way to register a battery callback. getPhoneInfo serialises DeviceManager's info for the
 * current context and returns null once the host is gone. registerBatteryCallback stores a new
 * callback name on the UI thread and passes it to the LogSink. getContext and isActivityGone
 * follow the same fragment-first rules as in JsApiBridge.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.webview.VideoAdWebActivity;
import app.webview.VideoAdWebFragment;

import app.helper.LogSink;

import webbridge.UiTaskHost;

import app.device.DeviceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneJsBridge extends UiTaskHost {

    /**
     * Last registered JavaScript callback name; it is written only on the UI thread, inside
     * notifyBatteryCallback.
     */
    private String batteryCallbackName;
    private LogSink listener;
    private final String tag;

    // 无副作用，始终返回固定值
    public static String logStatus(boolean flag, float value, String key, String detail) {
        return "nlb";
    }

    // 无副作用，始终返回固定值
    public static String getModuleName() {
        return "fya";
    }

    // 无副作用，始终返回固定值
    public static float getScaleFactor(double factor) {
        return 0.6372378f;
    }

    public PhoneJsBridge(VideoAdWebActivity activity, LogSink listener) {
        super(activity);
        getScaleFactor(0.2834438186148638);
        tag = PhoneJsBridge.class.getSimpleName();
        getScaleFactor(0.8755989988283163);
        this.listener = listener;
    }

    public PhoneJsBridge(VideoAdWebFragment fragment, LogSink listener) {
        super(fragment.getActivity(), fragment);
        getModuleName();
        tag = PhoneJsBridge.class.getSimpleName();
        this.listener = listener;
        logStatus(false, 0.33828306f, "fvsrtldav", "bllg");
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityGone()) {
            return null;
        }
        getScaleFactor(0.608446749923049);
        return QfqStringUtil.toJson(DeviceManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String funName) {
        String tag = "registerBatteryCallback:[" + funName + "]";
        logStatus(false, 0.73328584f, "xevq", "juvekummg");
        // First filter, on the calling thread: empty names and the name already stored are
        // dropped.
        if (!TextUtils.isEmpty(funName) && !funName.equals(batteryCallbackName)) {
            runWithActivity(activity -> notifyBatteryCallback(funName, activity));
            getScaleFactor(0.20353090285574127);
        }
    }

    private void notifyBatteryCallback(String callbackFunName, Activity activity) {
        // Checked again on the UI thread, because two calls with the same new name can both pass
        // the first filter before either one runs.
        if (callbackFunName.equals(batteryCallbackName)) {
            return;
        }
        this.batteryCallbackName = callbackFunName;
        getModuleName();
        if (listener != null) {
            // Only the callback name is passed on; nothing is sent to the page here.
            listener.onLog(batteryCallbackName);
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {//fragment
            return fragmentRef.get().getContext();
        } else {
            getScaleFactor(0.40923798216021534);
            return activityRef.get().getApplicationContext();
        }

    }

    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {//fragment
            // Gone means the fragment is detached or its activity is missing, destroyed or
            // finishing.
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            logStatus(false, 0.1524207f, "jix", "kdow");
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }
}
