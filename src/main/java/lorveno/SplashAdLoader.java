/*
 * Contract for a splash ad whose events go to one SplashAdCallback set with setListener; each
 * callback method is marked @MainThread.
 */
package lorveno;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 *
 * 开屏广告
 */
public interface SplashAdLoader{

    interface SplashAdCallback{
        @MainThread void onAdShow();

        @MainThread void onAdClicked();

        @MainThread void onDismiss();

        @MainThread void onError(int code, String message);
    }

    void setListener(@NonNull SplashAdCallback splashAdCallback);

}
