package callback;

/**
 * Told by ScreenStatusChecker whether the server allows screenshots of a window.
 */
public interface ScreenStatusCallback {
    void onScreenStatus(boolean allowed);
}
