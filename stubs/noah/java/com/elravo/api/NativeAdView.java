/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame a self-rendered native ad sits in. The placeholder's show and click come through
 * NativeAd.registerViewForInteraction, so the frame keeps neither the app's view nor the ad.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
