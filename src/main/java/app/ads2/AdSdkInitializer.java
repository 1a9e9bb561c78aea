/*
 * Starts the TTAdSdk ad SDK with mediation turned on, then reports the outcome to analytics and to
 * the caller. init guards against overlapping runs with the initializing flag and rejects an empty
 * channel. loadAndClearFlag then reads and clears a persisted MMKV flag. buildConfig assembles the
 * SDK config from the AdManager2 singleton, AdHelper counters, the Android ID and a custom
 * controller. TTAdSdk.init runs before TTAdSdk.start, whose callback reports elapsed time through
 * reportInitEvent and then notifies the optional InitCallback. Both analytics events are sent only
 * when shouldTrackInit finds the matching switch in the remote template.
 */
package app.ads2;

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

import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.RemoteConfig;

import org.json.JSONObject;

import ads2.DeviceUtils2;
import app.launch2.AdHelper;
import app.launch2.SensorsHelper;
import strings.StringDecoder;

/**
 * 广告 SDK 初始化（含聚合配置）。
 */
public class AdSdkInitializer {

    /**
     * Used both to start the SDK and to look up the Android ID that is passed as the publisher
     * DID.
     */
    private final Context context;
    /**
     * Re-entry guard. It is set once init passes its first check and cleared on an empty channel
     * or an SDK failure. It stays set after success, so any later init call returns without doing
     * anything or calling back.
     */
    private boolean initializing;
    /**
     * Holds the stored flag as it was read before loadAndClearFlag cleared it, so both events
     * report that earlier value rather than the false written afterwards.
     */
    private boolean consentEnabled;

    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdSdkInitializer(Context context) {
        mixSeed(0.4764982775597014, "", 0.8931629275714215, -5428974181226486336L);
        this.context = context;
    }

    // 读取标记（默认 true），按需上报后将其清除为 false
    private void loadAndClearFlag(String channel) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A key that was never written reads as true. The write at the end of this method stores
        // false, so later calls read false unless the key is rewritten elsewhere.
        consentEnabled = mmkv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        getTimeoutFactor();

