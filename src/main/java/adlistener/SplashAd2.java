/*
 * Splash contract: loadSplash requires a non-null listener, while showSplash carries no such
 * annotation and adds a fullScreen flag; SplashAdListener reports error, show, click, close and
 * skip on the main thread.
 */
package adlistener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd2 {
    void loadSplash(@NonNull SplashAdListener listener);

    void showSplash(SplashAdListener listener, boolean fullScreen);

    interface SplashAdListener {
        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdShow(String adClass);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose(String adTag);

        @MainThread
        void onSkip();
    }
}
