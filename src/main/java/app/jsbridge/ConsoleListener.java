/*
 * Interface for a listener that receives one string message per onMessage call.
 */
package app.jsbridge;

public interface ConsoleListener {
    void onMessage(String message);
}
