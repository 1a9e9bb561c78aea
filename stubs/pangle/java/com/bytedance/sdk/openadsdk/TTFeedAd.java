/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/** A feed ad: render() hands its placeholder view on; showing it on screen reports the show. */
public class TTFeedAd extends TTNativeAd {
    private View view;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;
    private MediationCustomNativeAd custom;

    TTFeedAd(Context context, AdSlot slot) {
        super(slot);
        this.view = PlaceholderAds.view(context, "feed");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                manager.shown();
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
    }

    /** A custom network's express ad: its adapter renders the view, and reports its show and click. */
    TTFeedAd(AdSlot slot, CustomAdLoader loader, MediationCustomNativeAd custom) {
        super(slot);
        this.custom = custom;
        manager.setCustomAd(loader);
        custom.setEvents(new MediationCustomNativeAd.Events() {
            @Override
            public void onRenderSuccess(float width, float height) {
                view = custom.getExpressView();
                if (renderListener != null) {
                    renderListener.onRenderSuccess(view, width, height, true);
                }
            }

            @Override
            public void onRenderFail(int code, String message) {
                if (renderListener != null) {
                    renderListener.onRenderFail(null, message, code);
                }
            }

            @Override
            public void onShow() {
                manager.shown();
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        if (renderListener == null) {
            return;
        }
        if (destroyed) {
            renderListener.onRenderFail(null, "ad destroyed", 40000);
            return;
        }
        if (custom != null) {
            custom.render();
            return;
        }
        renderListener.onRenderSuccess(view, -1, -2, true);
    }

    public View getAdView() {
        return destroyed ? null : view;
    }

    /** Self-rendered use: the app's own views show the ad and report clicks here. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> dislikeViews, AdInteractionListener listener,
            IMediationViewBinder binder) {
        manager.shown();
        listener.onAdShow(this);
        for (View v : clickViews) {
            v.setOnClickListener(c -> listener.onAdClicked(c, this));
        }
        for (View v : creativeViews) {
            v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        }
        for (View v : dislikeViews) {
            v.setOnClickListener(c -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "dislike", true);
                }
            });
        }
    }

    /** Self-rendered content: a large-image ad (mode 3) with no image to load. */
    public int getImageMode() {
        return 3;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public TTImage getIcon() {
        return null;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getDescription() {
        return "A stand-in ad shown on this machine";
    }

    public String getSource() {
        return "";
    }

    /** A plain dialog with one reason; choosing it reports onSelected, closing it onCancel. */
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
            private DislikeInteractionCallback callback;

            @Override
            public void showDislikeDialog() {
                new android.app.AlertDialog.Builder(activity)
                        .setItems(new String[]{"Not interested"}, (d, which) -> {
                            if (callback != null) {
                                callback.onSelected(which, "Not interested", false);
                            }
                        })
                        .setOnCancelListener(d -> {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        })
                        .show();
                if (callback != null) {
                    callback.onShow();
                }
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                this.callback = callback;
            }
        };
    }

    public void destroy() {
        destroyed = true;
        view = null;
        if (custom != null) {
            custom.onDestroy();
        }
    }
}
