/*
 * Stand-in for the Sensors Data analytics SDK, which is not served here. It keeps the identity,
 * the super properties and the tracked events in memory on this machine; nothing is sent.
 */
package com.sensorsdata.analytics.android.sdk;

public final class SALog {
    private SALog() {
    }

    public static void printStackTrace(Exception e) {
        e.printStackTrace();
    }
}
