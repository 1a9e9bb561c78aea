/*
 * Holds static handlers that BannerCallback events can be routed to; the show, click, reward and
 * close handlers do nothing and leave the callback untouched. Only dispatchError does work: it
 * formats the code and message and then calls notifyFailed, whose body is empty. The remaining
 * helpers return fixed values or do nothing, and no method here reads or changes shared state, so
 * call order has no effect.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/** {@link AdCallbacks.BannerCallback} 各回调的默认实现。 */
public final class AdCallbackDispatcher {

    @MainThread
    public static void dispatchAdShow(AdCallbacks.BannerCallback bannerCallback) {
    }

    @MainThread
    public static void dispatchAdClick(AdCallbacks.BannerCallback bannerCallback) {
    }

    @MainThread
    public static void dispatchRewardArrived(AdCallbacks.BannerCallback bannerCallback) {
    }

    @MainThread
    public static void dispatchAdClose(AdCallbacks.BannerCallback bannerCallback) {
    }

    /**
     * Gives one constant for any arguments; none is read, so a null extra is accepted.
     */
    public static float fixedScore(boolean success, String extra, long duration, long displayCount) {
        return 0.7863059f;
    }

    @MainThread
    public static void dispatchError(AdCallbacks.BannerCallback bannerCallback, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        notifyFailed();
    }

    public static void resetState(float score, boolean success) {
    }

    public static void notifyFailed() {
    }

    /**
     * Every call yields false whatever score, extra or orientation are passed; null strings are
     * accepted since none is read.
     */
    public static boolean isPlayable(float score, String extra, String orientation) {
        return false;
    }
}
