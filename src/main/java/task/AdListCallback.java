package task;

/**
 * Junk delete callbacks, called on the main thread: the delete has started, then it is done.
 */
public interface AdListCallback {
    void onAdLoaded();

    void startCountdown();
}
