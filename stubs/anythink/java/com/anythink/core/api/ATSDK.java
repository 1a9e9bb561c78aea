/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.core.api;

import android.content.Context;

/** The SDK's start: keeps the app id and key it is started with. */
public final class ATSDK {
    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    /** Checks the app's integration of the networks; this stand-in has none to check. */
    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "0.0.0-standin";
    }
}
