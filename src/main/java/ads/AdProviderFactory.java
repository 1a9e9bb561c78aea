/*
 * Implements AdProvider by turning each create request into one call on AdLoaderFactory, handing
 * the slot config and Activity through unchanged and returning whatever loader it builds. Two of
 * these methods first set the config's param to 1, so the caller's config object is changed before
 * delegation. loadRewardVideo works differently: it builds its own slot config from an ad id and a
 * device id, creates a reward video through AdsSdk's manager, and maps that ad's listener events
 * onto the simpler RewardLoadCallback. The class holds no state, so calls can come in any order.
 */
package ads;

import android.app.Activity;

import lorveno.AdController;
import lorveno.AdListenerHost;
import lorveno.AdLoaderBase;
import lorveno.AdProvider;
import lorveno.AdsSdk;
import lorveno.BannerAdApi;
import lorveno.FeedAdSource;
import lorveno.FullInteractionAdLoader;
import lorveno.PreloadAd;
import lorveno.RewardLoadCallback;
import lorveno.RewardVideoAd;
import lorveno.SplashAdLoader;
import lorveno.VideoAdLoader;
import app.ads2.AdManager2;
import ads2.DeviceUtils2;
import com.adsdk.client.core.bean.AdSlotConfig;
import ad.loader.AdLoaderFactory;
import codec.StringDecoder;

/**
 * 穿山甲广告实现工厂类
 * 
 * 负责创建各类穿山甲广告实例的工厂类，实现了AdProvider接口
 * 包括激励视频、开屏广告、插屏广告、Draw广告等各种广告类型
 */
public class AdProviderFactory implements AdProvider {

    /**
     * Returns the loader built by AdLoaderFactory.getRewardLoaderByCode; the method name does not
     * decide the loader, the delegate call does.
     */
    @Override
    public AdController createBannerAd(AdSlotConfig banner, Activity activity) {
        return AdLoaderFactory.getRewardLoaderByCode(banner, activity);
    }

    /**
     * Delegates to AdLoaderFactory.getBannerLoader and returns its AdListenerHost.
     */
    @Override
    public AdListenerHost createInterstitialAd(AdSlotConfig splashOrcode, Activity activity) {
        return AdLoaderFactory.getBannerLoader(splashOrcode, activity);
    }

    /**
     * Delegates to AdLoaderFactory.getNativeLoaderByCode.
     */
    @Override
    public SplashAdLoader createNativeExpressAd(AdSlotConfig codeLimit, Activity activity) {
        return AdLoaderFactory.getNativeLoaderByCode(codeLimit, activity);
    }

    /**
     * Delegates to AdLoaderFactory.getDrawLoader.
     */
    @Override
    public BannerAdApi createDrawAd(AdSlotConfig splashOrcode, Activity activity) {
        return AdLoaderFactory.getDrawLoader(splashOrcode, activity);
    }

    /**
     * Delegates to AdLoaderFactory.getSplashLoader, which yields the FeedAdSource type this method
     * returns.
     */
    @Override
    public FeedAdSource createFeedAd(AdSlotConfig codeLimit, Activity activity) {
        return AdLoaderFactory.getSplashLoader(codeLimit, activity);
    }

    /**
     * Delegates to AdLoaderFactory.getInterstitialLoader.
     */
    @Override
    public VideoAdLoader createFullScreenAd(AdSlotConfig banner, Activity activity) {
        return AdLoaderFactory.getInterstitialLoader(banner, activity);
    }

    /**
     * Passes the user id and reward name straight to AdLoaderFactory.createAdapter without
     * checking them.
     */
    @Override
    public AdLoaderBase createDownloadHandler(Activity activity, String userId, String rewardName) {
        return AdLoaderFactory.createAdapter(activity, userId, rewardName);
    }

