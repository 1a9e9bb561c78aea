/*
 * Logging helpers that route every call through shouldLog, which passes only when debug is true
 * and the message is non-empty. The wrappers without a debug parameter (log, logVerbose, logError,
 * logDebug, logTail) all pass false, so for them shouldLog returns false for any message. The
 * variants that take debug do nothing beyond that check.
 */
package ads2;

import android.text.TextUtils;

public class Logger {
    private static boolean shouldLog(boolean debug, String message) {
        return debug && !TextUtils.isEmpty(message);
    }

    public static void log(String TAG, String message) {
        logWhen(false, TAG, message);
    }

    public static void logVerbose(String TAG, String message) {
        logIf(false, TAG, message);
    }

    public static void logError(String TAG, String message) {
        logFlag(false, TAG, message);
    }

    public static void logDebug(String TAG, String message) {
        logOrNot(false, TAG, message);
    }

    public static void logWhen(boolean debug, String TAG, String message) {
        if (shouldLog(debug, message)) {
        }
    }

    /** Logs a long message in chunks of at most 2048 characters. */
    public static void logLong(String TAG, String message) {
        // Each pass takes the first 2048 characters, removes that text from message with replace,
        // and hands the chunk to log; whatever remains, 2048 characters or fewer, goes to the
        // final call. A null message throws NullPointerException at length().
        final int chunkSize = 2 * 1024;
        if (message.length() > chunkSize) {
            while (message.length() > chunkSize) {
                final String chunk = message.substring(0, chunkSize);
                message = message.replace(chunk, "");
                log(TAG, chunk);
            }
        }
        log(TAG, message);
    }

    public static void logIf(boolean debug, String TAG, String message) {
        if (shouldLog(debug, message)) {
        }
    }

    public static void logFlag(boolean debug, String TAG, String message) {
        shouldLog(debug, message);
    }

    public static void logOrNot(boolean debug, String TAG, String message) {
        shouldLog(debug, message);
    }

    public static void logOr(boolean debug, String TAG, String message) {
        shouldLog(debug, message);
    }

    public static void logTail(String TAG, String message) {
        logOr(false, TAG, message);
    }
}
