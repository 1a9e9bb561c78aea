/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.Placeholder;
import com.qq.e.comm.util.AdError;

/**
 * A full-screen interstitial: a full-screen dialog with the placeholder whose video ends after
 * {@link #DURATION_MS}; a tap is a click, closing the dialog closes the ad.
 */
public class UnifiedInterstitialAD extends Placeholder {
    public static final long DURATION_MS = 5000;

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private Dialog showing;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadFullScreenAD() {
        post(() -> {
            AdError error = check();
            loaded = error == null;
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADReceive();
                listener.onVideoCached();
                listener.onRenderSuccess();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        if (!isValid()) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = view(activity, "interstitial");
        view.setOnClickListener(v -> listener.onADClicked());
        dialog.setContentView(view);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            showing = null;
            listener.onADClosed();
        });
        showing = dialog;
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        handler.postDelayed(end, DURATION_MS);
    }

    public void destroy() {
        loaded = false;
        if (showing != null) {
            Dialog d = showing;
            post(d::dismiss);
        }
    }
}
