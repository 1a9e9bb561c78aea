package common;

import android.util.Log;

/** The fusion sign-in's debug log. */
public final class AuthLogger {
    private AuthLogger() {
    }

    public static void log(String tag, String message) {
        Log.d("DorsarixFusion", tag + ": " + message);
    }
}
