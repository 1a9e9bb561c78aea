/*
 * Backs the FeedAdListener default methods: each of that interface's five defaults forwards here
 * with itself as the callback. The show, legacy show and click handlers do nothing, while dislike
 * and error call errorCode and ignore its return, so no event changes state or reaches another
 * listener.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/** {@link AdCallbacks.FeedAdListener} 各回调的默认实现。 */
public final class AdCallbackHelper {

    @MainThread
    public static void dispatchAdShow(AdCallbacks.FeedAdListener callback, Object any) {
    }

    @MainThread
    @Deprecated
    public static void dispatchAdShowLegacy(AdCallbacks.FeedAdListener callback, int code, String message) {
    }

    @MainThread
    public static void dispatchAdClicked(AdCallbacks.FeedAdListener callback) {
    }

    public static void dispatchDislike(AdCallbacks.FeedAdListener callback) {
        errorCode();
    }

    @MainThread
    public static void dispatchError(AdCallbacks.FeedAdListener callback, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        errorCode();
    }

    /**
     * Returns one constant int on every call, independent of any listener or event.
     */
    public static int errorCode() {
        return 1353477606;
    }
}
