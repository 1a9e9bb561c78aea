/*
 * Builds ad objects for an Android Activity by matching an ad metadata record's channel to a
 * concrete implementation class. Public entry points fetch metadata from AdSelector, using either
 * the slot's ad code or a default record plus a numeric type, then hand it to a shared builder
 * such as buildAdForChannel, createRewardAd, createBannerAd, createFeedAd, createDrawAd or
 * createAdByChannel. Most builders check in the same order: a non-null activity, the global switch
 * in isAdEnabled, the AdSdkFacade type-factory state, a valid ad id, and finally the channel
 * match. Any failed check returns null, so every caller must handle a null result.
 */
package ad.dynamic;

import android.app.Activity;

import adsdk.AdSdkManager;

import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.AdSdkFacade;
import adlistener.AdEventRegistrar;
import adlistener.AdInstance;
import adlistener.BannerAd;
import adlistener.FeedAd;
import adlistener.InterstitialAd;
import adlistener.NativeAdBinder;
import adlistener.NativeAdRenderer;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;
import adlistener.UserStore;

import ad.feed.tt.AlternateInterstitialAdapter;
import ad.feed.tt.PlacementSplashAd;
import ad.feed.tt.AdLoader;
import ad.feed.tt.DualAdLoader;
import ad.feed.tt.FallbackInterstitialAdapter;
import ad.feed.tt.FeedAdPresenter;
import ad.feed.tt.FullScreenVideoAdapter;
import ad.feed.tt.AlternateSplashAd;
import ad.feed.tt.InterstitialAdapter;
import ad.feed.tt.NativeAdLoader;
import ad.feed.tt.RewardVideoAdapter;
import ad.feed.tt.RewardVideoAdapter2;
import ad.feed.tt.RewardVideoAdapter3;
import ad.feed.tt.RewardVideoAdImpl;
import ad.feed.tt.SelfRenderAd;
import ad.feed.tt.SplashAdAdapter;
import ad.feed.tt.SplashAdView;
import ad.feed.tt.TtFeedAdWrapper;

import app.config.StringDecryptor;

import app.util6.AdSelector;
import app.util6.AdRouter;
import app.util6.DeviceHelper;

/**
 * Has only static methods and no fields, so calls share no state except what AdSdkManager,
 * AdSdkFacade and AdSelector hold.
 */
public class AdFactory {

    // No-op stub: always returns an empty string.
    public static String trackEvent(boolean flag, boolean flag1, float progress, int code) {
        return "";
    }

    // No-op stub: always returns a fixed value.
    public static float trackTiming(long timestamp, double value) {
        return 0.5711596F;
    }

    // No-op stub: always returns a fixed value.
    public static int recordValue(String key, double value) {
        return 809157525;
    }

    /**
     * Unlike the other factories, this one skips the activity null check and the ad switch, and
     * always builds an AdLoader.
     */
    public static UserStore createSplashView(Activity activity) {
        return new AdLoader(activity);
    }

