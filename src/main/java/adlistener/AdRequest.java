/*
 * Holds the settings an ad SDK is started with: endpoint, access token, channel, slot, app name,
 * region, media and splash configs, mute and debug flags, extras, tags and page title. The private
 * constructor leaves AdRequestBuilder.build as the way to create one, and build copies each
 * builder field through the public static setters into a fresh object. Apart from those setters,
 * applyMuted is the only method that changes a built request. The remaining static helpers return
 * fixed values and ignore their arguments.
 */
package adlistener;

import java.util.Map;
import java.util.Set;

import app.config.StringDecryptor;
import com.adsdk.core.data.bean.AdMediaInfo;
import com.adsdk.core.data.bean.ChannelSplashInfo;

public class AdRequest {
    private String endpoint;
    private String accessToken;
    private String channel;
    private boolean debug;
    private String slotId;
    private String appName;
    private String region;
    private ChannelSplashInfo callbackConfig;
    private AdMediaInfo config;
    private boolean muted;
    /**
     * setExtras assigns the caller's map directly, so later changes to that map show through
     * getExtras.
     */
    private Map<String, Object> extras;
    private String pageTitle;

    /**
     * Like extras, the set is stored by reference, so the builder, the request and the caller all
     * share one set.
     */
    private Set<String> tags;

    private AdRequest() {
    }

    /**
     * Takes four arguments and does nothing with them.
     */
    public static void noopProbe(String text, boolean flag, boolean flag2, double ratio) {
    }

    /**
     * Returns the same long whatever id is passed.
     */
    public static long probeLong(long id) {
        return 7361756775664058633L;
    }

    /**
     * Returns an empty string for any ratio and id.
     */
    public static String emptyText(double ratio, long id) {
        return "";
    }

    /**
     * Changes no state and returns an empty string; applyMuted calls it and discards the result.
     */
    public static String refresh() {
        return "";
    }

    // Static setters used by the builder; each returns the value it stored.
    public static String setAccessToken(AdRequest request, String value) {
        request.accessToken = value;
        return value;
    }

    public static String setAppName(AdRequest request, String appName) {
        request.appName = appName;
        return appName;
    }

    public static String setEndpoint(AdRequest request, String value) {
        request.endpoint = value;
        return value;
    }

    public static Map setExtras(AdRequest request, Map map) {
        request.extras = map;
        return map;
    }

    public static ChannelSplashInfo setCallbackConfig(AdRequest request, ChannelSplashInfo callbackConfig) {
        request.callbackConfig = callbackConfig;
        return callbackConfig;
    }

    public static String setPageTitle(AdRequest request, String value) {
        request.pageTitle = value;
        return value;
    }

    public static boolean setMuted(AdRequest request, boolean value) {
        request.muted = value;
        return value;
    }

    public static String setRegion(AdRequest request, String value) {
        request.region = value;
        return value;
    }

    public static AdMediaInfo setConfig(AdRequest request, AdMediaInfo config) {
        request.config = config;
        return config;
    }

    public static boolean setDebug(AdRequest request, boolean value) {
        request.debug = value;
        return value;
    }

    public static Set setTags(AdRequest request, Set tags) {
        request.tags = tags;
        return tags;
    }

    public static String setSlotId(AdRequest request, String value) {
        request.slotId = value;
        return value;
    }

    public static String setChannel(AdRequest request, String value) {
        request.channel = value;
        return value;
    }

    public AdMediaInfo getConfig() {
        return config;
    }

    /**
     * Acts on the built request itself, so any code holding this AdRequest sees the new mute
     * value; the builder's withMuted only affects requests built afterwards.
     */
    public void applyMuted(boolean muted) {
        this.muted = muted;
        refresh();
    }

    public Map<String, Object> getExtras() {
        return extras;
    }


