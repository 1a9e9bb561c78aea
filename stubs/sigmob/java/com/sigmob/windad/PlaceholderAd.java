/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * What every ad of this stand-in shares: it loads on the main thread once the SDK is started with a
 * placement id, and plays as a full-screen dialog with the placeholder over the activity in front,
 * ending after {@link #DURATION_MS}; a tap is a click.
 */
public abstract class PlaceholderAd {
    public static final long DURATION_MS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    private boolean ready;

    protected PlaceholderAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void loaded();

    protected abstract void failed(WindAdError error);

    protected abstract void playFailed(WindAdError error);

    protected abstract void started();

    protected abstract void clicked();

    /** The video played to its end. */
    protected abstract void ended();

    protected abstract void closed();

    public void loadAd() {
        MAIN.post(() -> {
            WindAdError error = !WindAds.sharedAds().isStarted() ? new WindAdError(600100, "sdk not started")
                    : placementId == null || placementId.isEmpty() ? new WindAdError(600101, "placement id missing") : null;
            ready = error == null;
            if (error != null) {
                failed(error);
            } else {
                loaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** No bid price here: the placeholder bids 0. */
    public String getEcpm() {
        return "0";
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    /** An ad that lost its bid is not shown. */
    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        ready = false;
    }

    public void show(Map<String, String> options) {
        if (!ready) {
            return;
        }
        Activity activity = WindAds.sharedAds().getResumedActivity();
        if (activity == null) {
            playFailed(new WindAdError(600102, "no activity in front"));
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("AD · " + placementId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF6A1B9A);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> clicked());
        dialog.setContentView(view);
        Runnable end = this::ended;
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(end);
            closed();
        });
        dialog.show();
        started();
        MAIN.postDelayed(end, DURATION_MS);
    }
}
