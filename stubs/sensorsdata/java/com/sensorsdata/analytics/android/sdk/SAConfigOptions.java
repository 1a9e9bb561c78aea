/*
 * Stand-in for the Sensors Data analytics SDK, which is not served here. It keeps the identity,
 * the super properties and the tracked events in memory on this machine; nothing is sent.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        this.autoTrackEventType = type;
        return this;
    }

    public SAConfigOptions enableLog(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enabled) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
