package galvavel.jxr4.drypjood6.slxrwsxraa2.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import adrequest.AdRequest;
import advert.AdvertParams;
import app.ads.callback.AdCallbacks;
import lorveno.BannerAdApi;
import sdk.api.AppContext;

/** The banner ad a web page shows in its "banner" place: loaded at once through the ad manager service. */
public class InterstitialAdView extends FrameLayout {

    private BannerAdApi.BannerAdListener listener;

    public InterstitialAdView(Activity activity, AdvertParams params) {
        super(activity);
        AppContext.getAdManager().loadBannerAd(new AdRequest(activity, this).setPlacement(params.payload),
                new AdCallbacks.BannerCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onRewardArrived() {
                        if (listener != null) {
                            listener.onAdDismiss();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                });
    }

    public void setListen(BannerAdApi.BannerAdListener listener) {
        this.listener = listener;
    }
}
