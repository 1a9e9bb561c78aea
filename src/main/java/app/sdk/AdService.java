/*
 * Declares the ad calls an ad module offers, each taking an Activity and an ad-unit string;
 * ServiceLocator.getAdService returns the registered implementation, or null when none is
 * registered.
 */
package app.sdk;

import android.app.Activity;

/**
 * 广告相关接口
 */
public interface AdService extends SdkModule {

    @Override
    String getName();

    void showRewardVideo(Activity activity, String adUnit);

    void loadBanner(Activity activity, String adUnit);

    void showBanner(Activity activity, String adUnit);

    void showInterstitial(Activity activity, String adUnit);

    void showSplash(Activity activity, String adUnit);

    void closeAd(Activity activity, String adUnit);

    /**
     * 缓存混合视频广告
     */
    void cacheMixVideo(Activity activity, String adUnit, String ext);
}
