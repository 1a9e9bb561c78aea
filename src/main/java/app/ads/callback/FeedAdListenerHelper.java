/*
 * Static handlers for FeedCallback events; show and click do nothing, while dispatchError formats
 * its arguments and then calls reset with two fixed literals, so the given code and message never
 * reach reset. reset itself has an empty body.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/** {@link AdCallbacks.FeedCallback} 各回调的默认实现。 */
public final class FeedAdListenerHelper {

    @MainThread
    public static void dispatchAdShow(AdCallbacks.FeedCallback callback) {
    }

    @MainThread
    public static void dispatchAdClick(AdCallbacks.FeedCallback callback) {
    }

    @MainThread
    public static void dispatchError(AdCallbacks.FeedCallback callback, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        reset(0.73784965f, -6172473855302080953L);
    }

    public static void reset(float sec, long expiredSeconds) {
    }
}
