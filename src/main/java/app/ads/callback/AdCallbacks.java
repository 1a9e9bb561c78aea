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

    /**
     * Neither method carries a thread annotation.
     */
    interface SdkInitCallback {
        void onResult(String codeCsjCloseReason, String ks, String qm);

        void onCode(int code);
    }

    interface InteractionCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        void onSkip();

        @MainThread
        void onError(int errorCode, String message);

        @Deprecated
        void onVisibilityChanged(boolean hasEnded);

        void onResponse(boolean success, String message);
    }

    interface ActionListener {
        void onAdVideoBarClick();

        void onVideoShow(String reason);

        void onVideoSkip();

        void onRewardVerify();

        void onResponse(boolean success, String reason);
    }

    interface FeedAdListener {
        @Deprecated
        @MainThread
        void onAdShow(int errorCode, String message);

        /**
         * T is inferred per call and not tied to the interface, so any result type is accepted.
         */
        @MainThread
        <T> void onAdShow(T result);

        @MainThread
        void onAdClicked();

        void onDislike();

        @MainThread
        void onError(int errorCode, String message);
    }
}
