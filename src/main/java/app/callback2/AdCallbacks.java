/*
 * Declares the callback contracts that the helper classes in this package accept: dislike,
 * response, video, status, close and show listeners. Methods marked MainThread are meant to be
 * called on the main thread. Deprecated overloads sit next to their replacements, so an
 * implementer must still provide both.
 */
package app.callback2;

public interface AdCallbacks {

    /**
     * Has two onAdShow overloads, a generic one and a deprecated (int, String) one, and an
     * implementation must supply both.
     */
    interface DislikeCallback {
        void onDislike();

        @androidx.annotation.MainThread
        void onAdClicked();

        @androidx.annotation.MainThread
        <T> void onAdShow(T ad);

        @Deprecated
        @androidx.annotation.MainThread
        void onAdShow(int type, String message);

        @androidx.annotation.MainThread
        void onError(int type, String message);
    }

    interface ResponseCallback {
        @Deprecated
        void onDeprecatedResponse(boolean failure);

        void onResponse(boolean success, String msg);

        @androidx.annotation.MainThread
        void onAdShow();

        @androidx.annotation.MainThread
        void onAdClicked();

        void onSkip();

        @androidx.annotation.MainThread
        void onError(int code, String message);
    }

    interface VideoCallback {
        void onVideoShow(String errorMsg);
        void onResponse(boolean done, String msg);

        void onRewardVerify();

        void onAdVideoBarClick();

        void onVideoSkip();

    }

    /**
     * Has the same method shapes as PopupCallback, one int status and an info triple of strings.
     */
    interface StatusCallback {

        void onStatus(int status_info_tag);

        void onInfo(String url, String version, String tensionInfo);

    }

    interface AdCloseCallback {

        @androidx.annotation.MainThread
        void onAdShow();

        @androidx.annotation.MainThread
        void onAdReward();

        @androidx.annotation.MainThread
        void onAdClose();

        @androidx.annotation.MainThread
        void onAdClicked();

        @androidx.annotation.MainThread
        void onError(int code, String message);
    }

    interface AdShowCallback {

        @androidx.annotation.MainThread
        void onAdShow();

        @androidx.annotation.MainThread
        void onAdClicked();

        @androidx.annotation.MainThread
        void onError(int code, String message);
    }
}
