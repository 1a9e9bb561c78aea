/*
 * Stand-in for the Huawei (Petal) ads SDK, which is not served here. It shows a plain placeholder
 * splash on this machine and calls back as the app expects; no network.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/** The splash view: loadAd() fills it with the placeholder; it is dismissed after {@link #DURATION_MS} or a tap. */
public class PPSSplashView extends FrameLayout {
    public static final long DURATION_MS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdSlotParam param;
    private AdListener listener;
    private final Runnable dismiss = this::dismiss;
    private boolean dismissed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (param == null || param.getAdIds().isEmpty()) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            TextView v = new TextView(getContext());
            v.setText("AD · splash");
            v.setTextColor(Color.WHITE);
            v.setBackgroundColor(0xFFC62828);
            v.setGravity(Gravity.CENTER);
            v.setOnClickListener(c -> dismiss());
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            MAIN.postDelayed(dismiss, DURATION_MS);
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        MAIN.removeCallbacks(dismiss);
        listener.onAdDismissed();
    }

    public void destroyView() {
        MAIN.removeCallbacks(dismiss);
        removeAllViews();
    }
}
