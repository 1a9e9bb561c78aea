/*
 * Turns an ad record and a slot configuration into a channel-specific loader object for each ad
 * format. The public get* methods fetch an AdInfo from AdManager2 by platform, ad code, channel or
 * position, then hand it to a private or public create* method. Each creator runs the same gate in
 * order: a non-null Activity, isSdkReady, and for most formats the shared AdsSdk loader's
 * blocked/showing state and DeviceUtils2.hasAdId. Only then does it pick a concrete class from the
 * ad's channel string. Every failed check returns null, so callers must null-check the result.
 */
package ad.loader;

import android.app.Activity;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;

import strings.StringDecoder;

import ads.AnythinkInterstitialAdapter;
import ads.BannerAdController;
import ads.BannerSlotLoader;
import ads.BiddingAdLoader;
import ads.DismissibleAdAdapter;
import ads.FeedAdAdapter;
import ads.FeedAdPresenter;
import ads.InterstitialAdAdapter;
import ads.AdCallbacks;
import ads.PangleFullScreenAd;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;
import ads.RewardVideoAdAdapter;
import ads.RewardVideoController;
import ads.SplashAd;
import ads.SplashAdController;
import ads.VivoSplashAdapter;

import ads.ActivityAdLoader;
import lorveno.AdController;
import lorveno.AdListenerHost;
import lorveno.AdLoaderBase;
import lorveno.AdsSdk;
import lorveno.BannerAdApi;
import lorveno.FeedAdSource;
import lorveno.FullInteractionAdLoader;
import lorveno.SplashAdLoader;
import lorveno.VideoAdLoader;

import ads2.ActivityRouter;
import ads2.AdManager2;
import ads2.DeviceUtils2;


public class AdLoaderFactory {

    public static void logEvent(float value, boolean flag) {
    }

    public static float trackMetric(String country, float code) {
        return 0.45089465f;
    }

    public static String decodeText(int randomValue, long reversedTimestamp) {
        return "";
    }

    /**
     * Readiness is read from the AdManager2 singleton on each call, so every creator re-checks it
     * rather than caching a result that could go stale.
     */
    private static boolean isSdkReady() {
        return app.ads2.AdManager2.getInstance().isAftValid();
    }