    /**
     * Shared by createSplashAd and createAdByPosition, this maps four channels to four classes.
     * Only PlacementSplashAd receives placementId, so createAdByPosition, which passes null, hands
     * null to that class.
     */
    private static BannerAd buildAdForChannel(AdMetadata adMetadata, AdSlot2 adSlot, String placementId, Activity activity)
    {
        if (activity == null) {
            return null;
        }
        trackEvent(true, true, 0.37429607F, -1377980144);
        if (!isAdEnabled())
            return null;
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true))
            return null;
        trackTiming(4113363509160972813L, 0.1079736610525881D);
        // This builder checks isSuspended along with isLimited, while createRewardAd and
        // createInterstitialAdByCode check isRestricted; the gates differ per builder and must not
        // be merged blindly.
        if (AdSdkFacade.getAdTypeFactory().isLimited() || AdSdkFacade.getAdTypeFactory().isSuspended())
            return null;
        trackEvent(true, false, 0.3097576F, -279034241);
        // The channel is read only after DeviceHelper.hasValidAdId accepts the metadata; otherwise
        // control drops to the trailing return null.
        if (DeviceHelper.hasValidAdId(adMetadata)) {
            String channel = adMetadata.getChannel();
            byte byte0 = -1;
            // getChannel must not return null here, because hashCode is called on it directly.
            int code = channel.hashCode();
            // Map the channel name to an implementation index
            switch(code) {
            case -1351223554:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 0;
                break;
            case -868043325:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 1;
                break;
            case 3343:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 3;
                break;
            case 3620012:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 2;
                break;
            }
            // byte0 stays -1 when no case matched; that hits default, breaks out, and ends in
            // return null.
            switch (byte0) {
            default:
                break;
            case 0:
                return new SplashAdAdapter(adSlot, adMetadata, activity);
            case 1:
                trackEvent(true, true, 0.16981292F, 1369780618);
                return new PlacementSplashAd(adSlot, adMetadata, placementId, activity);
            case 2:
                return new SplashAdView(adSlot, adMetadata, activity);
            case 3:
                trackTiming(-3084384204854086520L, 0.7895785455910405D);
                return new AlternateSplashAd(adSlot, adMetadata, activity);
            }
        }
        trackTiming(-1691396665838924027L, 0.5474883611063788D);
        return null;
    }

    /**
     * Uses the default record of type 5 instead of the slot's ad code. createNativeAd takes the
     * same createFeedAd path but looks up by the slot's code.
     */
    public static RewardVideoAd2 createInterstitialAd(AdSlot2 slot, Activity activity) {
        AdMetadata metadata = AdSelector.getDefaultAd(5);
        recordValue("", 0.8937923797924435D);
        return createFeedAd(metadata, slot, activity);
    }

    /**
     * Supports two channels: index 0 builds FeedAdPresenter and index 1 builds NativeAdLoader.
     * createRewardVideoAd and createRewardAdByCode both feed it metadata of type 0.
     */
    public static NativeAdRenderer createRewardAd(AdSlot2 slot1, AdMetadata adMetadata, Activity activity) {
        if (activity == null) {
            trackTiming(-788698503950476576L, 0.42111013469861436D);
            return null;
        }
        if (!isAdEnabled())
            return null;
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true))
            return null;
        recordValue("", 0.8649686558282633D);
        if (AdSdkFacade.getAdTypeFactory().isLimited() || AdSdkFacade.getAdTypeFactory().isRestricted())
            return null;
        trackTiming(90973595233375797L, 0.01027230237851584D);
        if (DeviceHelper.hasValidAdId(adMetadata)) {
            String channel = adMetadata.getChannel();
            byte byte0 = -1;
            int code = channel.hashCode();
            switch(code) {
            case -1351223554:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 0;
                break;
            case -868043325:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 1;
                break;
            }
            switch (byte0) {
            default:
                break;
            case 0:
                return new FeedAdPresenter(slot1, adMetadata, activity);
            case 1:
                trackTiming(3581688168113808836L, 0.04807887235932318D);
                return new NativeAdLoader(slot1, adMetadata, activity);
            }
        }
        trackTiming(4072798109942081294L, 0.7537111280989031D);
        return null;
    }

    /**
     * True only when the config exists and getAdTurn() is non-zero; for example adTurn 0 gives
     * false, while 1 or -1 gives true. The config is fetched from AdSdkManager again on each call,
     * so changes take effect right away.
     */
    private static boolean isAdEnabled()
    {
        if(AdSdkManager.getInstance().getAdConfig() != null)
        {
            trackTiming(-8071651624007728790L, 0.8831980506322225D);
            if(AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0)
                return true;
        }
        return false;
    }

    /**
     * Stores the result in adEventRegistrar rather than returning inside the switch, so an
     * unmatched channel or invalid id returns the initial null. Both callers use type 3:
     * createBannerAdForCode uses the default record and createAdWithPosition uses the slot's code.
     */
    public static AdEventRegistrar createBannerAd(AdMetadata metadata, AdSlot2 adSlot2, Activity activity) {
        if (activity == null) {
            trackTiming(-4587590654566457473L, 0.4285228791277007D);
            return null;
        }
        if (!isAdEnabled())
            return null;
        AdEventRegistrar adEventRegistrar = null;
        recordValue("", 0.9415581512803791D);
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true) || AdSdkFacade.getAdTypeFactory().isLimited())
            return null;
        recordValue("", 0.72114564529114D);
        if (DeviceHelper.hasValidAdId(metadata)) {
            String channel = metadata.getChannel();
            byte byte0 = -1;
            int code = channel.hashCode();
            switch(code) {
            case -1351223554:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 0;
                break;
            case -868043325:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 1;
                break;
            }
            switch (byte0) {
            default:
                break;
            case 0:
                adEventRegistrar = new FallbackInterstitialAdapter(adSlot2, metadata, activity);
                break;
            case 1:
                trackEvent(true, true, 0.13357407F, 577833917);
                adEventRegistrar = new AlternateInterstitialAdapter(adSlot2, metadata, activity);
                break;
            }
        }
        return adEventRegistrar;
    }

    /**
     * adSlot2.getAdCode() runs before buildAdForChannel checks the activity, so a null slot fails
     * here even when activity is null.
     */
    public static BannerAd createSplashAd(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 1);
        String placementId = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        return buildAdForChannel(metadata, adSlot2, placementId, activity);
    }

    /**
     * Private builder behind createInterstitialAd and createNativeAd. Channel index 0 gives
     * RewardVideoAdapter2 and index 1 gives InterstitialAdapter.
     */
    private static RewardVideoAd2 createFeedAd(AdMetadata metadata, AdSlot2 adSlot2, Activity activity) {
        if (activity == null) {
            trackTiming(1721141685964788275L, 0.04477045713105554D);
            return null;
        }
        if (!isAdEnabled())
            return null;
        trackEvent(false, true, 0.9111187F, 46729468);
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true) || AdSdkFacade.getAdTypeFactory().isLimited())
            return null;
        trackTiming(9133432499502593323L, 0.47487490729719906D);
        if (DeviceHelper.hasValidAdId(metadata)) {
            String channel = metadata.getChannel();
            byte byte0 = -1;
            int code = channel.hashCode();
            switch(code) {
            case -1351223554:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 0;
                break;
            case -868043325:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 1;
                break;
            }
            switch (byte0) {
            default:
                break;
            case 0:
                return new RewardVideoAdapter2(adSlot2, metadata, activity);
            case 1:
                trackEvent(false, false, 0.22742027F, -2022322926);
                return new InterstitialAdapter(adSlot2, metadata, activity);
            }
        }
        recordValue("", 0.04517920091935845D);
        return null;
    }

    /**
     * Recognises a single channel and skips the AdSdkFacade type-factory checks the other builders
     * apply. The trailing true is always passed to FullScreenVideoAdapter.
     */
    public static SplashAd2 createDrawAd(AdMetadata metadata, AdSlot2 adSlot2, String placementId, Activity activity) {
        if (activity == null) {
            trackEvent(true, true, 0.9095473F, 116668336);
            return null;
        }
        if (!isAdEnabled())
            return null;
        if (DeviceHelper.hasValidAdId(metadata)) {
            trackTiming(-7033246574706967645L, 0.6281752411515777D);
            if (metadata.getChannel().equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                return new FullScreenVideoAdapter(adSlot2, metadata, activity, true);
        }
        trackTiming(8949635202956728700L, 0.8488820812861669D);
        return null;
    }

    public static RewardVideoAd2 createNativeAd(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 5);
        recordValue("", 0.2827451383613101D);
        return createFeedAd(metadata, adSlot2, activity);
    }

    /**
     * Looks up type 7 metadata by the slot's code and passes it to createDrawAd, which checks the
     * ad switch and ad id a second time. splashAd stays null whenever the id check here fails.
     */
    public static SplashAd2 createExpressAd(AdSlot2 adSlot2, Activity activity) {
        String placementId = null;
        SplashAd2 splashAd = null;
        if (activity == null) {
            recordValue("", 0.5815758860273842D);
            return null;
        }
        if (!isAdEnabled())
            return null;
        trackEvent(true, false, 0.7468103F, 2016952731);
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 7);
        trackTiming(1069096102714223116L, 0.2714936544413459D);
        if (DeviceHelper.hasValidAdId(metadata)) {
            // Outside direct mode, a channel is chosen at random from the metadata's channel. In
            // direct mode the local placementId is passed, and it is still null at that point.
            String channelPlacementId = !AdRouter.isDirectMode()
                    ? AdSelector.pickRandomChannel(metadata.getChannel()) : placementId;
            trackTiming(-6488073487828159071L, 0.5395625768421353D);
            splashAd = createDrawAd(metadata, adSlot2, channelPlacementId, activity);
        }
        trackEvent(true, false, 0.846615F, -1083020714);
        return splashAd;
    }

    /**
     * Builds a DualAdLoader from the two ad codes with no activity, switch or factory checks.
     */
    public static InterstitialAd createAdWebPage(Activity activity, String firstAdCode, String secondAdCode) {
        return new DualAdLoader(activity, firstAdCode, secondAdCode);
    }

    /**
     * Routes the default record of type 4 into createAdByChannel with no placement id, unlike
     * createVideoAd, which uses the slot's code and a decrypted placement id.
     */
    public static AdInstance createSplashAdLoader(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getDefaultAd(4);
        return createAdByChannel(metadata, adSlot2, null, activity);
    }

    /**
     * An empty or null placementId ends the call before any lookup. The id only selects the type 7
     * metadata; createDrawAd itself receives null as its placement.
     */
    public static SplashAd2 createDrawAdByCode(AdSlot2 adSlot2, String placementId, Activity activity) {
        if (activity == null) {
            trackEvent(false, false, 0.7166971F, 994856620);
            return null;
        }
        if (!isAdEnabled())
            return null;
        trackTiming(6787111377264824079L, 0.6862291694839633D);
        if (DeviceHelper.isNullOrEmpty(placementId))
            return null;
        recordValue("", 0.29994195526893896D);
        AdMetadata metadata = AdSelector.getAdForPosition(adSlot2.getAdCode(), placementId, 7);
        SplashAd2 splashAd = null;
        if (DeviceHelper.hasValidAdId(metadata))
            splashAd = createDrawAd(metadata, adSlot2, null, activity);
        trackEvent(true, true, 0.7635491F, 113311574);
        return splashAd;
    }

    /**
     * Default type 3 record into createBannerAd; createAdWithPosition is the slot-code variant.
     */
    public static AdEventRegistrar createBannerAdForCode(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getDefaultAd(3);
        trackTiming(-7056035203057019394L, 0.44873447843152015D);
        return createBannerAd(metadata, adSlot2, activity);
    }

    /**
     * Uses the slot's code with type 4 and passes a decrypted placement id on to
     * createAdByChannel.
     */
    public static AdInstance createVideoAd(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 4);
        String placementId = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        return createAdByChannel(metadata, adSlot2, placementId, activity);
    }

    /**
     * The type 2 lookup happens after the gates, so adSlot2 is read only once activity, the switch
     * and the factory state have all passed.
     */
    public static FeedAd createSelfRenderAd(AdSlot2 adSlot2, Activity activity) {
        if (activity == null) {
            trackEvent(true, true, 0.032149673F, -200404782);
            return null;
        }
        if (!isAdEnabled())
            return null;
        trackEvent(true, false, 0.08493215F, 333030863);
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true) || AdSdkFacade.getAdTypeFactory().isLimited())
            return null;
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 2);
        trackEvent(true, true, 0.35666507F, 1356546900);
        // && short-circuits, so the channel is compared only after the ad id is accepted; any
        // other channel falls to the null branch.
        if (DeviceHelper.hasValidAdId(metadata) && metadata.getChannel().equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return new SelfRenderAd(adSlot2, metadata, activity);
        } else {
            trackTiming(9006377498137978264L, 0.7120175004422646D);
            return null;
        }
    }

    /**
     * Checks disabled, limited and restricted state, then wraps any metadata with a valid id in
     * TtFeedAdWrapper; there is no channel check here.
     */
    public static NativeAdBinder createInterstitialAdByCode(AdSlot2 adSlot2, Activity activity) {
        TtFeedAdWrapper ttFeedAdWrapper = null;
        if (activity == null) {
            trackTiming(8364555960684172380L, 0.14533978437932282D);
            return null;
        }
        if (!isAdEnabled())
            return null;
        trackTiming(6771288884858714393L, 0.9661137878716303D);
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true) || AdSdkFacade.getAdTypeFactory().isLimited() ||
            AdSdkFacade.getAdTypeFactory().isRestricted())
            return null;
        recordValue("", 0.0029684088413383103D);
        AdMetadata metadata = AdSelector.getPositionAdByType(adSlot2.getAdCode(), 0);
        if (DeviceHelper.hasValidAdId(metadata)) {
            trackTiming(-6543388698637502395L, 0.18407076089663665D);
            ttFeedAdWrapper = new TtFeedAdWrapper(adSlot2, metadata, activity);
        }
        return ttFeedAdWrapper;
    }

    /**
     * The position lookup is tried only when the default type 1 record is missing. metadata1 can
     * still be null after it, and buildAdForChannel passes that to DeviceHelper.hasValidAdId
     * before any other use.
     */
    public static BannerAd createAdByPosition(AdSlot2 adSlot2, String placementId, Activity activity) {
        AdMetadata metadata1 = AdSelector.getDefaultAd(1);
        if (metadata1 == null) {
            trackTiming(-2765837539039019459L, 0.32487651502554016D);
            metadata1 = AdSelector.getAdForPosition(adSlot2.getAdCode(), placementId,  1);
            if (metadata1 != null) {
                String s = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                // Only the fallback record gets its source overwritten; a record from getDefaultAd
                // is left as returned.
                metadata1.setSource(s);
            }
        }
        trackTiming(-6663849552125769988L, 0.8715160281971124D);
        return buildAdForChannel(metadata1, adSlot2, null, activity);
    }

    /**
     * Default record of type 0; createRewardAdByCode is the same route using the slot's code.
     */
    public static NativeAdRenderer createRewardVideoAd(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getDefaultAd(0);
        trackEvent(false, false, 0.5841319F, -2126156841);
        return createRewardAd(adSlot2, metadata, activity);
    }

    public static NativeAdRenderer createRewardAdByCode(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 0);
        return createRewardAd(adSlot2, metadata, activity);
    }

    /**
     * Public builder reached from createSplashAdLoader and createVideoAd. It maps three channels
     * to RewardVideoAdapter, RewardVideoAdapter3 and RewardVideoAdImpl, and placementId is never
     * read.
     */
    public static AdInstance createAdByChannel(AdMetadata metadata, AdSlot2 adSlot1, String placementId, Activity activity)
    {
        if (activity == null) {
            return null;
        }
        trackTiming(5244566184431172187L, 0.6868552128117522D);
        if (!isAdEnabled())
            return null;
        if (AdSdkFacade.getAdTypeFactory().isDisabled(true))
            return null;
        trackTiming(3133111214282863208L, 0.14230189479745847D);
        if (AdSdkFacade.getAdTypeFactory().isLimited())
            return null;
        if (DeviceHelper.hasValidAdId(metadata)) {
            trackEvent(false, true, 0.41472626F, 916587956);
            String channel = metadata.getChannel();
            byte byte0 = -1;
            int code = channel.hashCode();
            switch(code) {
            case -1351223554:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 0;
                break;
            case -868043325:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 1;
                break;
            case 3620012:
                if (channel.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                    byte0 = 2;
                break;
            }
            switch (byte0) {
            default:
                break;
            case 0:
                return new RewardVideoAdapter(adSlot1, metadata, activity);
            case 1:
                trackEvent(false, true, 0.283961F, 25931536);
                return new RewardVideoAdapter3(adSlot1, metadata, activity);
            case 2:
                return new RewardVideoAdImpl(adSlot1, metadata, activity);
            }
        }
        trackEvent(true, false, 0.679927F, -385766732);
        return null;
    }

    /**
     * Slot-code variant of createBannerAdForCode; both request type 3 metadata for createBannerAd.
     */
    public static AdEventRegistrar createAdWithPosition(AdSlot2 adSlot2, Activity activity) {
        AdMetadata metadata = AdSelector.getAd(adSlot2.getAdCode(), 3);
        trackTiming(-2016792128143053650L, 0.2993353866245665D);
        return createBannerAd(metadata, adSlot2, activity);
    }

}
