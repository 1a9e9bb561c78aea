package app.util;

import android.util.Log;

/**
 * Logs an exception that a helper catches and goes on after (written from the RSA helper's calls).
 */
public class ErrorReporter {
    public static void report(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
