/*
 * Banner ad contract: loadBanner and showBanner both take a container and a non-null
 * BannerAdListener, showBanner adds a fullScreen flag, and destroy releases the ad.
 */
package adlistener;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean fullScreen);

    void destroy();

    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener);

    interface BannerAdListener {
        @MainThread
        void onAdShow(String adTag, String adClass);

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMsg);

        /**
         * Unlike the other callbacks, onSkip and onTimeout carry no main-thread annotation.
         */
        void onSkip();

        void onTimeout();
    }
}
