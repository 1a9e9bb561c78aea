/*
 * Callback receiving a success flag with an error message, plus a separate video-skip notice.
 */
package app.ads2;

public interface AdResponseCallback {

    void onResponse(boolean isSuccess, String errMsg);

    void onVideoSkip();
}