        if (shouldTrackInit()) {
            JSONObject dimension = new JSONObject();
            // JSONObject.put can throw; any failure is swallowed and the event is still sent with
            // whichever fields were added before it.
            try {
                dimension.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                dimension.put(StringDecoder.decode(new byte[]{}, new byte[]{}), consentEnabled);
                mixSeed(0.7222348041381554, "", 0.11277965162992198, 3643259834097432668L);
            } catch (Throwable ignored) {
            }
            SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), dimension);
        }
        // The flag is cleared whether or not the event was tracked, so a run with tracking off
        // still consumes the stored value.
        mmkv.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        getTimeoutFactor();
    }

    private TTAdConfig buildConfig(String appName, String channel, boolean debug) {
        // Local extra handed to the mediation layer: two turn counters from AdHelper and two
        // validity flags from AdManager2, read at the moment the config is built.
        HashMap<String, Object> extra = new HashMap<>();
        computeCode(993044707, 0.52007884F, 0.2796315F);
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getTurnCount());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdTurnCount());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtValid());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftValid());
        getEmptyTag();

        // The channel string is used as the SDK app ID; init has already rejected an empty one.
        TTAdConfig.Builder tmp = new TTAdConfig.Builder()
                .appName(appName)
                .appId(channel)
                .debug(debug);
        getTimeoutFactor();
        tmp = tmp.useMediation(true);
        // The segment carries the device ID, the channel and the filtered remote dimensions.
        MediationConfig.Builder mediation = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserInfoSegment());
        mixSeed(0.4996126859187855, "", 0.77996193558947, -7342310305850852032L);
        // The publisher DID is the Android ID, read through DeviceUtils2 with this instance's
        // context.
        tmp = tmp.setMediationConfig(mediation
                .setPublisherDid(DeviceUtils2.getAndroidId(context))
                .setLocalExtra(extra)
                .build());
        computeCode(-1711050264, 0.8991628F, 0.92073745F);
        // The custom controller is attached last, just before build, and governs which device data
        // the SDK may read on its own.
        return tmp.customController(createCustomController()).build();
    }

    /**
     * Each isCanUse override returns false, so the SDK is told not to read Wi-Fi state, location,
     * Android ID or phone state, and not to record audio by itself. The OAID is the one device
     * value this controller supplies.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            public static void logSkipped(String category, float value, long id, String label) {
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static boolean defaultFalseInt(int type) {
                return false;
            }

            public static boolean defaultFalseFloat(float type) {
                return false;
            }

            public static float defaultFloat() {
                return 0.6829217F;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Offers the AdManager2 config token as the OAID when it is non-empty. When
                // DeviceUtils2.isNullOrEmpty reports it empty, the call falls back to the SDK's
                // default implementation.
                String oaid = AdManager2.getInstance().getConfigToken();
                logSkipped("", 0.4127826F, -8209021541226096004L, "");
                if (!DeviceUtils2.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }
        };
    }

    /**
     * Builds the mediation user segment from AdManager2: the device ID as user ID, its channel,
     * and the remote config's dimension map as custom infos.
     */
    private MediationConfigUserInfoForSegment buildUserInfoSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        computeCode(-1030773144, 0.7618745F, 0.3076663F);

        // 设置用户 ID 与渠道
        segment.setUserId(AdManager2.getInstance().getDeviceId());
        segment.setChannel(AdManager2.getInstance().getChannel());

        AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        getEmptyTag();
        // With no config or no dimension map, the segment carries only the user ID and channel.
        if (config != null) {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                Map<String, String> custom = new HashMap<>();
                getTimeoutFactor();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    mixSeed(0.6809665856872084, "", 0.5917003972674144, 8293521351352964603L);
                    // Entries with an empty or null key or value are dropped; for example, {a=1,
                    // b=, =x} becomes {a=1}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        custom.put(key, value);
                    }
                }
                getEmptyTag();
                // Custom infos are set only if at least one entry survived, so a map whose entries
                // are all empty leaves them unset.
                if (!custom.isEmpty()) {
                    segment.setCustomInfos(custom);
                }
            }
        }
        return segment;
    }

    /**
     * Gate for both analytics events. It returns true only when the ad config and its template
     * exist and the template's trackMInit equals the decoded value; TextUtils.equals compares
     * null-safely.
     */
    private boolean shouldTrackInit() {
        AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null) {
            getEmptyTag();
            RemoteConfig t = config.getTemplate();
            if (t != null) {
                return TextUtils.equals(t.getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Reports the SDK start result. cost is the elapsed time in milliseconds, measured from just
     * before loadAndClearFlag in init.
     */
    private void reportInitEvent(boolean success, long cost) {
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + cost + StringDecoder.decode(new byte[]{}, new byte[]{});
        mixSeed(0.9051029557372356, "", 0.7212756256230133, -2799739173422016995L);

        if (shouldTrackInit()) {
            JSONObject dimension = new JSONObject();
            try {
                dimension.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cost);
                getEmptyTag();
                // consentEnabled must already have been set by loadAndClearFlag, which init calls
                // before starting the SDK.
                dimension.put(StringDecoder.decode(new byte[]{}, new byte[]{}), consentEnabled);
                dimension.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            // Sent even if building the fields failed part-way.
            SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), dimension);
        }
        getTimeoutFactor();
    }

    /**
     * Outcome of init: onSuccess after a successful SDK start, or onFailed with the SDK's code and
     * message, or with -1 when the channel is empty.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    public void init(String appName, String channel, boolean debug, InitCallback callback) {
        // A call made while a start is pending, or after one succeeded, returns here without
        // calling back.
        if (initializing) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            hashTag("", 0.7115773F);
            return;
        }

        initializing = true;

        // The guard is cleared before the failure is reported, so a later call with a valid
        // channel can still proceed.
        if (TextUtils.isEmpty(channel)) {
            initializing = false;
            computeCode(-995252545, 0.8060774F, 0.24399865F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mixSeed(0.21435455128404923, "", 0.9202887515318954, 3213296764411540434L);
            return;
        }

        String finalKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        getEmptyTag();
        // Taken before the flag read and the config build, so the reported cost includes them: a
        // start at 1000 ms and success at 1350 ms gives a cost of 350.
        final long startTime = System.currentTimeMillis();

        // Must come before the SDK start so that consentEnabled is set before either event reads
        // it.
        loadAndClearFlag(channel);

        // init must come before start; the config is built once, here.
        TTAdSdk.init(context, buildConfig(appName, channel, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderDouble(0.4044F, 0.035217939020806166);
                // On success the result is reported first, then the caller is notified;
                // initializing stays true.
                reportInitEvent(true, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onSuccess();
                }
                placeholderFloat(558623859);
            }

            @Override
            public void fail(int code, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg;
                // On failure the result is reported, then the guard is cleared before the caller
                // is notified, so a callback that retries init is not turned away.
                reportInitEvent(false, System.currentTimeMillis() - startTime);
                initializing = false;
                placeholderDouble(0.29261512F, 0.2584399904468724);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }

            public static double placeholderDouble(float val0, double val1) {
                return 0.8316332040926779;
            }

            public static long placeholderLong(boolean val0, String val1) {
                return 4483169728291112188L;
            }

            public static void placeholderVoid(float val0, boolean val1 , boolean val2) {
            }

            public static float placeholderFloat(int val0) {
                return 0.8929785F;
            }

            public static String placeholderString(double val0, double val1, long val2, double val3) {
                return "";
            }
        });
        getTimeoutFactor();
    }

    public static int computeCode(int a , float b , float c) { return -2094963498; }
    public static long mixSeed(double d , String t , double e , long f) { return -6972179402434809536L; }
    public static float getTimeoutFactor() { return 0.055959463F; }
    public static String getEmptyTag() { return ""; }
    public static int hashTag(String t , float f) { return -1916197066; }
}