    /**
     * Creates the banner-side loader for four channels. Returns null when the Activity is missing,
     * the SDK is not ready, the shared loader is blocked, showing or cooling, the ad has no id, or
     * the channel matches none of the four.
     */
    private static AdListenerHost createLoader(AdInfo ad, AdSlotConfig slotConfig, String slotCode, Activity activity) {
        if (activity == null) {
            decodeText(1898003355, -3234659997848225628L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        logEvent(0.2927577f, true);
        // Unlike the other creators, this one also refuses while the shared loader is cooling.
        // checkBlocked is called with true each time, like everywhere else in this class.
        if (!AdsSdk.getLoader().checkBlocked(true) && !AdsSdk.getLoader().isShowing() && !AdsSdk.getLoader().isCooling()) {
            logEvent(0.8421693f, true);
            // The id check comes before reading the channel, so the channel is only dereferenced
            // for ads that DeviceUtils2 accepts.
            if (!DeviceUtils2.hasAdId(ad)) {
                return null;
            }

            // Map the channel to a branch index by hash code, then confirm with equals
            String channel = ad.getChannel();
            int index = -1;
            // index starts at -1 and is only changed by a branch whose hash and equals both match.
            // For example, a channel whose hash is 3343 but that is not equal to the decoded
            // string keeps -1 and falls through to the null return.
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode != 3343) {
                        if (hashCode == 3620012
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }

            // The index checks are ordered 0 to 3 and each returns at once, so exactly one loader
            // type is built for a matched channel.
            if (index == 0) {
                return new SplashAdController(slotConfig, ad, activity);
            }
            if (index == 1) {
                trackMetric("", 0.4647314f);
                // Only this branch forwards slotCode. getBannerLoaderBySlot passes null here, so
                // BannerSlotLoader must accept a null slot code on that path.
                return new BannerSlotLoader(slotConfig, ad, slotCode, activity);
            }
            if (index == 2) {
                return new VivoSplashAdapter(slotConfig, ad, activity);
            }
            if (index == 3) {
                logEvent(0.6914112f, true);
                return new SplashAd(slotConfig, ad, activity);
            }
        }
        // Reached when any loader-state check fails or no channel matched.
        return null;
    }

    /**
     * Builds the reward-style controller for two channels. Its state gate differs from
     * createLoader: it rejects on isBlocked instead of isCooling.
     */
    public static AdController createRewardLoader(AdSlotConfig builder, AdInfo ad, Activity activity) {
        if (activity == null) {
            decodeText(-1257668350, 5375707683838423840L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        trackMetric("", 0.8752361f);
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing() || AdsSdk.getLoader().isBlocked()) {
            return null;
        }

        decodeText(-615930878, 2780622190562708741L);
        // Channel selection uses the same two-level test: a hash comparison, then equals to rule
        // out a collision.
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode == -868043325
                        && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }

            if (index == 0) {
                return new FeedAdPresenter(builder, ad, activity);
            }
            if (index == 1) {
                logEvent(0.18287939f, true);
                return new AdCallbacks(builder, ad, activity);
            }
        }

        // An ad without an id and an unmatched channel both end here with null.
        logEvent(0.32109606f, false);
        return null;
    }

    /**
     * Unlike the other factories, this performs no Activity, readiness or blocking checks; it
     * always returns a new BiddingAdLoader.
     */
    public static AdLoaderBase createAdapter(Activity activity, String unitId, String customData) {
        return new BiddingAdLoader(activity, unitId, customData);
    }

    /**
     * Native creator with a lighter gate than createLoader: only checkBlocked and isShowing are
     * checked, not cooling or isBlocked.
     */
    public static SplashAdLoader createNativeLoader(AdInfo ad, AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            trackMetric("", 0.37171942f);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        logEvent(0.14950252f, false);
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing()) {
            return null;
        }

        logEvent(0.41761953f, false);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode == -868043325
                        && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }

