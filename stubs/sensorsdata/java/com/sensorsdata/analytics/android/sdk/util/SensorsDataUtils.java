/*
 * Stand-in for the Sensors Data analytics SDK, which is not served here. It keeps the identity,
 * the super properties and the tracked events in memory on this machine; nothing is sent.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SensorsDataUtils {
    private SensorsDataUtils() {
    }

    /** The SIM operator's name; empty without a SIM card. */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }
}