    /**
     * Delegates to AdLoaderFactory.getRewardLoader.
     */
    @Override
    public AdController createSplashAd(AdSlotConfig splashOrcode, Activity activity) {
        return AdLoaderFactory.getRewardLoader(splashOrcode, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoWithParam(AdSlotConfig codeLimit, Activity activity) {
        // Sets param 1 on the caller's own config object before it is passed on, so the change is
        // still there if the caller reuses the config.
        codeLimit.setParam(1);
        return AdLoaderFactory.getPopupLoader(codeLimit, activity);
    }

    /**
     * The ad id becomes the slot code, or null when it is null or empty; the user id starts as a
     * decoded default and is replaced by AdManager2's device id when that is non-empty. The
     * request size is fixed at 1080x1920 pixels.
     */
    @Override
    public void loadRewardVideo(Activity activity, String adId, RewardLoadCallback callback) {
        // 1. 广告位ID
        String codeId = DeviceUtils2.isNullOrEmpty(adId) ? null : adId;
        
        // 2. 用户标识
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String userIdFromStorage = AdManager2.getInstance().getDeviceId();
        if (!DeviceUtils2.isNullOrEmpty(userIdFromStorage)) {
            userId = userIdFromStorage;
        }
        
        // 3. 构建广告上下文（用于加载参数配置）
        AdSlotConfig rewardVideoContext = new AdSlotConfig.Builder()
                .adCode(codeId)                    // 广告槽位ID
                .adViewAcceptedSize(1080, 1920) // 请求尺寸（单位：像素）
                .userId(userId)                    // 用户标识
                .build();

        // 4. 创建激励视频并设置监听
        AdsSdk.getManager()
                .createRewardVideoAd(rewardVideoContext, activity)
                .setListener(new RewardVideoAd.RewardVideoListener() {
                    // A successful load is reported to the callback as onVideoComplete, the same
                    // callback that a skip sends.
                    @Override
                    public void onLoaded(String codeId) {
                        callback.onVideoComplete();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Every load or play error becomes onVideoError; the code and message are
                        // not passed on.
                        callback.onVideoError();
                    }

                    // Events with empty bodies here are not forwarded to the callback.
                    @Override
                    public void onRewardVerify() {

                    }

                    @Override
                    public void onAdShow(String codeId) {
                        callback.onVideoShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip counts as completion for the callback, so callers cannot tell a
                        // skip from a load through this callback.
                        callback.onVideoComplete();
                    }

                    @Override
                    public void onInstalled() {

                    }

                    @Override
                    public void onDownloadFinished() {

                    }

                    @Override
                    public void onPartialError(int code, String message) {

                    }

                });
    }

    @Override
    public AdListenerHost createPlacementAd(AdSlotConfig codeLimit, String vendor, Activity activity) {
        // Like createRewardVideoWithParam, this changes the caller's config to param 1; the vendor
        // string is passed through unchecked.
        codeLimit.setParam(1);
        return AdLoaderFactory.getBannerLoaderBySlot(codeLimit, vendor, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAd(AdSlotConfig banner, Activity activity) {
        // Delegates to AdLoaderFactory.getPopupLoaderByCode.
        return AdLoaderFactory.getPopupLoaderByCode(banner, activity);
    }

    @Override
    public SplashAdLoader createInterstitialExpressAd(AdSlotConfig codeLimit, Activity activity) {
        // Delegates to AdLoaderFactory.getNativeLoader.
        return AdLoaderFactory.getNativeLoader(codeLimit, activity);
    }

    @Override
    public FullInteractionAdLoader createExpressAd(AdSlotConfig splashOrcode, Activity activity) {
        // Delegates to AdLoaderFactory.getFullscreenLoader.
        return AdLoaderFactory.getFullscreenLoader(splashOrcode, activity);
    }

    @Override
    public PreloadAd getPreloadAd(Activity activity) {
        // Builds a loader that depends only on the Activity, with no slot config.
        return AdLoaderFactory.createActivityAdLoader(activity);
    }

    @Override
    public VideoAdLoader createBannerExpressAd(AdSlotConfig codeLimit, Activity activity) {
        // Delegates to AdLoaderFactory.getInterstitialLoaderByPlatform.
        return AdLoaderFactory.getInterstitialLoaderByPlatform(codeLimit, activity);
    }
}
