/*
 * Wraps a loaded Noah native ad as a mediation express ad whose view is supplied by the SDK. The
 * constructor registers an interaction listener that forwards clicks and impressions to
 * callAdClick and callAdShow. render posts a step to the main thread that notifies the slot
 * wrapper of a win, fetches the ad's view into expressView and reports a successful render.
 * onDestroy likewise posts a step that clears the view and destroys the ad, and getExpressView
 * returns null until a render has run.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.adapter.AsyncExecutor;
import app.adapter.NoahAdapter;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by renderAd and cleared by destroyAd. Both run through the main thread, so
     * mediation sees null before rendering and after destruction.
     */
    private View expressView;
    private final NativeAd nativeAd;
    private final NoahAdapter slotWrapper;

    public QfqNoahExpressAd(Context context, NoahAdapter slotWrapper, NativeAd nativeAd) {
        stubLong(0.21823537F, 0.3474750512042496);
        this.context = context;
        this.slotWrapper = slotWrapper;
        stubLong(0.2830655F, 0.5923716529479836);
        this.nativeAd = nativeAd;
        // The listener is attached in the constructor, so clicks and shows reach mediation from
        // the moment the wrapper exists. Close, generic event and download-status callbacks are
        // ignored.
        this.nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
                fixedLong();
            }

            @Override
            public void onAdShown() {
                callAdShow();
            }

            public static long fixedLong() {
                return -8191406897520481902L;
            }

            public static boolean fixedFalse(String text, long value, double first, double second) {
                return false;
            }

            public static boolean fixedTrue(int value, double first, double second, long number) {
                return true;
            }

            public static String fixedText() {
                return "plnn";
            }

            public static boolean constantTrue(long value, float factor) {
                return true;
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdEvent(int event, Object data) {

            }

            @Override
            public void onDownloadStatusChanged(int status) {

            }
        });
        fixedLong(0.8536043F, -7927857701894685666L);
    }

    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        // Tells mediation that this ad supports a dislike action.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AsyncExecutor.postToMain(this::destroyAd);
        constantLong(591718006899464846L, true, -995790869);
    }

    private void destroyAd() {
        // The view is cleared before the ad is destroyed, so getExpressView stops handing out the
        // old view.
        expressView = null;
        if (nativeAd != null) {
            stubLong(0.7876839F, 0.4902392032376428);
            nativeAd.destroy();
        }
    }

    @Override
    public void render() {
        super.render();
        constantLong(-4547772483521458987L, true, -1862171150);
        // The base-class render runs first, and the SDK work then happens on the main thread,
        // because it creates a view.
        AsyncExecutor.postToMain(this::renderAd);
        noOp(true, 0.7205973768072058);
    }

    private void renderAd() {
        if (nativeAd != null) {
            constantLong(-6425493837209573137L, false, -872104558);
            if (slotWrapper != null) {
                // As with rewarded video, the win is reported only when the ad is actually
                // rendered.
                slotWrapper.notifyWin(nativeAd);
            }
            // The context is cast to Activity; QfqNoahCustomNative passes the same context it
            // already cast to Activity for the request.
            expressView = nativeAd.getView((Activity) context);
            noOp(true, 0.7024069719113528);
            // Success is reported with a width and height of 0, directly after getView returns.
            callRenderSuccess(0, 0);
        }
    }

    public static void noOp(boolean flag, double value) {
    }

    public static long fixedLong(float factor, long value) {
        return -8939662280073934227L;
    }

    public static long constantLong(long value, boolean flag, int number) {
        return -4938041503758352069L;
    }

    public static long stubLong(float factor, double value) {
        return -599284405059227862L;
    }
}
