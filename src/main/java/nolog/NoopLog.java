/*
 * Accepts log calls and discards them; every method body is empty, so the arguments are ignored
 * and nothing is written.
 */
package nolog;

public class NoopLog {
    public static void logWithThrowable(String tag, String message, Throwable throwable) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logVerbose(String tag, String message) {
    }

    public static void logWarn(String tag, String message) {
    }
}
