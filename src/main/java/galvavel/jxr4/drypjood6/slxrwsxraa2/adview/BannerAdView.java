package galvavel.jxr4.drypjood6.slxrwsxraa2.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import adrequest.AdRequest;
import advert.AdvertParams;
import app.ads.callback.AdCallbacks;
import lorveno.AdController;
import sdk.api.AppContext;

/** The feed ad a web page shows in its "feed" place: loaded at once through the ad manager service. */
public class BannerAdView extends FrameLayout {

    private AdController.AdListener2 listener;

    public BannerAdView(Activity activity, AdvertParams params) {
        super(activity);
        AppContext.getAdManager().loadFeed(new AdRequest(activity, this).setPlacement(params.payload),
                new AdCallbacks.FeedCallback() {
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
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                });
    }

    public void setListen(AdController.AdListener2 listener) {
        this.listener = listener;
    }
}
