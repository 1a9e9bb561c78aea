/*
 * Native ad contract using the TTNativeAd listener and mediation view binder types: loadNative
 * reports through NativeAdInteractionListener, registerViewForInteraction attaches the ad to a
 * container with separate click, creative and twist view lists, and release frees it.
 */
package adlistener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> twistViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);

    void loadNative(NativeAdInteractionListener listener);

    void release();

    interface NativeAdInteractionListener {
        /**
         * Generic in T, so the ad object passed to onAdShow has whatever type the implementation
         * supplies.
         */
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
