/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.pi.Placeholder;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * A reward video: plays as a full-screen dialog with the placeholder for {@link #DURATION_MS};
 * played to the end it grants the reward, closed earlier it does not. A tap is a click.
 */
public class RewardVideoAD extends Placeholder {
    public static final long DURATION_MS = 5000;

    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verification;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        super(posId);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verification = options;
    }

    public void loadAD() {
        post(() -> {
            AdError error = check();
            loaded = error == null;
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD(Activity activity) {
        if (!isValid()) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = view(activity, "reward video");
        view.setOnClickListener(v -> listener.onADClick());
        dialog.setContentView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            if (verification != null) {
                reward.put("userId", verification.getUserId());
            }
            listener.onReward(reward);
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            listener.onADClose();
        });
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(end, DURATION_MS);
    }
}
