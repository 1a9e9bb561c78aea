package app.debug;

/**
 * Logging hooks for debug and error messages.
 * Both methods currently do nothing.
 */
public class Logger {

    /**
     * Debug message hook; does nothing.
     *
     * @param message The message.
     */
    public static void logDebug(String message) {

    }

    /**
     * Error message hook; does nothing.
     *
     * @param message The message.
     */
    public static void logError(String message) {

    }
}
