/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame the SDK tracks a self-rendered native ad in: the app's own view, and the ad it shows. */
public class NativeAdView extends FrameLayout {
    private View customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