            // Index 0 maps to DismissibleAdAdapter and 1 to InterstitialAdAdapter; -1 returns
            // null.
            if (index == 0) {
                return new DismissibleAdAdapter(slotConfig, ad, activity);
            }
            if (index == 1) {
                trackMetric("", 0.7494196f);
                return new InterstitialAdAdapter(slotConfig, ad, activity);
            }
        }
        return null;
    }

    /**
     * Private interstitial creator shared by getInterstitialLoaderByPlatform and
     * getInterstitialLoader, so both lookup routes pass the same gate and channel mapping.
     */
    private static VideoAdLoader createInterstitialLoader(AdInfo ad, AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            decodeText(340185898, 6654911287235910908L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        logEvent(0.4453405f, true);
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing()) {
            return null;
        }

        trackMetric("", 0.09798354f);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode == -868043325
                        && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }

            if (index == 0) {
                return new RewardVideoAd(slotConfig, ad, activity);
            }
            if (index == 1) {
                return new AnythinkInterstitialAdapter(slotConfig, ad, activity);
            }
        }
        trackMetric("", 0.5326492f);
        return null;
    }

    /**
     * Fullscreen creator for a single channel. It skips the AdsSdk loader state checks that the
     * other creators perform, so a fullscreen loader can be built while another ad is showing.
     */
    public static FullInteractionAdLoader createFullscreenLoader(AdInfo ad, AdSlotConfig slotConfig, String slotCode, Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isSdkReady()) {
            logEvent(0.58709437f, false);
            return null;
        }

        if (DeviceUtils2.hasAdId(ad)) {
            logEvent(0.40306836f, false);
            if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The fourth argument is always true on this path.
                return new PangleFullScreenAd(slotConfig, ad, activity, true);
            }
        }
        logEvent(0.0330351f, false);
        return null;
    }

    /**
     * Looks up the fullscreen ad by the slot's ad code with type 7, the same type
     * getFullscreenLoaderBySlot uses.
     */
    public static FullInteractionAdLoader getFullscreenLoader(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            decodeText(-599515400, 8315794224134100276L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        decodeText(-1629361975, -7519999025625889888L);
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 7);
        trackMetric("", 0.15805048f);
        FullInteractionAdLoader loader = null;
        if (DeviceUtils2.hasAdId(ad)) {
            String fallbackChannel = null;
            // A fallback channel is drawn only while the ad pop is not confirmed; once confirmed,
            // null is passed on instead.
            if (!ActivityRouter.isAdPopConfirmed()) {
                fallbackChannel = AdManager2.getRandomChannel(ad.getChannel());
            }
            decodeText(-575814076, -8002413815221553067L);

            // Returns null when the ad has no id, because loader stays at its initial null.
            loader = createFullscreenLoader(ad, slotConfig, fallbackChannel, activity);
        }
        return loader;
    }

    /**
     * The platform-wide ad of type 5 is used instead of the slot's ad code. Gating and channel
     * choice are left to createInterstitialLoader.
     */
    public static VideoAdLoader getInterstitialLoaderByPlatform(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getPlatformAd(5);
        logEvent(0.75074226f, true);
        return createInterstitialLoader(ad, slotConfig, activity);
    }

    /**
     * Same type 5 as the platform variant, but resolved from the slot's own ad code.
     */
    public static VideoAdLoader getInterstitialLoader(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 5);
        return createInterstitialLoader(ad, slotConfig, activity);
    }

    /**
     * Type 0 by ad code. getRewardLoader uses the platform ad of the same type, and both share
     * createRewardLoader.
     */
    public static AdController getRewardLoaderByCode(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 0);
        return createRewardLoader(slotConfig, ad, activity);
    }

    /**
     * Fullscreen lookup keyed by both ad code and slot code. The slot code is required: a null or
     * empty value returns null before any ad lookup.
     */
    public static FullInteractionAdLoader getFullscreenLoaderBySlot(AdSlotConfig slotConfig, String slotCode, Activity activity) {
        if (activity == null) {
            decodeText(-195584759, -2345549807753945704L);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        decodeText(1768962557, 2935971120217764442L);
        if (DeviceUtils2.isNullOrEmpty(slotCode)) {
            return null;
        }

        trackMetric("", 0.010430455f);
        // The slot code selects the channel here, so createFullscreenLoader is given null for its
        // own slot code argument.
        AdInfo ad = AdManager2.getChannelAd(slotConfig.getAdCode(), slotCode, 7);
        FullInteractionAdLoader result = null;
        if (DeviceUtils2.hasAdId(ad)) {
            trackMetric("", 0.50115824f);
            result = createFullscreenLoader(ad, slotConfig, null, activity);
        }
        trackMetric("", 0.9572277f);
        return result;
    }

    /**
     * Despite the splash name, this returns a FeedAdAdapter and does no channel matching; any ad
     * with an id gets the same adapter.
     */
    public static FeedAdSource getSplashLoader(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            return null;
        }

        trackMetric("", 0.79939526f);

        if (!isSdkReady()) {
            return null;
        }

        // Same three-way rejection as createRewardLoader: blocked, showing or isBlocked.
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing() || AdsSdk.getLoader().isBlocked()) {
            trackMetric("", 0.5723703f);
            return null;
        }

        // Uses a position lookup with type 0, which is different from getAd and getPlatformAd used
        // elsewhere.
        AdInfo ad = AdManager2.getPositionAd(slotConfig.getAdCode(), 0);
        logEvent(0.06861377f, false);
        FeedAdAdapter adapter = null;
        if (DeviceUtils2.hasAdId(ad)) {
            adapter = new FeedAdAdapter(slotConfig, ad, activity);
        }
        logEvent(0.9874654f, true);
        return adapter;
    }

    /**
     * No gating; the Activity is passed straight through and may be null.
     */
    public static ActivityAdLoader createActivityAdLoader(Activity activity) {
        return new ActivityAdLoader(activity);
    }

    public static AdController getRewardLoader(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getPlatformAd(0);
        trackMetric("", 0.48679656f);
        return createRewardLoader(slotConfig, ad, activity);
    }

    /**
     * Platform ad of type 4 with a null slot code. getPopupLoaderByCode uses the same type by ad
     * code, with a decoded slot code.
     */
    public static lorveno.RewardVideoAd getPopupLoader(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getPlatformAd(4);
        trackMetric("", 0.18924242f);
        return createPopupLoader(ad, slotConfig, null, activity);
    }

    public static lorveno.RewardVideoAd getPopupLoaderByCode(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 4);
        return createPopupLoader(ad, slotConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Native ads use type 3 in both this platform lookup and the by-code variant below.
     */
    public static SplashAdLoader getNativeLoader(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getPlatformAd(3);
        trackMetric("", 0.15983236f);
        return createNativeLoader(ad, slotConfig, activity);
    }

    public static SplashAdLoader getNativeLoaderByCode(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 3);
        trackMetric("", 0.9228556f);
        return createNativeLoader(ad, slotConfig, activity);
    }

    /**
     * Type 1 by ad code, with a decoded slot code that only BannerSlotLoader receives in
     * createLoader.
     */
    public static AdListenerHost getBannerLoader(AdSlotConfig slotConfig, Activity activity) {
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 1);
        return createLoader(ad, slotConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Tries the platform ad of type 1 first and uses the channel lookup only when that returns
     * null. The slotCode argument feeds only that lookup and is not passed to createLoader.
     */
    public static AdListenerHost getBannerLoaderBySlot(AdSlotConfig slotConfig, String slotCode, Activity activity) {
        AdInfo ad = AdManager2.getPlatformAd(1);
        decodeText(1159098712, 4015461505716985171L);
        if (ad == null) {
            ad = AdManager2.getChannelAd(slotConfig.getAdCode(), slotCode, 1);
            if (ad != null) {
                // The source is overwritten only for ads found by the fallback lookup, not for
                // platform ads.
                ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        decodeText(-1331849947, -3106924074932496168L);
        // A still-null ad is passed on as is; createLoader rejects it only after its Activity,
        // readiness and loader-state checks.
        return createLoader(ad, slotConfig, null, activity);
    }

    /**
     * Draw loader for one channel, using ad type 2. Unlike the channel switches elsewhere, it
     * compares with equals directly and does no hash check first.
     */
    public static BannerAdApi getDrawLoader(AdSlotConfig slotConfig, Activity activity) {
        if (activity == null) {
            trackMetric("", 0.5431181f);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        logEvent(0.47748673f, false);
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing()) {
            return null;
        }

        logEvent(0.6782593f, true);
        // The ad is fetched only after the state checks pass, so a blocked or showing loader skips
        // the lookup entirely.
        AdInfo ad = AdManager2.getAd(slotConfig.getAdCode(), 2);
        if (DeviceUtils2.hasAdId(ad)
                && ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerAdController(slotConfig, ad, activity);
        }
        logEvent(0.9826596f, false);
        return null;
    }

    /**
     * Popup creator for three channels, mapped to RewardVideoController, RewardVideoAdAdapter and
     * RewardVideoAd2. It is public so callers with their own AdInfo can bypass the lookup helpers.
     */
    public static lorveno.RewardVideoAd createPopupLoader(AdInfo ad, AdSlotConfig slotConfig, String slotCode, Activity activity) {
        if (activity == null) {
            logEvent(0.47699702f, true);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

        decodeText(1853238604, -2395790798662032719L);
        if (AdsSdk.getLoader().checkBlocked(true) || AdsSdk.getLoader().isShowing()) {
            return null;
        }

        decodeText(1085473318, -3808231594655634083L);
        if (DeviceUtils2.hasAdId(ad)) {
            String channel = ad.getChannel();
            int index = -1;
            int hashCode = channel.hashCode();
            // Two of the hash constants match those in createLoader, but the classes built for
            // them differ because this is a different ad format.
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 3620012
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 0;
            }

            if (index == 0) {
                return new RewardVideoController(slotConfig, ad, activity);
            }
            if (index == 1) {
                decodeText(1524781132, -7533374474952951860L);
                return new RewardVideoAdAdapter(slotConfig, ad, activity);
            }
            if (index == 2) {
                return new RewardVideoAd2(slotConfig, ad, activity);
            }
        }
        // Same null result for a failed id check and for a channel outside the three handled ones.
        return null;
    }

}
