/*
 * Stand-in for the emulator-detection library, which is not served here. It judges from the
 * build's fingerprint and model, as far as this machine can tell.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    /** Whether the device is an emulator. */
    public static boolean ۆ(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || (Build.MODEL != null && Build.MODEL.contains("Emulator"));
    }
}
