/*
 * Logging entry points, one per level; every method body is empty, so calls produce no output.
 */
package app.log;

public class Logger {
    public static void verbose(String tag, String message) {}
    public static void debug(String tag, String message) {}
    public static void info(String tag, String message) {}
    public static void warn(String tag, String message) {}
    public static void error(String tag, String message, Throwable throwable) {}
}
