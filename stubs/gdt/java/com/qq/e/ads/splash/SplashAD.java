/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.Placeholder;
import com.qq.e.comm.util.AdError;

/** A splash: fetched first, then shown in the app's container; a tap is a click and dismisses it. */
public class SplashAD extends Placeholder {
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        post(() -> {
            AdError error = check();
            loaded = error == null;
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!isValid()) {
            return;
        }
        loaded = false;
        View view = view(context, "splash");
        view.setOnClickListener(v -> {
            listener.onADClicked();
            container.removeView(v);
            listener.onADDismissed();
        });
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
    }
}
