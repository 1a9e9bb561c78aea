/*
 * Stand-in for the Baidu Mobads SDK, which is not served here. It loads a plain placeholder ad on
 * this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The player of a native video ad; the placeholder has no video, so it never plays. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener videoListener;
    private boolean videoMute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        videoListener = listener;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        progressHeightInDp = heightDp;
    }

    /** Shows the item's placeholder in place of a video. */
    public void render() {
        removeAllViews();
        if (item != null) {
            addView(Placeholder.view(getContext(), "video"));
        }
    }
}
