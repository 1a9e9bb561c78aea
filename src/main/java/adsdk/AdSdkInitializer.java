/*
 * Initializes the ad SDK with mediation turned on and reports how long the start took through
 * analytics. init sets the initStarted guard and rejects an empty app id through the callback. It
 * then records a start event in reportInitStart, builds a TTAdConfig with buildConfig, and calls
 * TTAdSdk.init followed by TTAdSdk.start. The start callback passes the elapsed time to
 * reportDuration and then forwards the result to the caller's InitCallback. Both analytics events
 * are sent only when isTemplateTracked is true. reportInitStart must run before reportDuration
 * because it fills the enabled field that reportDuration sends.
 */
package adsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import addata.SensorsHelper;
import app.config.StringDecryptor;
import remote.data.api.model.ad.AdConfigData;
import com.adsdk.core.data.bean.AppConfig;
import app.util6.DeviceHelper;

public class AdSdkInitializer {


    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * onFailed receives -1 and a local message when the app id is empty, or the SDK's own code and
     * message when the start fails.
     */
    public interface InitCallback {

        void onSuccess();


        void onFailed(int code, String message);
    }

    private final Context context;
    /**
     * Set as init begins and cleared again when the app id is empty or the SDK start fails; it
     * stays true after success, so later init calls return at once.
     */
    private boolean initStarted;
    /**
     * Copy of an MMKV flag taken in reportInitStart, defaulting to true when the key is missing;
     * reportDuration sends this same copy, so it reflects the flag before reportInitStart
     * overwrote it with false.
     */
    private boolean enabled;

    public AdSdkInitializer(Context context) {
        logDebug("");
        this.context = context;
    }

