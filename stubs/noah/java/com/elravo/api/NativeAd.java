/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.app.Activity;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

/**
 * A native ad: text only (no images, no video), not an app download. Its rendered view (express)
 * or the views the app registers (self-rendered) report a show when they are on screen and a
 * click when tapped.
 */
public class NativeAd extends NoahAd {
    private IAdInteractionListener interactionListener;

    public interface AdListener {
        void onAdError(AdError error);

        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdEvent(NativeAd ad, int event, Object data);

        void onAdClicked(NativeAd ad);

        void onAdShown(NativeAd ad);

        void onDownloadStatusChanged(NativeAd ad, int status);

        void onAdClosed(NativeAd ad);
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    /** What the app renders a self-rendered ad from. */
    public static class NativeAssets {
        public String getDescription() {
            return "AD · native";
        }

        public String getSource() {
            return "noah";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        /** The creative's type; 0: text only. */
        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    private NativeAd(String slotId) {
        super(slotId);
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        MAIN.post(() -> {
            AdError error = check(slotId);
            if (error != null) {
                listener.onAdError(error);
            } else {
                listener.onAdLoaded(new NativeAd(slotId));
            }
        });
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    /** Only an app-download ad has an app to describe; this one has none. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        MAIN.post(() -> callback.onResult(null));
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The placeholder has no video, so the callback is never called. */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    /** The ready-made (express) view of the ad. */
    public View getView(Activity activity) {
        View view = view(activity, "native");
        registerViewForInteraction(view, view);
        return view;
    }

    /** The ad's frame reports the show once it is on screen; a tap on a click view is a click. */
    public void registerViewForInteraction(View adView, View... clickViews) {
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null && !destroyed) {
                    interactionListener.onAdShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (interactionListener != null && !destroyed) {
                    interactionListener.onAdClicked();
                }
            });
        }
    }
}
