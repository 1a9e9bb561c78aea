package callback;

import android.util.Log;

/**
 * Notes a failed step of a recognition (such as fetching its access token) in the log; the step's
 * own code has already told the user.
 */
public class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Object source) {
        Log.w("ErrorHandler", "failed: " + source);
    }
}
