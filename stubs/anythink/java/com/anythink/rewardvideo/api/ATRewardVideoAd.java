/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.Placeholder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A reward video: plays as a dialog with the placeholder for {@link #DURATION_MS}; played to the
 * end it grants the reward, closed earlier it does not. A tap is a click.
 */
public class ATRewardVideoAd {
    public static final long DURATION_MS = 5000;

    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        Placeholder.post(() -> {
            AdError error = Placeholder.check(placementId);
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onRewardedVideoAdFailed(error);
            } else {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** The loaded video waiting to be shown, if any. */
    public List<ATAdInfo> checkValidAdCaches() {
        return ready ? Collections.singletonList(new ATAdInfo(placementId, 0, 0)) : Collections.emptyList();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        final ATRewardVideoExListener l = listener;
        ATAdInfo info = new ATAdInfo(placementId, 0, 0);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = Placeholder.view(activity, "reward video");
        view.setOnClickListener(v -> l.onRewardedVideoAdPlayClicked(info));
        dialog.setContentView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] ended = {false};
        Runnable end = () -> {
            ended[0] = true;
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            l.onRewardedVideoAdClosed(info);
        });
        dialog.show();
        l.onRewardedVideoAdPlayStart(info);
        handler.postDelayed(end, DURATION_MS);
    }
}
