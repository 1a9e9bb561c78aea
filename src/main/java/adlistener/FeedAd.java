/*
 * Feed ad contract: loadFeed takes a container and reports error, render success, show, click and
 * close through FeedAdListener on the main thread, and release frees it.
 */
package adlistener;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FeedAd {
    void loadFeed(ViewGroup container, FeedAdListener listener);

    void release();

    interface FeedAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onRenderSuccess();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();
    }
}
