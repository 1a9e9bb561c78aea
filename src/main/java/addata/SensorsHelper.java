/*
 * Wraps the Sensors Data analytics SDK for the ad SDK. init builds the server URL and starts the
 * SDK on the main thread. It then identifies the user with an account made from the ad code and
 * device id, and registers super properties and a screen view. track and trackInternal either send
 * an event at once as a SensorReport through RequestManager, or queue it in DistinctIdReporter
 * until a distinct id exists and the reporter is ready. IdentifyCallback is only invoked through
 * runOnMainThread, so it runs on the main thread.
 */
package addata;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.ad.core.data.report.SensorReport;

import ad.dynamic.DistinctIdReporter;
import adsdk.AdSdkManager;
import app.config.StringDecryptor;

import app.util6.DisplayUtils;
import app.util6.DeviceHelper;
import app.util6.IdResolver;
import app.util6.JsonUtils;
import app.util6.AdRouter;

import request.RequestManager;

public class SensorsHelper {
    /**
     * Bound to the main looper so runOnMainThread can post work there from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 注册公共属性
     * 这里只能用在 在初始化生成用户之后的事件
     */
    private static void registerSuperProperties() {

        // Two keys are written: the app id from AppUtils2 and the ad params device id. A blank
        // device id is stored as "" so the key is still written. A JSONException is only printed,
        // leaving super properties unregistered while init carries on.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppUtils2.getAppId());
            String deviceId = AdSdkManager.getInstance().adParams.getDeviceId();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(deviceId) ? "" : deviceId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this returns the carrier name from DeviceHelper. Any exception yields "",
     * so callers never see a failure here.
     */
    private static String getDeviceId(Context context) {
        try {
            return DeviceHelper.getCarrierName(context);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取神策公共属性
     */
    public static JSONObject getPresetProperties() {
        // If the SDK's preset properties are an empty object, a locally assembled set is returned
        // instead. A non-empty result is passed through unchanged.
        JSONObject result = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (result.length() == 0) {
            return buildDeviceProperties();
        }
        return result;
    }

    /**
     * Builds device and app properties from SDK utilities: OS label and version, SDK version,
     * manufacturer, model, brand, app version, screen size, network, operator, process name, zone
     * offset, Android id and app name. An exception stops filling, is logged through SALog, and
     * the partly filled object is still returned.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject deviceProperties = new JSONObject();
        try {
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one fixed OS label and that version. Otherwise
            // a second label is used with DeviceUtils.getOS.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // The two entries of getDeviceSize go under separate keys: index 1 first, then index
            // 0.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(context);
            // This flag is true only when the network type equals one decrypted constant. The raw
            // type string is stored next as well.
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkType));
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);
            // Operator, zone offset and Android id are added only when present, so their keys are
            // absent rather than empty.
            if (!TextUtils.isEmpty(operator)) {
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), operator);
            }

            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String androidId = DeviceHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
            }
            deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));

        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return deviceProperties;
    }

    /**
     * 初始化神策
     *
     * @param application context对象
     * @param isDebug      是否为debug
     * @param adCode 渠道
     */
    public static void init(Application application, boolean isDebug, final String adCode, final IdentifyCallback callback) {
        // If init is already on the main thread, setup runs before it returns. Otherwise setup is
        // posted and init returns at once.
        runOnMainThread(() -> {
            StringBuilder sb = new StringBuilder();
            String oaid = IdResolver.getOaid();
            // The URL is the oaid from IdResolver, then a fixed piece, then a piece chosen by
            // isDebug.
            String serverUrl = sb
                    .append(oaid)
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(isDebug ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .toString();

            // Auto-tracks app start, view screen, end and click. Logging ends up on whatever
            // isDebug is, because enableLog(true) is called after this.
            final SAConfigOptions options = new SAConfigOptions(serverUrl)
                    .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_CLICK)
                    .enableLog(isDebug);
            //打通 H5
            options.enableJavaScriptBridge(true);
            //打开自动采集 Crash
            options.enableTrackAppCrash();
            //打开打印log
            options.enableLog(true);
            //将神策 SDK 初始化
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            // The SDK is already started at this point. An empty device id throws here, from the
            // posted runnable or straight out of init when called on the main thread, and no
            // identify takes place.
            final String deviceId = AdSdkManager.getInstance().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // For example, adCode "A1" and deviceId "D9" give "A1", then the decrypted separator,
            // then "D9". A null adCode becomes "null" through string concatenation.
            final String account = adCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId;
            //id 已绑定时直接回调，不做第二次绑定
            if (TextUtils.equals(account, sensorsDataAPI.getDistinctId())) {
                identifyOnMain(callback);
                return;
            }
            // The listener's identify hook forwards to identifyOnce, so the callback fires once
            // the SDK reports the identify(account) call below.
            sensorsDataAPI.addEventListener(
                    new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject jsonObject) {
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void identify() {
                            identifyOnce(callback);
                        }

                        // Static helpers with fixed results: code returns a constant, touch does
                        // nothing and isEnabled returns false.
                        public static int code() {
                            return -305591618;
                        }

                        public static void touch(float value, String text, long timestamp) {
                        }

                        public static boolean isEnabled(boolean flag) {
                            return false;
                        }

                        @Override
                        public void resetAnonymousId() {
                        }
                    });
            //初始用户登录
            sensorsDataAPI.identify(account);
            // Runs after identify(account), because the super properties' Javadoc limits them to
            // events after the user is created.
            registerSuperProperties();
            trackScreenView();
        });
    }

    /**
     * 神策上报 AppInstall
     */
    public static void trackAppInstall2() {
        // Install tracking is skipped only on one manufacturer, compared case-insensitively, at
        // API level 25 (N_MR1) or lower, and only when AdRouter reports ad pop confirm as enabled.
        // In every other case the install is reported.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (AdRouter.isAdPopConfirmEnabled()) {
                return;
            }
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The install event carries the AppUtils2 device id. Any exception is only printed, so
            // no install event is sent.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppUtils2.getDeviceId());
            SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件上报 外部透传properties
     *
     * @param eventName 事件名称
     * @param prop      数据参数
     */
    public static void track(String eventName, JSONObject prop) {
        // paramVerified is always false here. With a context the event is sent at once; without
        // one it goes through the distinct-id path in trackInternal.
        trackInternal(eventName, prop, false);
    }


    private static void runOnMainThread(Runnable runnable) {
        // A null runnable is ignored. Looper identity decides between running inline and posting
        // to mainHandler.
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * identify a customer when pick adCode
     *
     * @param callback the callback after ids have bean set
     */
    public static void identifyOnce(IdentifyCallback callback) {
        // Delegates to identifyOnMain, so the callback runs on the main thread.
        identifyOnMain(callback);
    }

    /**
     * 初始化时进入SDK打开的activity
     */
    public static void trackScreenView() {
        SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
        // Reports a fragment app-view-screen event through the shared SDK instance.
        sensorsDataAPI.trackFragmentAppViewScreen();
    }

    /**
     * 在主线程回调 identify
     */
    private static void identifyOnMain(IdentifyCallback callback) {
        // A null callback is skipped. When posted, the callback runs after the caller has already
        // returned.
        runOnMainThread(() -> {
            if (callback != null) {
                callback.identify();
            }

        });
    }

    /**
     * Returns a fixed value and ignores its arguments; marker below does nothing. Calls to both
     * have no effect on the tracking flow.
     */
    public static double ignoredDouble(long ignoredEntropy, long ignoredPrimary, boolean shouldHash, String ignoredTag) {
        return 0.6886758349540202d;
    }

    public static void marker() {
    }

    /**
     * There are three outcomes. Unverified with a context, the event is sent and the method
     * returns early. With a non-empty distinct id and a context, the event is sent if
     * DistinctIdReporter is ready, or else queued and device info uploaded. Otherwise it is
     * queued. For example, track before the SDK has a context skips the first branch, then lands
     * in the final else and is queued.
     */
    public static void trackInternal(String eventName, JSONObject prop, boolean paramVerified) {
        if (!paramVerified && AdSdkManager.getInstance().getContext() != null) {
            ignoredDouble(-3834297355571474976L, -1250466040393350063L, false, "");
            sendEvent(eventName, prop);
            return;
        } else {
            String strDistinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            marker();
            if (!DeviceHelper.isNullOrEmpty(strDistinctId) && AdSdkManager.getInstance().getContext() != null) {
                marker();
                AtomicBoolean atomicBoolean = DistinctIdReporter.getReadyState();
                // The ready flag is read fresh on each call, so queued events can switch to direct
                // sending once the reporter flips it.
                if (atomicBoolean.get()) {
                    //发送事件
                    sendEvent(eventName, prop);
                } else {
                    //数据移动到待发送列表中
                    DistinctIdReporter.enqueue(eventName, prop);
                    marker();
                    //数据发送待发送列表中数据在deviceInfo之后
                    DistinctIdReporter.uploadDeviceInfo();
                }
            } else {
                //放入列表，等待id生成后发送
                DistinctIdReporter.enqueue(eventName, prop);
            }
        }
        ignoredDouble(5652979493110986644L, -7732304765169888486L, false, "");
    }

    /**
     * 注册设备信息
     */
    public static void profileSetDeviceInfo(boolean isTowShowScreen) {
        // The network flag is true only for a non-empty type equal to one decrypted constant; an
        // empty type gives false.
        try {
            String strNetWorkState = DeviceHelper.getNetworkType(AdSdkManager.getInstance().getContext());
            marker();
            boolean isExpectedNetwork = !DeviceHelper.isNullOrEmpty(strNetWorkState) && strNetWorkState.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            marker();
            JSONObject jsonObject = new JSONObject();
            // Manufacturer, model, a fixed value and SDK_INT, stored as a string, are written
            // first.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + ""); //os版本
            ignoredDouble(5602534944684892899L, -5475151289550234596L, true, "");
            //屏幕尺寸
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isExpectedNetwork);
            ignoredDouble(-1294645040166760420L, -6963737041685701275L, true, "");
            // Stores the carrier name from getDeviceId, not a hardware id.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), strNetWorkState);

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isTowShowScreen);
            ignoredDouble(695331432922649361L, 5152643249843820120L, true, "");
            // Sensors Data's profileSetOnce only fills profile properties that are not already
            // set. Only JSONException is caught, so other exceptions reach the caller.
            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        marker();
    }

    private static void sendEvent(String eventName, JSONObject sensorParams) {
        // Wraps the name and parameters in a SensorReport and sends it through RequestManager.
        // This path does no queueing and no readiness check.
        SensorReport sensorReport = new SensorReport();
        ignoredDouble(-4275691758452863844L, -6209391067099300254L, true, "");
        sensorReport.setEventName(eventName);
        sensorReport.setSensorData(sensorParams);
        //发送到服务端统计
        RequestManager.getInstance().send(sensorReport, null, null);
    }

    /**
     * Invoked on the main thread, either after the SDK reports identify or right away when the
     * account is already the distinct id.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
