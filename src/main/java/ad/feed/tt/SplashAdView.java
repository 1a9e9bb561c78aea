/*
 * Wraps one banner-style ad. Construction prepares load parameters from the source info's ad id,
 * with a 5000 timeout and ad type 1. showBanner later creates the view, which places itself into
 * the container and passes show, click, skip, timeout and error events to the caller's listener.
 * destroy acts only once showBanner has created a view.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import adlistener.BannerAd;

import app.config.StringDecryptor;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;

import adparams.RewardAdError;
import adparams.RewardAdParams;

import adview.AdDatabaseHelper;
import adview.BannerView;

/**
 * 按广告位参数创建广告视图，并将其展示到指定容器中
 */
public class SplashAdView extends AdSessionTracker implements BannerAd {

    /**
     * Built once by requestAd and reused by every showBanner call.
     */
    private RewardAdParams loader;
    /**
     * Holds the view from the most recent showBanner call; destroy acts on this one.
     */
    private BannerView adView;

    public SplashAdView(AdSlot2 slot, AdMetadata info, Activity activity) {
        super(slot, info, activity, false);
        // getSourceInfo reads what the superclass constructor stored, so the reporter and
        // requestAd can only run after super.
        this.reportBuilder = AdActionReporter.create(slot, 1, getSourceInfo());
        requestAd();
    }

    private void requestAd() {
        String posId = getSourceInfo().getAdId();

        RewardAdParams.AdParamsBuilder builder = new RewardAdParams.AdParamsBuilder(posId);
        // 5000 is passed as the load timeout; ad type 1 is set below.
        builder.setTimeout(5000);

        String title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        builder.setBackUrlInfo(new BackUrlInfo(title, url));
        builder.setAdType(1);
        loader = builder.build();
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean allowLazy) {
        // A null container or one that is not visible is rejected with code 2100 before any view
        // is created.
        if (container == null) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        adView = new BannerView(getActivity(), new AdDatabaseHelper() {

            @Override
            public void onViewReady(@NonNull View view) {
                // Clears the container so the ad view is its only child.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string and reported together with the source info's
                // ad id.
                String price = "" + adView.getPrice();
                listener.onAdShow(getSourceInfo().getAdId(), price);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onError(@NonNull RewardAdError error) {
                listener.onError(error.getErrorCode(), error.getErrorMessage());
            }
        }, loader);

        adView.show();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // Delegates with allowLazy false. showBanner does not read that flag.
        showBanner(container, listener, false);
    }
}
