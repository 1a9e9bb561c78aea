/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The load manager of this stand-in: one placeholder ad per request, on the main thread. */
final class PlaceholderLoadManager implements KsLoadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The code a request without a valid position gets. */
    static final int ERROR_POS_ID = 40003;

    PlaceholderLoadManager(Context context) {
    }

    static View view(Context context, String format) {
        TextView v = new TextView(context);
        v.setText("AD · " + format);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFFE65100);
        v.setGravity(Gravity.CENTER);
        v.setMinimumHeight(120);
        return v;
    }

    /**
     * Plays a placeholder video as a full-screen dialog for {@code durationMs}: start, a tap is a
     * click, then its end (closing the dialog when {@code closeAtEnd}); closing it ends the ad.
     * A null step is skipped.
     */
    static void playVideo(Activity activity, String format, long durationMs, boolean closeAtEnd,
            Runnable onStart, Runnable onClick, Runnable onEnd, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = view(activity, format);
        dialog.setContentView(view);
        Runnable end = () -> {
            run(onEnd);
            if (closeAtEnd) {
                dialog.dismiss();
            }
        };
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(end);
            run(onDismiss);
        });
        dialog.show();
        run(onStart);
        MAIN.postDelayed(end, durationMs);
    }

    private static void run(Runnable step) {
        if (step != null) {
            step.run();
        }
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsNativeAd());
            }
            listener.onNativeAdLoad(ads);
        });
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        MAIN.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(ERROR_POS_ID, "pos id invalid");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }
}
