/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A splash: loaded first, then shown in the app's container; a tap is a click and dismisses it. */
public class SplashAd extends Placeholder {
    private final Context context;
    private final SplashInteractionListener listener;
    private View shown;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        super(adPlaceId);
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        post(() -> {
            String error = check();
            loaded = error == null;
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        View view = view(context, "splash");
        view.setOnClickListener(v -> {
            listener.onAdClick();
            container.removeView(v);
            shown = null;
            listener.onAdDismissed();
        });
        shown = view;
        container.addView(view);
        listener.onAdPresent();
    }

    public void destroy() {
        loaded = false;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }
}
