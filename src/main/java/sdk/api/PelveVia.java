package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.feedad.PopupModel;
import adrequest.AdRequest;
import app.ads.callback.AdCallbacks;
import app.ads.callback.AdResultCallback;

public interface PelveVia extends sdk.api.Versioned {
    @Override
    String getName();

    /**
     * The init result arrives through sdkInitListener. After that, load and show calls work from an
     * AdRequest.
     */
    void initSplash(Context context, String appId, AdCallbacks.SdkInitCallback sdkInitListener);

    /**
     * loadPodAd is the only call here with no listener.
     */
    void loadPodAd(AdRequest adRequest);

    /**
     * The only load taking an Activity, ad code and PopupModel instead of an AdRequest.
     */
    void loadPopWindow(Activity context, String adCode, PopupModel adInfo, AdResultCallback callback);

    void loadCpuView(AdRequest adRequest, AdCallbacks.FeedCallback callback);

    void loadSplash(AdRequest adRequest, AdCallbacks.InteractionCallback callback);

    void loadFeed(AdRequest adRequest, AdCallbacks.FeedCallback listener);

    void loadNativeFeed(AdRequest adRequest, AdCallbacks.FeedAdListener listener);

    void loadRewardVideo(AdRequest adRequest, AdCallbacks.ActionListener listener);

    void loadVideo(AdRequest adRequest, AdCallbacks.ActionListener actionListener);

    /**
     * The banner reports to a BannerCallback, not a FeedCallback.
     */
    void loadBannerAd(AdRequest adRequest, AdCallbacks.BannerCallback callback);

    void loadFullInteraction(AdRequest adRequest, AdCallbacks.InteractionCallback listener);

    void loadFullscreenVideo(AdRequest adRequest, AdCallbacks.ActionListener listener);

    void loadMixVideo(AdRequest adRequest, AdCallbacks.ActionListener actionListener);

    void attachView(View view);

    void loadVideoWithDialog(AdRequest adRequest, AdCallbacks.ActionListener actionListener);
}
