package lorveno;

import android.app.Activity;

import com.adsdk.client.core.bean.AdSlotConfig;

/**
 * 按广告位配置创建各类广告
 */
public interface AdProvider {

    AdController createBannerAd(AdSlotConfig config, Activity activity);

    AdListenerHost createInterstitialAd(AdSlotConfig config, Activity activity);

    SplashAdLoader createNativeExpressAd(AdSlotConfig config, Activity activity);

    BannerAdApi createDrawAd(AdSlotConfig config, Activity activity);

    FeedAdSource createFeedAd(AdSlotConfig config, Activity activity);

    VideoAdLoader createFullScreenAd(AdSlotConfig config, Activity activity);

    AdLoaderBase createDownloadHandler(Activity activity, String userId, String rewardName);

    AdController createSplashAd(AdSlotConfig config, Activity activity);

    RewardVideoAd createRewardVideoWithParam(AdSlotConfig config, Activity activity);

    void loadRewardVideo(Activity activity, String adId, RewardLoadCallback callback);

    AdListenerHost createPlacementAd(AdSlotConfig config, String vendor, Activity activity);

    RewardVideoAd createRewardVideoAd(AdSlotConfig config, Activity activity);

    SplashAdLoader createInterstitialExpressAd(AdSlotConfig config, Activity activity);

    FullInteractionAdLoader createExpressAd(AdSlotConfig config, Activity activity);

    PreloadAd getPreloadAd(Activity activity);

    VideoAdLoader createBannerExpressAd(AdSlotConfig config, Activity activity);
}
