/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** An interstitial: a dialog with the placeholder; a tap is a click, closing it closes the ad. */
public class ExpressInterstitialAd extends Placeholder {
    /** The code of a request without an ad place id. */
    public static final int ERROR_NO_AD_PLACE = 3001;

    private ExpressInterstitialListener listener;
    private Dialog showing;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        super(adPlaceId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        post(() -> {
            String error = check();
            loaded = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onNoAd(ERROR_NO_AD_PLACE, error);
            } else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        ExpressInterstitialListener l = listener;
        Dialog dialog = new Dialog(activity);
        View view = view(activity, "interstitial");
        dialog.setContentView(view);
        if (l != null) {
            view.setOnClickListener(v -> l.onAdClick());
        }
        dialog.setOnDismissListener(d -> {
            showing = null;
            if (l != null) {
                l.onAdClose();
            }
        });
        showing = dialog;
        dialog.show();
        if (l != null) {
            l.onADExposed();
        }
    }

    public void destroy() {
        loaded = false;
        if (showing != null) {
            showing.dismiss();
        }
    }
}
