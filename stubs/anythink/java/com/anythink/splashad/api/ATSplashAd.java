/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.Placeholder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A splash: shown in the app's container; a tap is a click and dismisses it. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private boolean loaded;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout,
            String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        Placeholder.post(() -> {
            AdError error = Placeholder.check(placementId);
            loaded = error == null;
            if (error != null) {
                listener.onNoAdError(error);
            } else {
                listener.onAdLoaded(false);
            }
        });
    }

    /** The loaded splash waiting to be shown, if any. */
    public List<ATAdInfo> checkValidAdCaches() {
        return loaded ? Collections.singletonList(new ATAdInfo(placementId, 0, 0)) : Collections.emptyList();
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId, container.getWidth(), container.getHeight());
        View view = Placeholder.view(activity, "splash");
        view.setOnClickListener(v -> {
            listener.onAdClick(info);
            container.removeView(v);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
        container.addView(view);
        listener.onAdShow(info);
    }
}
