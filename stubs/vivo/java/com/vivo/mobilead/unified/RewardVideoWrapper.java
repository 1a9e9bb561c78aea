/*
 * Stand-in for the vivo ad SDK, which is not served here. It loads a plain placeholder ad on this
 * machine and calls back as the app expects; no network.
 */
package com.vivo.mobilead.unified;

import android.app.Activity;

/** A reward video: load() readies it; destroy() releases it, after which it no longer calls back. */
public class RewardVideoWrapper {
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

    public void destroy(Activity activity) {
        destroyed = true;
    }
}
