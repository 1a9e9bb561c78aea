/*
 * Native rendering contract: showNativeAd and renderInto draw into a container and report show,
 * click and error through NativeAdListener, renderInto adds an isDynamic flag, and release frees
 * resources.
 */
package adlistener;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdRenderer {
    void showNativeAd(ViewGroup container, @NonNull NativeAdListener listener);

    void release();

    void renderInto(ViewGroup container, @NonNull NativeAdListener listener, boolean isDynamic);

    interface NativeAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
