/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * A full-screen video: plays as a full-screen dialog with the placeholder for
 * {@link #DURATION_MS}, then ends; a tap is a click, closing it closes the ad.
 */
public class KsFullScreenVideoAd implements BaseKSAd {
    public static final long DURATION_MS = 5000;

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        PlaceholderLoadManager.playVideo(activity, "full-screen video", DURATION_MS, false,
                l == null ? null : l::onVideoPlayStart, l == null ? null : l::onAdClicked,
                l == null ? null : l::onVideoPlayEnd, l == null ? null : l::onPageDismiss);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