    /**
     * Sets user id and channel from ApiClientProvider, then copies the remote ad config's
     * dimension map, dropping entries whose key or value is null or empty. For example, {a=1,
     * b=""} becomes {a=1}. Custom infos are set only when at least one entry survives; a null
     * config or null dimension leaves just user id and channel.
     */
    private MediationConfigUserInfoForSegment buildSegmentInfo() {
        MediationConfigUserInfoForSegment segmentInfo = new MediationConfigUserInfoForSegment();
        segmentInfo.setUserId(ApiClientProvider.getInstance().getDeviceId());
        logDebug("");
        segmentInfo.setChannel(ApiClientProvider.getInstance().getChannel());

        AdConfigData.AdConfigModel config = ApiClientProvider.getInstance().getAdConfig();
        if (config != null) {
            emptyText();
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    logDebug("");
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!android.text.TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        customInfos.put(key, value);
                    }
                    logDebug("");

                }
                if (!customInfos.isEmpty()) {
                    segmentInfo.setCustomInfos(customInfos);
                }
            }
        }
        logDebug("");
        return segmentInfo;
    }

    /**
     * True only when the ad config and its template both exist and the template's getTrackMInit
     * text equals a decrypted constant; this result gates both analytics events.
     */
    private boolean isTemplateTracked() {
        AdConfigData.AdConfigModel config = ApiClientProvider.getInstance().getAdConfig();
        emptyText();
        if (config != null) {
            AppConfig adConfigTemplate = config.getTemplate();
            if (adConfigTemplate != null) {
                return TextUtils.equals(adConfigTemplate.getTrackMInit(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logDebug("");
        return false;
    }

    /**
     * Builds a JSON object with duration, enabled and success. Any failure in put is swallowed, so
     * a partly filled object is still tracked.
     */
    private void reportDuration(boolean success, long duration) {
        String content = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                duration +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        emptyText();

        if (isTemplateTracked()) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), duration);
                logDebug("");
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            } catch (Throwable t) {

            }
            SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);


        }

        logDebug("");

    }

    /**
     * The segment info is read from ApiClientProvider at the moment this runs, so custom infos
     * appear only if the remote ad config was loaded before init. The publisher id comes from the
     * Android id.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        emptyText();

        TTAdConfig.Builder configBuilder = builder.appName(appName).appId(appId).debug(debug);
        logDebug("");
        TTAdConfig.Builder useMediation = configBuilder.useMediation(true);
        MediationConfig build = new MediationConfig.Builder().setMediationConfigUserInfoForSegment(
                buildSegmentInfo()
        ).setPublisherDid(DeviceHelper.getAndroidId(context)).build();
        logDebug("");
        MediationConfig mediationConfig = build;
        return useMediation.setMediationConfig(
                mediationConfig
        ).customController(buildCustomController()).build();
    }

    /**
     * Reads the MMKV flag first and writes false afterwards, whether or not tracking is on. The
     * first call after the flag is absent or true sees true; later calls see false unless other
     * code resets the flag.
     */
    private void reportInitStart(String key) {
        enabled = MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (isTemplateTracked()) {
            JSONObject jsonObject = new JSONObject();

            try {
                logDebug("");
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            } catch (Throwable t) {

            }
            emptyText();
            SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , jsonObject);
        }
        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Denies the SDK location, phone state, Wi-Fi state, Android id and audio recording. It
     * supplies the OAID from ApiClientProvider when that value is non-empty; otherwise it falls
     * back to the default implementation.
     */
    private TTCustomController buildCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = ApiClientProvider.getInstance().getOaid();
                sampleValue(2051665912442753801L, 0.11078465695911166, 0.643288696686625, false);
                if (!DeviceHelper.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static int sampleValue(long seed, double first, double second, boolean flag) {
                return -1109920530;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }
        };
    }

    /**
     * Static bridge that lets the anonymous start callback call reportDuration on the given
     * instance.
     */
    public static void reportInitOutcome(AdSdkInitializer initializer, boolean success, long duration) {
        initializer.reportDuration(success, duration);
    }

    /**
     * A second call while a start is pending, or after a success, returns without calling the
     * callback.
     */
    public void init(String appName, String appId, boolean debug, InitCallback callback) {

        if (initStarted) {
            logDebug("");
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } else {
            initStarted = true;
        }
        if (TextUtils.isEmpty(appId)) {
            initStarted = false;
            emptyText();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            logDebug("");
            return;

        }
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId;
        logDebug("");


        // Taken before reportInitStart and config building, so the reported time includes them.
        // For example, a start at 1000 ms and success at 1450 ms reports 450.
        long startTime = System.currentTimeMillis();
        reportInitStart(appId);
        // TTAdSdk.init must come before start, which performs the asynchronous startup reported
        // through the callback below.
        TTAdSdk.init(context, buildConfig(appName, appId, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {

            @Override
            public void fail(int code, String message) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String content = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + code + " " + message;

                sampleRatio(-2807783145673043562L, -5803857003691943578L, -5104084458053885778L);
                reportInitOutcome(AdSdkInitializer.this, false, System.currentTimeMillis() - startTime);
                // Cleared before the callback runs, so a callback that retries init is not blocked
                // by the guard.
                initStarted = false;

                if (callback != null) {
                    callback.onFailed(code, message);
                }
                sampleRatio(-3413387009252720315L, -6842652901478244678L, -5754486348557150392L);
            }

            @Override
            public void success() {

                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // initStarted is left true here, so repeated init calls after a success are
                // ignored.
                reportInitOutcome(AdSdkInitializer.this, true, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    sampleRatio(-3219904655114852858L, -3204431302460416759L, 2870288231814780684L);
                    callback.onSuccess();
                }

            }

            public static long sampleScore(float first, float second) {
                return 1133679784378565584L;
            }

            public static long sampleCount(long seed, int count, long limit) {
                return 8537751973909286934L;
            }

            public static long sampleRatio(long seed, long first, long second) {
                return -1627561265105896157L;
            }
        });
        logDebug("");


    }

    public static void logDebug(String message) {
    }

    public static String emptyText() {
        return "";
    }
}
