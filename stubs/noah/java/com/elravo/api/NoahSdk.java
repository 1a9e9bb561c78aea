/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

import android.app.Application;

/** The SDK's start: ads load only after it, under the app key it was started with. */
public final class NoahSdk {
    private static volatile NoahSdkConfig config;

    private NoahSdk() {
    }

    public static String getSdkVersionName() {
        return "0.0.0-standin";
    }

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

    static boolean isStarted() {
        return config != null && config.getAppKey() != null && !config.getAppKey().isEmpty();
    }
}
