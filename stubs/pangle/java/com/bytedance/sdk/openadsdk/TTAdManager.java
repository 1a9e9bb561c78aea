/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** The stand-in's own version. */
    public String getSDKVersion() {
        return "0.0.0-standin";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
