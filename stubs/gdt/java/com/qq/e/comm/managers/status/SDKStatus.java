/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.comm.managers.status;

/** The version of this stand-in. */
public final class SDKStatus {
    private static final String VERSION = "0.0.0-stub";

    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return VERSION;
    }

    public static String getSDKVersion() {
        return VERSION;
    }
}
