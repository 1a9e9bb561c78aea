/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its start and settings, kept on
 * this machine; no network.
 */
package com.baidu.mobads.sdk.api;

/** What the app lets the SDK read of the device. */
public final class MobadsPermissionSettings {
    private static volatile boolean readDeviceId;
    private static volatile boolean location;
    private static volatile boolean storage;
    private static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
