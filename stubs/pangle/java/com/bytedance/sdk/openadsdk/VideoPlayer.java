/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays a video ad: a full-screen dialog with the placeholder. The "video" ends after
 * {@link #DURATION_MS}; closing the dialog earlier skips it. A tap on it is a click.
 */
final class VideoPlayer {
    static final long DURATION_MS = 5000;

    interface Events {
        void onShow();

        void onClick();

        void onComplete();

        void onSkip();

        void onClose();
    }

    private VideoPlayer() {
    }

    static void play(Activity activity, String format, Events events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(PlaceholderAds.view(activity, format));
        dialog.findViewById(android.R.id.content).setOnClickListener(v -> events.onClick());
        final boolean[] completed = {false};
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            completed[0] = true;
            events.onComplete();
            dialog.dismiss();
        };
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            if (!completed[0]) {
                events.onSkip();
            }
            events.onClose();
        });
        dialog.show();
        events.onShow();
        handler.postDelayed(end, DURATION_MS);
    }
}
