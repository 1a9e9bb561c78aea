/*
 * Callback interface that receives each console message string forwarded from the page.
 */
package app.jsbridge3;

public interface ConsoleListener {
    void onMessage(String message);
}
