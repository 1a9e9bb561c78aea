/*
 * Stand-in for the vivo ad SDK, which is not served here. It loads a plain placeholder ad on this
 * machine and calls back as the app expects; no network.
 */
package com.vivo.mobilead.unified;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * A reward video: load() readies it; showAd() plays it as a full-screen dialog with the placeholder
 * for {@link #DURATION_MS}, played to the end it grants the reward, closed earlier it does not, a tap
 * is a click; destroy() releases it, after which it no longer calls back.
 */
public class RewardVideoWrapper {
    public static final long DURATION_MS = 5000;

    private final RewardVideoCallback callback;
    private final AdRequest request;
    private boolean destroyed;

    public RewardVideoWrapper(Activity activity, AdRequest request, RewardVideoCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public int getPrice() {
        return Placeholder.price();
    }

    public void load() {
        Placeholder.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            AdError error = Placeholder.check(request);
            if (error != null) {
                callback.onAdError(error);
            } else {
                callback.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (destroyed) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = Placeholder.view(activity, "reward video");
        view.setOnClickListener(v -> callback.onAdClick());
        dialog.setContentView(view);
        Runnable end = () -> {
            callback.onRewardVerify();
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            Placeholder.MAIN.removeCallbacks(end);
            callback.onAdClose();
        });
        dialog.show();
        callback.onAdShow();
        Placeholder.MAIN.postDelayed(end, DURATION_MS);
    }

    public void destroy(Activity activity) {
        destroyed = true;
    }
}
