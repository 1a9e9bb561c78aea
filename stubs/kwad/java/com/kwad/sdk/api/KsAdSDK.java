/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.content.Context;

/** The SDK's start: it hands out a load manager once started with an app id. */
public final class KsAdSDK {
    private static volatile KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            return false;
        }
        loadManager = new PlaceholderLoadManager(context.getApplicationContext());
        return true;
    }

    /** Null until the SDK is started. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getSDKVersion() {
        return "0.0.0-stub";
    }
}
