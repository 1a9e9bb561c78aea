/*
 * Each create method forwards its slot and activity to a static AdFactory method and returns what
 * that method builds. The AdProvider method name and the AdFactory method it calls often differ,
 * so the pairing is set by the calls and not by the names. createAdByPosition and createSplash
 * first set the caller's slot param to 1. showVideoAd builds its own slot and gets an instance
 * through AdSdkFacade.getSplashAd(). It then turns that instance's listener events into
 * VideoAdCallback calls. The static helpers either do nothing or return constants, and callers
 * ignore those results.
 */
package ad.feed.tt;

import android.app.Activity;

import com.adsdk.core.data.bean.AdSlot2;

import ad.dynamic.AdFactory;

import adlistener.AdEventRegistrar;
import adlistener.AdInstance;
import adlistener.AdProvider;
import adlistener.AdSdkFacade;
import adlistener.BannerAd;
import adlistener.FeedAd;
import adlistener.InterstitialAd;
import adlistener.NativeAdBinder;
import adlistener.NativeAdRenderer;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;
import adlistener.UserStore;
import adlistener.VideoAdCallback;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import app.util6.DeviceHelper;

public class AdFactoryImpl implements AdProvider {

    /**
     * Returns the same constant whatever flag is passed, and every caller here discards it.
     */
    public static long getLongFlag(boolean flag) {
        return 896602802514166787L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Empty body, so the calls in showVideoAd have no effect.
     */
    public static void logEvent(boolean flag, long code) {
    }

    /**
     * Empty body, so the call in createSplash only evaluates its literal arguments.
     */
    public static void logConfig(long baseCode, float ratio, boolean flag, long offsetCode) {
    }

    @Override
    public AdInstance createInstance(AdSlot2 adSlot2, Activity activity) {
        // The result is whatever AdFactory.createVideoAd builds for this slot, and it may be null
        // if AdFactory returns null.
        return AdFactory.createVideoAd(adSlot2, activity);

    }

    @Override
    public UserStore createSplashView(Activity activity) {
        return AdFactory.createSplashView(activity);
    }


    @Override
    public RewardVideoAd2 createInterstitialAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createInterstitialAd(adSlot2, activity);

    }

    @Override
    public RewardVideoAd2 createVideoAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createNativeAd(adSlot2, activity);

    }

    @Override
    public BannerAd createAdByPosition(AdSlot2 adSlot2, String url, Activity activity) {
        // This changes the caller's slot object before it is forwarded, so a caller that reuses
        // the slot will see param 1 afterwards.
        adSlot2.setParam(1);
        return AdFactory.createAdByPosition(adSlot2, url, activity);

    }


    @Override
    public BannerAd createSplashAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createSplashAd(adSlot2, activity);

    }

    @Override
    public AdInstance createSplash(AdSlot2 adSlot2, Activity activity) {
        // The same slot change as in createAdByPosition is made before the slot reaches the splash
        // loader.
        adSlot2.setParam(1);
        logConfig(-6000511454159575364L, 0.4716866f, true, -4979528369237457082L);
        return AdFactory.createSplashAdLoader(adSlot2, activity);

    }

    @Override
    public InterstitialAd createAdWebPage(Activity activity, String appId, String AdId) {
        return AdFactory.createAdWebPage(activity, appId, AdId);
    }

    /**
     * 获取视频广告
     */
    @Override
    public void showVideoAd(Activity activity, String adId, final VideoAdCallback callback) {

        isReady();
        // When DeviceHelper.isNullOrEmpty accepts adId, the slot's ad code is null rather than the
        // given string.
        String adCode = DeviceHelper.isNullOrEmpty(adId) ? null : adId;
        isReady();

        String devId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String manDevId = AdSdkManager.getInstance().getDeviceId();
        getLongFlag(false);
        // Prefers the device id from AdSdkManager and falls back to the decrypted string only when
        // the manager's id is reported as empty.
        String value = DeviceHelper.isNullOrEmpty(manDevId) ? devId : manDevId;

        getLongFlag(true);
        // The accepted view size is fixed at 1080 by 1920, whatever the real screen size is.
        AdSlot2 s = new AdSlot2.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(value).build();
        getLongFlag(false);
        // setListener is called directly on this result, so the facade's provider must return an
        // instance here.
        AdInstance in = AdSdkFacade.getSplashAd().createInstance(s, activity);
        // Only show, close, error and skip reach the callback. Both close and skip report
        // onVideoComplete, and the remaining events are ignored.
        in.setListener(new AdInstance.Listener() {
            @Override
            public void onAdShow(String s) {
                callback.onVideoShow();
                report(0.39446884f, -7721388028464106575L);
            }

            public static void report(float scale, long factor) {
            }

            public static long token(long range, String keyA, long keyB) {
                return -7548874131979626280L;
            }

            @Override
            public void onAdClosed(String s) {
                callback.onVideoComplete();
                token(-5417903235954409732L, "", 7150394926660907105L);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int i, String s) {
                callback.onVideoError();
                report(0.38648194f, 123468717138255560L);
            }

            @Override
            public void onLoadFailed(int i, String s) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
                token(-141834897722012541L, "", 158288911754000331L);
            }

            @Override
            public void onRewardVerify() {

            }
        });
        // showVideoAd returns as soon as the listener is attached, and every outcome arrives later
        // through callback.
        logEvent(false, -2587297664083856186L);
    }




    @Override
    public FeedAd createSelfRenderAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createSelfRenderAd(adSlot2, activity);

    }

    @Override
    public NativeAdBinder createInterstitialAdByCode(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createInterstitialAdByCode(adSlot2, activity);

    }

    @Override
    public AdEventRegistrar createBannerAdForCode(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createBannerAdForCode(adSlot2, activity);

    }

    @Override
    public SplashAd2 createExpressAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createExpressAd(adSlot2, activity);

    }


    @Override
    public NativeAdRenderer createRewardVideoAd(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createRewardVideoAd(adSlot2, activity);

    }

    @Override
    public NativeAdRenderer createRewardAdByCode(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createRewardAdByCode(adSlot2, activity);

    }

    @Override
    public AdEventRegistrar createAdWithPosition(AdSlot2 adSlot2, Activity activity) {
        return AdFactory.createAdWithPosition(adSlot2, activity);
    }
}
