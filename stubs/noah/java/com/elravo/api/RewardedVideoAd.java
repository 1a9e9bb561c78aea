/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A reward video: plays as a full-screen dialog with the placeholder for {@link #DURATION_MS};
 * played to the end it grants the reward and closes, closed earlier it does not. A tap is a click.
 */
public class RewardedVideoAd extends NoahAd {
    public static final long DURATION_MS = 5000;

    private final Activity activity;
    private final AdListener listener;

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }

    private RewardedVideoAd(Activity activity, String slotId, AdListener listener) {
        super(slotId);
        this.activity = activity;
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        MAIN.post(() -> {
            AdError error = check(slotId);
            if (error != null) {
                listener.onAdError(error);
            } else {
                listener.onAdLoaded(new RewardedVideoAd(activity, slotId, listener));
            }
        });
    }

    public void show() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = view(activity, "reward video");
        view.setOnClickListener(v -> listener.onAdClicked(this));
        dialog.setContentView(view);
        Runnable end = () -> {
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(end);
            listener.onAdClosed(this);
        });
        dialog.show();
        listener.onAdShown(this);
        listener.onVideoStart(this);
        MAIN.postDelayed(end, DURATION_MS);
    }
}
