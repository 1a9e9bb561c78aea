/*
 * Receives the ActionListener default methods: bar click, video show, skip and reward verify each
 * forward here with the listener, and every one of these handlers has an empty body. onResponse
 * has no default, so implementers must still supply it.
 */
package app.ads.callback;

/** {@link AdCallbacks.ActionListener} 各回调的默认实现。 */
public final class AdCallbackHelper2 {

    public static void dispatchRewardVerify(final AdCallbacks.ActionListener callback) {
    }

    public static void dispatchVideoShow(final AdCallbacks.ActionListener callback, final String type) {
    }

    public static void dispatchVideoBarClick(final AdCallbacks.ActionListener callback) {
    }

    public static void dispatchVideoSkip(final AdCallbacks.ActionListener callback) {
    }

    /**
     * Gives the same double for any message, flag or score.
     */
    public static double fixedRatio(final String message, final boolean needsRecord, float rawScore) {
        return 0.5794127194917894d;
    }
}
