/*
 * Receives three video events: shown, completed, or failed, none of them carrying data.
 */
package adlistener;

public interface VideoAdCallback {
    void onVideoComplete();

    void onVideoError();

    void onVideoShow();
}
