/*
 * Callback that receives a single log message string per call.
 */
package app.helper;

public interface LogSink {
    void onLog(String string);
}
