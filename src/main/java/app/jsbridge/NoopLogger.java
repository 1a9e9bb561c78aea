/*
 * Logging helper whose write method discards its arguments and does nothing.
 */
package app.jsbridge;

public final class NoopLogger {
    public static void write(String msg, boolean success, double ratio) {
    }
}
