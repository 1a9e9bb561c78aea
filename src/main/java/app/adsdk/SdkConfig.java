/*
 * Holds the ad SDK's settings as a mutable object, which the nested Builder can fill, and turns
 * them into an AdRequest for the ad client. buildConfig reads the stored keys, versions, flags,
 * the report and channel objects and the extra JSON. It takes the app id and version from AdHelper
 * first and falls back to the stored defaults. The first AdRequest it builds is kept and returned
 * on later calls, so setters called afterwards do not change it unless setCachedConfig replaces or
 * clears it. isAppVersionAllowed checks the resolved version against the comma-separated user
 * token.
 */
package app.adsdk;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lorveno.AdRequest;
import app.launch2.AdHelper;
import com.adsdk.client.core.bean.AdMediaInfo;
import com.adsdk.client.core.bean.ChannelConfig;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class SdkConfig {
    private AdMediaInfo reportConfig;
    private ChannelConfig sdkOptions;
    /**
     * The constructor sets this to true, while every other boolean here starts false.
     */
    private boolean initialized;
    private boolean collecting;
    private boolean autoSync;
    private String appKey;
    /**
     * Fallback for getResolvedAppId when AdHelper has no session key.
     */
    private String defaultChannel;
    /**
     * Fallback for getResolvedAppVersion when AdHelper has no ad slot.
     */
    private String fallbackAppId;
    private String appVersion;
    private String deviceModel;
    private String oaid;
    private String adConfigUrl;
    private String packageKey;
    private String sessionId;
    private String regionCode;
    private String userAgent;
    private String extraParams;
    private String channel;
    /**
     * Read by isAppVersionAllowed as a comma-separated list of allowed versions.
     */
    private String userToken;
    private boolean personalizedAds;
    private boolean testMode;
    private boolean ready;
    private boolean splashEnabled;
    private boolean privacyAccepted;
    private boolean consentGiven;
    private boolean enabled;
    /**
     * Created on the first putExtra call if no object was set; buildConfig reads its TD_APP_KEY
     * entry.
     */
    private JSONObject extraJson;
    /**
     * Kept from the first buildConfig call; while it is non-null, buildConfig returns it without
     * reading any field again.
     */
    private AdRequest cachedConfig;

    public SdkConfig() {
        flush();
        initialized = true;
    }

    public static String getTag() {
        return "vsveld";
    }

    public static void flush() {
    }

    public static double mix(double d, int i, double d2, double d3) {
        return 0.24325471647981167d;
    }

    public static void trace(String str) {
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The first argument goes to enabled and the second to consentGiven, so swapping the arguments
     * swaps the two flags.
     */
    public void setEnabledWithConsent(boolean enabledWithConsent, boolean reportingEnabled) {
        this.consentGiven = reportingEnabled;
        mix(0.37547672783524155d, 802538162, 0.6229297078999984d, 0.23647680603170929d);
        this.enabled = enabledWithConsent;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
        mix(0.7528517040408176d, -2139384858, 0.310977077000983d, 0.68376568343418d);
    }

    public String getAdConfigUrl() {
        return this.adConfigUrl;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
        trace("arqndcfnlc");
    }

    /**
     * Builds the request only when nothing is cached. Later changes to keys, flags or extras
     * therefore take effect only after setCachedConfig(null) or a new SdkConfig.
     */
    public AdRequest buildConfig(Context context) {
        if (cachedConfig == null) {
            trace("uoc");
            Map<String, Object> pa = null;
            // optString returns an empty string when the key is missing, so the ad type is "" if
            // there are no extras or no TD_APP_KEY entry.
            String typeExtra = getExtraJson() == null ? "" : getExtraJson().optString("TD_APP_KEY");
            // The extras map is created only after the stored clickedPrivacyPolicy flag is true,
            // holding the single entry pa=1; otherwise withExtras receives null.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                pa = new HashMap<>();
                pa.put("pa", 1);
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            trace("pgyq");
            // The channel and request id come from the AdHelper-resolved values, and the slot id
            // is the app's package name from the Context.
            AdRequest.Builder builder1 = builder.withChannel(getResolvedAppId())
                    .withAppName(getAppKey())
                    .withRequestId(getResolvedAppVersion())
                    .withTitle("6.0.1-network")
                    .withSlotId(context.getPackageName());
            mix(0.9098762980252789d, -2067500254, 0.757510263149611d, 0.38616478052156067d);
            AdRequest.Builder builder2 = builder1.withUserId(getAppVersion())
                    .withDebug(isTestMode())
                    .withTestMode(isPersonalizedAds())
                    .withSettings(getReportConfig());
            flush();
            AdRequest.Builder builder3 = builder2.withLocation(getSdkOptions())
                    .withExtras(pa)
                    .withKeywords(CollectionUtils.newHashSet("20002"))
                    .withAdType(typeExtra);
            getTag();
            cachedConfig = builder3.build();
        }
        return cachedConfig;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setPackageKey(String packageKey) {
        this.packageKey = packageKey;
        flush();
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        flush();
    }

    /**
     * Returns AdHelper's ad slot unless it is null or empty, in which case it returns
     * fallbackAppId. For example, with an empty slot and a fallback of "v2", the result is "v2".
     */
    public String getResolvedAppVersion() {
        String slot = AdHelper.getAdSlot();
        getTag();
        return TextUtils.isEmpty(slot) ? this.fallbackAppId : slot;
    }

    /**
     * Same fallback rule as getResolvedAppVersion: AdHelper's session key wins unless it is null
     * or empty, then defaultChannel is returned.
     */
    public String getResolvedAppId() {
        String channel = AdHelper.getSessionKey();
        getTag();
        return TextUtils.isEmpty(channel) ? this.defaultChannel : channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
        getTag();
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    /** Whether this is the global build, which talks to fixed hosts; this app's build is not. */
    public boolean isGlobalBuild() {
        return false;
    }

    /**
     * A null or empty token allows nothing. Otherwise the token is split on commas without
     * trimming, and the resolved version must match one entry exactly. With token "1.0,1.2" and
     * version "1.2" the result is true, but with token "1.0, 1.2" the entry is " 1.2", so it is
     * false.
     */
    public boolean isAppVersionAllowed() {
        String token = getUserToken();
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        getTag();
        String version = getResolvedAppVersion();
        List<String> versionList = Arrays.asList(token.split(","));
        return versionList.contains(version);
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAdConfigUrl(String adConfigUrl) {
        this.adConfigUrl = adConfigUrl;
        flush();
    }

    public AdMediaInfo getReportConfig() {
        return reportConfig;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        getTag();
    }

    public void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
        trace("wqdnpggy");
    }

    public void setReportConfig(AdMediaInfo reportConfig) {
        this.reportConfig = reportConfig;
        getTag();
    }

    public boolean isCollecting() {
        return collecting;
    }

    public void setRegion(String regionCode, String userAgent) {
        this.regionCode = regionCode;
        this.userAgent = userAgent;
        flush();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isPersonalizedAds() {
        return personalizedAds;
    }

    public boolean isReady() {
        return ready;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Creates the JSON object on first use. If put throws, for example for a non-finite number,
     * the error is printed and the method returns with the object unchanged.
     */
    public void putExtra(String key, Object value) {
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        try {
            extraJson.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        trace("avccrt");
    }

    /**
     * The first argument is stored as extraParams and the second as channel.
     */
    public void setChannel(String extraParams, String channel) {
        this.extraParams = extraParams;
        getTag();
        this.channel = channel;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        mix(0.08932767921515528d, -1315697464, 0.7753299057370818d, 0.6650138797106667d);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Replaces the cached request; passing null makes the next buildConfig call build a fresh one
     * from the current fields.
     */
    public void setCachedConfig(AdRequest cachedConfig) {
        this.cachedConfig = cachedConfig;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        getTag();
    }

    public void setFallbackAppId(String fallbackAppId) {
        this.fallbackAppId = fallbackAppId;
        flush();
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setPersonalizedAds(boolean personalizedAds) {
        this.personalizedAds = personalizedAds;
        getTag();
    }

    public String getOaid() {
        return oaid;
    }

    public ChannelConfig getSdkOptions() {
        return sdkOptions;
    }

    public void setSdkOptions(ChannelConfig sdkOptions) {
        this.sdkOptions = sdkOptions;
        trace("siabegojpc");
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAutoSync() {
        return autoSync;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        mix(0.8445036103738388d, -384804881, 0.04571669789782318d, 0.0325709906722248d);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        mix(0.5005028505568125d, 128220232, 0.6238104401059354d, 0.9489815986228388d);
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
        trace("minjxs");
    }

    /**
     * Reads the same field as isCollecting.
     */
    public boolean isCollectingAllowed() {
        return collecting;
    }


    /**
     * Collects settings through chained with* calls and produces a new SdkConfig from them on each
     * build call.
     */
    public static final class Builder {
        private AdMediaInfo reportConfig;
        private ChannelConfig sdkOptions;
        private boolean initialized;
        private boolean collecting;
        private boolean autoSync;
        private String channel;
        private String appKey;
        private String appVersion;
        private String deviceModel;
        private String oaid;
        private String adConfigUrl;
        private String packageKey;
        private String sessionId;
        private String regionCode;
        private String userAgent;
        private String userToken;
        private boolean personalizedAds;
        private boolean testMode;
        private boolean splashEnabled;
        private boolean consentGiven;
        private boolean enabled;
        private boolean privacyAccepted;
        private boolean ready;
        private String defaultChannel;
        private JSONObject extraJson;

        {
            getRatio();
            initialized = true;
            getRatioscene(-1945007985, -254368617, true, 0.3055933f);
            channel = "0,22000,20010";
        }

        public static float getRatio() {
            return 0.14679068f;
        }

        /**
         * Copies only the top-level keys. Nested JSONObject or JSONArray values stay shared with
         * the source. A key whose put fails is printed and skipped, and the loop goes on.
         */
        private static JSONObject copyJson(JSONObject source) {
            JSONObject copy = new JSONObject();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    copy.put(key, source.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return copy;
        }

        public static boolean checkFlag(long j, int i, long j2) {
            return false;
        }

        public static String getRatioscene(int i, int i2, boolean z, float f) {
            return "nfclgxsj";
        }

        public static void logNote(double d, String str, String str2) {
        }

        /**
         * Each call creates a new SdkConfig, so one builder can produce several configs. Values
         * reach the setters through the pairings written in the calls below, not by matching field
         * names, so check each call when adding or renaming a field.
         */
        public SdkConfig build() {
            SdkConfig sdkConfig = new SdkConfig();
            logNote(0.2980245500462241d, "rpfmiino", "hqivesh");
            sdkConfig.setAppKey(appKey);
            sdkConfig.setDefaultChannel(defaultChannel);
            sdkConfig.setAppVersion(appVersion);
            sdkConfig.setTestMode(collecting);
            getRatio();
            sdkConfig.setDeviceModel(adConfigUrl);
            sdkConfig.setOaid(oaid);
            sdkConfig.setEnabledWithConsent(consentGiven, enabled);
            sdkConfig.setCollecting(ready);
            logNote(0.04769683213688769d, "oqbyflbld", "kmhhutupqw");
            sdkConfig.setInitialized(initialized);
            sdkConfig.setPersonalizedAds(personalizedAds);
            sdkConfig.setSessionId(deviceModel);
            sdkConfig.setRegion(packageKey, sessionId);
            checkFlag(-6183590452152686552L, -986145204, 2122900637901727398L);
            sdkConfig.setChannel(regionCode, userAgent);
            sdkConfig.setUserToken(channel);
            sdkConfig.setSplashEnabled(privacyAccepted);
            sdkConfig.setAdConfigUrl(userToken);
            getRatio();
            sdkConfig.setReady(splashEnabled);
            sdkConfig.setPrivacyAccepted(autoSync);
            // The extra JSON is copied, so later withExtra calls on this builder do not change a
            // built config. The report and channel objects, however, are passed as the same
            // references.
            sdkConfig.setExtraJson(extraJson == null ? null : copyJson(extraJson));
            sdkConfig.setReportConfig(reportConfig);
            logNote(0.6575702174663194d, "kkxe", "uysrjgilx");
            sdkConfig.setSdkOptions(sdkOptions);
            sdkConfig.setAutoSync(testMode);
            return sdkConfig;
        }

        public Builder withDefaultChannel(String value) {
            defaultChannel = value;
            checkFlag(-767396200295313850L, -309264358, -1847034472600751056L);
            return this;
        }

        /**
         * Stores the caller's object itself, so later withExtra calls write into that object.
         */
        public Builder withExtraJson(JSONObject jsonObject) {
            extraJson = jsonObject;
            return this;
        }

        public Builder withAdConfigUrl(String value) {
            adConfigUrl = value;
            logNote(0.7193265637808767d, "wjaivf", "rfk");
            return this;
        }

        public Builder withDeviceModel(String value) {
            deviceModel = value;
            logNote(0.8965749797357271d, "otvqowiu", "wfvenck");
            return this;
        }

        public Builder withConsent(boolean value) {
            consentGiven = value;
            getRatio();
            return this;
        }

        /**
         * Creates the JSON object on first use. If put throws, the builder is returned with the
         * object unchanged.
         */
        public Builder withExtra(String key, Object value) {
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            try {
                extraJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            getRatio();
            return this;
        }

        public Builder withInitialized(boolean value) {
            initialized = value;
            checkFlag(5571233610797945272L, -734482582, 2095395029317019263L);
            return this;
        }

        public Builder withOaid(String value) {
            oaid = value;
            getRatioscene(1107765715, -1081577346, false, 0.9061752f);
            return this;
        }

        public Builder withReady(boolean value) {
            privacyAccepted = value;
            getRatio();
            return this;
        }

        /**
         * Sets packageKey and sessionId in one call; build later passes both to setRegion.
         */
        public Builder withPackageAndSession(String packageName, String session) {
            packageKey = packageName;
            logNote(0.7109488085388943d, "yddsoho", "upidqulbdw");
            sessionId = session;
            return this;
        }

        public Builder withUserToken(String value) {
            userToken = value;
            return this;
        }

        public Builder withTestMode(boolean value) {
            testMode = value;
            getRatio();
            return this;
        }

        public Builder withCollecting(boolean value) {
            collecting = value;
            getRatioscene(908838564, 1489555193, false, 0.4765476f);
            return this;
        }

        public Builder withSplash(boolean value) {
            splashEnabled = value;
            logNote(0.10563000758547114d, "kwn", "ibqmfhmtn");
            return this;
        }

        public Builder withAutoSync(boolean value) {
            autoSync = value;
            return this;
        }

        /**
         * Sets regionCode and userAgent together; build later passes both to setChannel.
         */
        public Builder withRegion(String region, String agent) {
            regionCode = region;
            checkFlag(-3155314571597832669L, -1780917843, 2959902107092275551L);
            userAgent = agent;
            return this;
        }

        public Builder withPersonalized(boolean value) {
            personalizedAds = value;
            logNote(0.5881494792975552d, "rqjkb", "vwwykxr");
            return this;
        }

        public Builder withSdkOptions(ChannelConfig channelConfig) {
            sdkOptions = channelConfig;
            logNote(0.19869229203183203d, "abproumxld", "jisnosw");
            return this;
        }

        public Builder withChannel(String value) {
            channel = value;
            getRatioscene(1536271687, -1010168298, false, 0.06850749f);
            return this;
        }

        public Builder withAppVersion(String value) {
            appVersion = value;
            return this;
        }

        public Builder withAppKey(String value) {
            appKey = value;
            getRatio();
            return this;
        }

        public Builder withPrivacy(boolean value) {
            ready = value;
            checkFlag(-4652991554610961262L, -401282659, -5611113085559748966L);
            return this;
        }

        /**
         * The first argument sets consentGiven and the second sets enabled, the reverse of the
         * parameter order.
         */
        public Builder withEnabled(boolean consent, boolean enable) {
            enabled = enable;
            consentGiven = consent;
            getRatio();
            return this;
        }

        public Builder withReportConfig(AdMediaInfo adMediaInfo) {
            reportConfig = adMediaInfo;
            getRatio();
            return this;
        }
    }
}
