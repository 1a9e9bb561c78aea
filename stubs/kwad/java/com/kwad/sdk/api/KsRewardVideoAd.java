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
 * A reward video: plays as a full-screen dialog with the placeholder for {@link #DURATION_MS};
 * played to the end it grants the reward, closed earlier it does not. A tap is a click.
 */
public class KsRewardVideoAd implements BaseKSAd {
    public static final long DURATION_MS = 5000;

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = PlaceholderLoadManager.view(activity, "reward video");
        dialog.setContentView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (l != null) {
                l.onVideoPlayEnd();
                l.onRewardVerify();
            }
            dialog.dismiss();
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

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
