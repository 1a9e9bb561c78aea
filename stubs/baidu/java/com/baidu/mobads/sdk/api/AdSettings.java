/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its start and settings, kept on
 * this machine; no network.
 */
package com.baidu.mobads.sdk.api;

/** The version of this stand-in. */
public final class AdSettings {
    private AdSettings() {
    }

    public static String getSDKVersion() {
        return "0.0.0-stub";
    }
}
