/*
 * Stand-in for the vivo ad SDK, which is not served here. It loads a plain placeholder ad on this
 * machine and calls back as the app expects; no network.
 */
package com.vivo.mobilead.unified;

import android.app.Activity;
import android.view.View;

/**
 * A splash: show() loads it and hands the view on; on screen it reports the show, and it ends
 * after {@link #DURATION_MS}. A tap is a click and skips the rest.
 */
public class SplashAdView {
    public static final long DURATION_MS = 5000;

    private final Activity activity;
    private final SplashViewListener listener;
    private final AdRequest request;
    private final Runnable timeOver;
    private boolean disposed;

    public SplashAdView(Activity activity, SplashViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
        this.timeOver = () -> {
            if (!disposed) {
                listener.onAdTimeOver();
            }
        };
    }

    public int getPrice() {
        return Placeholder.price();
    }

    public void show() {
        Placeholder.MAIN.post(() -> {
            if (disposed) {
                return;
            }
            AdError error = Placeholder.check(request);
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            View view = Placeholder.view(activity, "splash");
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    Placeholder.MAIN.postDelayed(timeOver, DURATION_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                Placeholder.MAIN.removeCallbacks(timeOver);
                listener.onAdClick();
                listener.onAdSkip();
            });
            listener.onAdLoaded(view);
        });
    }

    public void dispose() {
        disposed = true;
        Placeholder.MAIN.removeCallbacks(timeOver);
    }
}
