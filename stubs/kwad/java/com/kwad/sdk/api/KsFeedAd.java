/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** An express feed ad: its view shows once attached; a tap is a click. */
public class KsFeedAd implements BaseKSAd {
    private AdInteractionListener listener;

    KsFeedAd() {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = PlaceholderLoadManager.view(context, "feed");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
