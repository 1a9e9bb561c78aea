/*
 * Interstitial contract: load and show each report through InterstitialListener, which receives
 * errors, a show with an ad tag, a close with an AdCacheConfig, clicks and skipped videos.
 */
package adlistener;

import com.adsdk.core.data.bean.AdCacheConfig;

public interface InterstitialAd {
    void showInterstitial(InterstitialListener listener, boolean fullScreen);

    void loadInterstitial(InterstitialListener listener);

    interface InterstitialListener {
        void onError(int errorCode, String errorMsg);

        void onAdShow(String adTag);

        void onAdClose(AdCacheConfig config);

        void onClick();

        void onSkippedVideo();
    }
}
