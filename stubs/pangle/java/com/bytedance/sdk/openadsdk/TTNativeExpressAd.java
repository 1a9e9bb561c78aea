/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;

/** A banner (express) ad: showing its placeholder view reports the show, a tap the click. */
public class TTNativeExpressAd {
    private final MediationNativeManager manager;
    private View view;
    private ExpressAdInteractionListener listener;
    private boolean customShown;
    private boolean showReported;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.manager = new MediationNativeManager(slot);
        this.view = PlaceholderAds.view(context, "banner");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                manager.shown();
                if (listener != null) {
                    listener.onAdShow(v, 1);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
    }

    /**
     * A custom network's express ad: its adapter renders the view first, and only a rendered banner
     * is handed to the app; its show and click come from the adapter.
     */
    TTNativeExpressAd(AdSlot slot, CustomAdLoader loader, MediationCustomNativeAd custom, TTAdNative.NativeExpressAdListener loaded) {
        this.manager = new MediationNativeManager(slot);
        manager.setCustomAd(loader);
        custom.setEvents(new MediationCustomNativeAd.Events() {
            @Override
            public void onRenderSuccess(float width, float height) {
                view = custom.getExpressView();
                loaded.onNativeExpressAdLoad(Collections.singletonList(TTNativeExpressAd.this));
            }

            @Override
            public void onRenderFail(int code, String message) {
                loaded.onError(code, message);
            }

            @Override
            public void onShow() {
                customShown = true;
                reportShow();
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClicked(view, 1);
                }
            }
        });
        custom.render();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
        if (customShown) {
            reportShow();
        }
    }

    /** An adapter may report its show when it renders, before the app listens: the app hears it once. */
    private void reportShow() {
        if (showReported || listener == null) {
            return;
        }
        showReported = true;
        manager.shown();
        listener.onAdShow(view, 1);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        view = null;
    }
}
