package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import admodel.AdInfo;
import admodel.AdRequest;
import app.ads.callback.AdCallbacks;
import app.ads.callback.AdResultCallback;

public interface PelveVia extends sdk.api.Versioned {
    @Override
    String getName();

    /**
     * The init result arrives through listener. After that, load and show calls work from an
     * AdRequest.
     */
    void initAds(Context context, String adMedia, AdCallbacks.SdkInitCallback listener);

    /**
     * showSplash is the only call here with no listener.
     */
    void showSplash(AdRequest adInfo);

    /**
     * The only load taking an Activity, media string and AdInfo instead of an AdRequest.
     */
    void loadSplash(Activity activity, String adMedia, AdInfo adInfo, AdResultCallback listener);

    void showInterstitial(AdRequest adInfo, AdCallbacks.FeedCallback listener);

    void loadInterstitial(AdRequest adInfo, AdCallbacks.InteractionCallback listener);

    void showBanner(AdRequest adInfo, AdCallbacks.FeedCallback listener);

    void loadBanner(AdRequest adInfo, AdCallbacks.FeedAdListener listener);

    void showReward(AdRequest adInfo, AdCallbacks.ActionListener listener);

    void loadReward(AdRequest adInfo, AdCallbacks.ActionListener listener);

    /**
     * The full-screen show reports to a BannerCallback, not a FeedCallback.
     */
    void showFullScreen(AdRequest adInfo, AdCallbacks.BannerCallback listener);

    void loadFullScreen(AdRequest adInfo, AdCallbacks.InteractionCallback listener);

    void showNative(AdRequest adInfo, AdCallbacks.ActionListener listener);

    void loadNative(AdRequest adInfo, AdCallbacks.ActionListener listener);

    void bindView(View view);

    void destroyAd(AdRequest adInfo, AdCallbacks.ActionListener listener);
}
