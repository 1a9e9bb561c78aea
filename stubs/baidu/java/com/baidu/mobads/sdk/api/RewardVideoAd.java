/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A reward video: plays as a full-screen dialog over the activity it was made with, for
 * {@link Placeholder#DURATION_MS}; played to the end it grants the reward, closed earlier it does
 * not. A tap is a click.
 */
public class RewardVideoAd extends Placeholder {
    private final Context context;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        super(adPlaceId);
        this.context = context;
        this.listener = listener;
    }

    public void setUserId(String userId) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        post(() -> {
            String error = check();
            loaded = error == null;
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = view(context, "reward video");
        view.setOnClickListener(v -> listener.onAdClick());
        dialog.setContentView(view);
        final boolean[] ended = {false};
        Runnable end = () -> {
            ended[0] = true;
            listener.playCompletion();
            listener.onRewardVerify(true);
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            cancel(end);
            listener.onAdClose(ended[0] ? 1f : 0f);
        });
        dialog.show();
        listener.onAdShow();
        postDelayed(end, DURATION_MS);
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        /** @param playScale how much of the video was played, 0 to 1 */
        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }
}
