/*
 * Groups the listener contracts for ad events. BannerCallback, FeedCallback and SdkInitCallback
 * declare only abstract methods, so an implementer must write every one. InteractionCallback,
 * ActionListener and FeedAdListener instead supply defaults that pass this to static handlers in
 * VideoDispatcher, AdCallbackHelper2 and AdCallbackHelper, leaving only onVisibilityChanged,
 * onResponse and nothing, respectively, to implement. The @MainThread marks state that those
 * methods are expected to be called on the UI thread.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/**
 * 广告相关回调接口定义。
 */
public interface AdCallbacks {

    interface BannerCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onRewardArrived();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int errorCode, String message);
    }

    interface FeedCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String message);
    }

    interface SdkInitCallback {
        void onResult(String codeCsjCloseReason, String ks, String qm);

        void onCode(int code);
    }

    /**
     * Five defaults forward to VideoDispatcher; only onVisibilityChanged must be implemented,
     * which keeps the interface usable as a lambda target.
     */
    interface InteractionCallback {
        @MainThread
        default void onAdShow() {
            VideoDispatcher.dispatchAdShow(this);
        }

        @MainThread
        default void onAdClicked() {
            VideoDispatcher.dispatchAdClick(this);
        }

        default void onSkip() {
            VideoDispatcher.dispatchSkip(this);
        }

        @MainThread
        default void onError(int errorCode, String message) {
            VideoDispatcher.dispatchError(this, errorCode, message);
        }

        /**
         * Still abstract despite being deprecated, so every implementation must define it.
         */
        @Deprecated
        void onVisibilityChanged(boolean hasEnded);

        default void onResponse(boolean success, String message) {
            VideoDispatcher.dispatchResponse(this, success, message);
        }
    }

    /**
     * onResponse is the sole abstract method, so a lambda can implement the interface; the other
     * four defaults forward to AdCallbackHelper2.
     */
    interface ActionListener {
        default void onAdVideoBarClick() {
            AdCallbackHelper2.dispatchVideoBarClick(this);
        }

        default void onVideoShow(String reason) {
            AdCallbackHelper2.dispatchVideoShow(this, reason);
        }

        default void onVideoSkip() {
            AdCallbackHelper2.dispatchVideoSkip(this);
        }

        default void onRewardVerify() {
            AdCallbackHelper2.dispatchRewardVerify(this);
        }

        void onResponse(boolean success, String reason);
    }

    /**
     * All five methods have defaults, so an empty implementation compiles; override only the
     * events to handle.
     */
    interface FeedAdListener {
        /**
         * A call such as onAdShow(3, "msg") selects this overload; a single-argument call binds to
         * the generic one below.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int errorCode, String message) {
            AdCallbackHelper.dispatchAdShowLegacy(this, errorCode, message);
        }

        /**
         * T is inferred from the argument and passed on as Object, so any value, including null,
         * reaches AdCallbackHelper.dispatchAdShow.
         */
        @MainThread
        default <T> void onAdShow(T result) {
            AdCallbackHelper.dispatchAdShow(this, result);
        }

        @MainThread
        default void onAdClicked() {
            AdCallbackHelper.dispatchAdClicked(this);
        }

        default void onDislike() {
            AdCallbackHelper.dispatchDislike(this);
        }

        @MainThread
        default void onError(int errorCode, String message) {
            AdCallbackHelper.dispatchError(this, errorCode, message);
        }
    }
}
