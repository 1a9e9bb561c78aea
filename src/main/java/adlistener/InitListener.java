/*
 * Receives the outcome of SDK initialization: success, or an error message.
 */
package adlistener;

public interface InitListener {
    void onInitSuccess();

    void onInitError(String message);
}