    public boolean getDebug() {
        return debug;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getChannel() {
        return channel;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public Set<String> getTags() {
        return tags;
    }

    public ChannelSplashInfo getCallbackConfig() {
        return callbackConfig;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRegion() {
        return region;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getAppName() {
        return appName;
    }

    public boolean getMuted() {
        return muted;
    }

    /**
     * Collects values through chainable with-methods that each return this; fields never set stay
     * null or false and build copies them as they are.
     */
    public static class AdRequestBuilder {

        private String endpoint;
        private String accessToken;
        private String channel;
        private boolean debug;
        private String slotId;
        private String appName;
        private String region;
        private String pageTitle;
        private ChannelSplashInfo callbackConfig;
        private AdMediaInfo config;
        private boolean muted;
        private Map<String, Object> extras;

        private Set<String> tags;

        /**
         * Seeds accessToken with the result of StringDecryptor.decrypt instead of null, so a
         * request built without withAccessToken carries that value; withAccessToken replaces it.
         */
        public AdRequestBuilder() {
            floatProbeA();
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.accessToken = text;
        }

        /**
         * Returns a fixed float; every call inside this builder discards it.
         */
        public static float floatProbeA() {
            return 0.8517311F;
        }

        /**
         * Returns a different fixed float, discarded by build each time it is called.
         */
        public static float floatProbeB() {
            return 0.75296456F;
        }

        /**
         * Returns the same long for any code, count and flag.
         */
        public static long longProbe(int code, int count, boolean flag) {
            return -6601414391216518591L;
        }

        /**
         * Does nothing with its argument.
         */
        public static void boolProbe(boolean flag) {
        }

        /**
         * Returns the same int for any text.
         */
        public static int intProbe(String text) {
            return -226823987;
        }

        /**
         * Keeps the set reference itself, so changes the caller makes before build show in the
         * request.
         */
        public AdRequestBuilder withTags(Set<String> tags) {
            this.tags = tags;
            floatProbeA();
            return this;
        }

        public AdRequestBuilder withMuted(boolean muted) {
            this.muted = muted;
            floatProbeA();
            return this;
        }

        public AdRequestBuilder withEndpoint(String endpoint) {
            this.endpoint = endpoint;
            boolProbe(true);
            return this;
        }

        public AdRequestBuilder withSlotId(String slotId) {
            this.slotId = slotId;
            longProbe(-2119440391, 414880836, false);
            return this;
        }

        public AdRequestBuilder withCallbackConfig(ChannelSplashInfo info) {
            this.callbackConfig = info;
            boolProbe(false);
            return this;
        }

        public AdRequestBuilder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdRequestBuilder withPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            longProbe(-1793008035, -2146152401, false);
            return this;
        }

        public AdRequestBuilder withConfig(AdMediaInfo config) {
            this.config = config;
            intProbe("");
            return this;
        }

        /**
         * Keeps the map reference, so the built request shares it with the caller.
         */
        public AdRequestBuilder withExtras(Map<String, Object> extras) {
            this.extras = extras;
            longProbe(71681072, 1901374747, true);
            return this;
        }

        /**
         * Overrides the value set by the constructor; passing null leaves the built request with a
         * null token.
         */
        public AdRequestBuilder withAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public AdRequestBuilder withDebug(boolean debug) {
            this.debug = debug;
            floatProbeA();
            return this;
        }

        public AdRequestBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdRequestBuilder withRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * Each call creates a new AdRequest from the current field values, so one builder can
         * produce several requests, for example one before and one after a withSlotId change.
         * Those requests share the same tags and extras objects, because only references are
         * copied. The probe calls between the setters affect no field.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            floatProbeA();
            setEndpoint(request, endpoint);
            setAccessToken(request, accessToken);
            setChannel(request, channel);
            setDebug(request, debug);
            floatProbeB();
            setSlotId(request, slotId);
            setAppName(request, appName);
            setRegion(request, region);
            setMuted(request, muted);
            floatProbeB();
            setTags(request, tags);
            setConfig(request, config);
            setCallbackConfig(request, callbackConfig);
            setExtras(request, extras);
            floatProbeB();
            setPageTitle(request, pageTitle);
            return request;

        }
    }
}
