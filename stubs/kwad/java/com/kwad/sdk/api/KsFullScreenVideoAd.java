/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = PlaceholderLoadManager.view(activity, "full-screen video");
        dialog.setContentView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (l != null) {
                l.onVideoPlayEnd();
            }
        };
        if (l != null) {
            view.setOnClickListener(v -> l.onAdClicked());
        }
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            if (l != null) {
                l.onPageDismiss();
            }
        });
        dialog.show();
        if (l != null) {
            l.onVideoPlayStart();
        }
        handler.postDelayed(end, DURATION_MS);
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
