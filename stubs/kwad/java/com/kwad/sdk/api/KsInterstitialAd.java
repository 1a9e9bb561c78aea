/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** An interstitial: a dialog with the placeholder; a tap is a click, closing it closes the ad. */
public class KsInterstitialAd implements BaseKSAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        Dialog dialog = new Dialog(activity);
        View view = PlaceholderLoadManager.view(activity, "interstitial");
        dialog.setContentView(view);
        if (l != null) {
            view.setOnClickListener(v -> l.onAdClicked());
            dialog.setOnDismissListener(d -> {
                l.onAdClosed();
                l.onPageDismiss();
            });
        }
        dialog.show();
        if (l != null) {
            l.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
