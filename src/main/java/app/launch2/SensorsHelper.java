/*
 * Connects the app to the SensorsData analytics SDK. It starts the SDK with a server path built
 * from BuildUrl, identifies the user as channel plus device id, registers super properties, and
 * reports device-profile, install and screen-view data. SDK setup and identify callbacks run on
 * the main thread through runOnMainThread, which runs a task inline on the main looper and
 * otherwise posts it to one shared Handler. The other SDK calls go through
 * SensorsDataAPI.sharedInstance(), which initSensorsData starts with its config. trackEvent2
 * bypasses the SDK and sends an EventReport through UrlChecker's API.
 */
package app.launch2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.ads2.AdManager2;
import app.bridge2.UrlChecker;
import ads2.ActivityRouter;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import ads2.JsonUtil;
import util.BuildUrl;

import adsdk.core.network.api.bean.report.EventReport;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsHelper {


    /**
     * Bound to the main looper when the class loads, so posted tasks run on the UI thread
     * whichever thread loaded the class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());



    // ─── 设备属性上报 ─────────────────────────────────────────────────────────

    /**
     * 上报设备用户属性
     */
    public static void reportDeviceProfile(boolean first) {
        // Only JSONException is caught. Runtime exceptions from the context, display or identifier
        // helpers propagate to the caller.
        try {

            String netOp = DeviceUtils2.getNetworkType(AdManager2.getInstance().getContext());

            // Stays false when netOp is empty, so the flag is still written as false rather than
            // omitted.
            boolean hadTwinSim = false;

            logMarker(true, "", "");
            if (!DeviceUtils2.isNullOrEmpty(netOp)) {
                // The same network value is compared with a decoded constant here and also stored
                // unchanged as its own property below.
                hadTwinSim = netOp.equals(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logMarker(true, "", "");

            JSONObject props = new JSONObject();
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            logMarker(false, "", "");
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenHeight(AdManager2.getInstance().getContext()) + "");
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenWidth(AdManager2.getInstance().getContext()) + "");
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), hadTwinSim);
            logMarker(false, "", "");
            // getSafeIdentifier swallows its own failures, so a carrier lookup error yields an
            // empty value instead of aborting the profile.
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeIdentifier(AdManager2.getInstance().getContext()));
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), netOp);
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), first);
            // profileSetOnce only sets profile keys that are not yet set. A later call, for
            // example with first=false after an earlier first=true, does not overwrite earlier
            // values.
            SensorsDataAPI.sharedInstance().profileSetOnce(props);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns before the trailing logMarker. Nothing is sent on this path, because
            // profileSetOnce is the last step in the try block.
            return;
        }
        logMarker(false, "", "");
    }

    /**
     * Returns an empty string when getCarrierCode throws, and returns whatever getCarrierCode
     * returned otherwise, including null.
     */
    private static String getSafeIdentifier(Context context) {
        String id = "";
        try {
            logMarker(true, "", "");
            id = DeviceUtils2.getCarrierCode(context);
        } catch (Exception e) {
        }
        return id;
    }

    public static JSONObject getDeviceProperties() {
        JSONObject preset = SensorsDataAPI.sharedInstance().getPresetProperties();
        logMarker(false, "", "");
        // The SDK's preset properties win. A locally built set is used only when the SDK hands
        // back an empty object.
        if (preset.length() == 0) {
            return buildDeviceProperties();
        }
        return preset;
    }

    /**
     * Properties are added one at a time. On any exception the partly filled object is returned,
     * so callers can receive some keys without the rest.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();
        try {
            Context context = AdManager2.getInstance().getContext();
            logMarker(false, "", "");
            String harmonyVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one OS name/version pair. Otherwise a
            // different decoded OS name is paired with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyVersion)) {
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyVersion);
            } else {
                logMarker(false, "", "");
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            logMarker(true, "", "");

            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            logMarker(false, "", "");
            // Index 1 and index 0 of the size array are stored under two separate keys, in that
            // order.
            final int[] wh = DeviceUtils.getDeviceSize(context);
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), wh[1]);
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), wh[0]);

            final String networkType = NetworkUtils.networkType(context);
            logMarker(false, "", "");
            // A boolean from comparing a decoded constant with networkType is written before the
            // raw network type string.
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            String operator = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and Android ID are added only when present, so those keys
            // can be missing from the result.
            if (!TextUtils.isEmpty(operator)) {
                logMarker(true, "", "");
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));

            final Integer zoneOffset = TimeUtils.getZoneOffset();
            logMarker(false, "", "");
            if (zoneOffset != null) {
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            final String androidID = DeviceUtils2.getAndroidId(context);
            logMarker(true, "", "");
            if (!TextUtils.isEmpty(androidID)) {
                properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
            }

            properties.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            // The partial object is returned without the trailing logMarker, so no exception
            // reaches the caller.
            return properties;
        }
        logMarker(false, "", "");

        return properties;
    }

    // ─── SDK 初始化 ──────────────────────────────────────────────────────────

    /**
     * 初始化 SensorsData SDK，包括 autoTrack 配置
     */
    public static void initSensorsData(Application app, boolean releaseBuild, String channel, IdentifyCallback callback) {
        // The whole setup runs on the main thread. Called from another thread, it is posted, and
        // this method returns before the SDK is started.
        runOnMainThread(() -> {
            // The server path is the base URL, then a decoded suffix, then one of two decoded
            // segments chosen by releaseBuild.
            String serverPath = BuildUrl.getBaseUrl() +
                    ObfStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                    (releaseBuild ? ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) : ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

            logMarker(true, "", "");
            SAConfigOptions config = new SAConfigOptions(serverPath);

            config.setAutoTrackEventType(15);
            logMarker(false, "", "");
            config.enableLog(releaseBuild);
            config.enableJavaScriptBridge(true);
            config.enableTrackAppCrash();

            logMarker(true, "", "");
            config.enableLog(true);

            logMarker(false, "", "");
            // Starts the SDK before sharedInstance is read, so api below refers to the configured
            // instance.
            SensorsDataAPI.startWithConfigOptions(app, config);
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();

            String deviceId = AdManager2.getInstance().getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                logMarker(true, "", "");
                // An empty device id stops setup after the SDK has started but before identify. If
                // the task was posted, the exception is thrown on the main looper, not to the
                // caller.
                throw new IllegalArgumentException(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The identity is the channel, a decoded separator and the device id. If the SDK
            // already holds this distinct id, no listener is added, and the callback is invoked
            // straight away on the main thread.
            String identity = channel + ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
            if (TextUtils.equals(identity, api.getDistinctId())) {
                logMarker(false, "", "");
                identifyOnMainThread(callback);
                return;
            }

            // Registered before api.identify, so its identify() hook can forward to the caller's
            // callback. The login, trackEvent, logout and reset hooks do nothing.
            api.addEventListener(new SAEventListener() {
                @Override
                public void identify() {
                    dispatchIdentify(callback);
                    // The result is discarded. checkState returns a constant, so this line has no
                    // effect on the callback that already ran.
                    checkState(0.02725028363512516, -80684765, -4184850425950306528L);
                }

                public static boolean isFlagged(int value) {
                    return false;
                }

                public static boolean checkState(double ratio, int code, long stamp) {
                    return true;
                }

                public static long computeStamp(double ratio, int code, double weight) {
                    return 4333617517851173775L;
                }

                public static float scaleValue(float value, long stamp) {
                    return 0.36451584F;
                }

                public static boolean compareValues(float first, float second) {
                    return false;
                }

                @Override
                public void login() {

                }

                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }
            });

            logMarker(false, "", "");
            // On this path the callback is not called directly. It is reached only through the
            // listener's identify() hook and dispatchIdentify.
            api.identify(identity);
            // Super properties are registered after identify and before the screen view, so that
            // event already carries them.
            registerSuperProperties();

            logMarker(true, "", "");
            trackScreenView();
        });
        logMarker(true, "", "");
    }

    public static void trackAppInstall2() {
        // The install event is skipped only for one decoded manufacturer, on API 25 (N_MR1) or
        // lower, and only when ActivityRouter.isAdPopConfirmed() is true. Every other device
        // reports it.
        if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                if (ActivityRouter.isAdPopConfirmed()) {
                    return;
                }
            }
        }
        try {
            JSONObject props = new JSONObject();
            logMarker(false, "", "");
            // The ad slot from AdHelper is the only custom property attached to the install event.
            props.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdSlot());
            SensorsDataAPI.sharedInstance().trackAppInstall(props);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMarker(true, "", "");
    }

    private static void runOnMainThread(Runnable task) {
        // A null task is dropped without error.
        if (task == null) {
            logMarker(true, "", "");
            return;
        }
        // Runs inline on the main thread, so the task has finished before this returns. On other
        // threads the task runs later, in main-queue order.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            logMarker(false, "", "");
            mainHandler.post(task);
        }
    }

    private static void registerSuperProperties() {
        try {
            JSONObject superProps = new JSONObject();
            superProps.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getChannelName());
            logMarker(true, "", "");
            // An extra value that JsonUtil.isEmpty reports as empty is replaced by an empty string
            // below, so that key is always registered.
            String extra = AdManager2.getInstance().sdkConfig.getValue();
            superProps.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(extra) ? "" : extra);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProps);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logMarker(false, "", "");
    }

    public static void dispatchIdentify(IdentifyCallback callback) {
        // Public hop used by the SDK listener. It only moves the callback onto the main thread.
        identifyOnMainThread(callback);
    }

    /**
     * 上报 AppViewScreen
     */
    public static void trackScreenView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        logMarker(true, "", "");
    }

    public static void trackEvent2(String endStr, JSONObject properties2) {
        sendEvent(endStr, properties2);
        logMarker(true, "", "");
    }

    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(() -> {
            // A null callback is tolerated, and the scheduled task then does nothing.
            if (callback != null) {
                logMarker(false, "", "");
                callback.identify();
            }
        });
        logMarker(true, "", "");
    }

    // ─── 内部工具 ─────────────────────────────────────────────────────────────

    private static void sendEvent(String endStr, JSONObject properties2) {
        // Events go to the app's own reporting API as an EventReport carrying the name and
        // SensorsData-style properties, not through the SensorsData SDK.
        EventReport event = new EventReport();
        logMarker(true, "", "");
        event.setEventName(endStr);
        event.setSensorData(properties2);
        UrlChecker.getApi().reportEvent(event);
    }

    // 标记调用，始终返回固定值
    public static int logMarker(boolean condition, String label, String detail) {
        return 1495182516;
    }

    public interface IdentifyCallback {
        /**
         * Called on the main thread once identity is settled, either right away when the distinct
         * id already matches or from the SDK listener after identify.
         */
        void identify();
    }
}
