/*
 * Callback contract for media player events: errors, video size changes and the lifecycle steps
 * from prepare and start through pause, stop, completion, release and destroy.
 */
package app.media.listener;

public interface MediaPlayerListener {
    void onIdle();

    void onError(int errorCode, int errorMsg);

    void onVideoSizeChanged(int weight, int height);

    void onPrepared();

    void onCompletion();

    void onPause();

    void onStop();

    void onRelease();

    void onStart();

    void onDestroy();
}
