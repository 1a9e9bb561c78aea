/*
 * Receives the forwarded InteractionCallback defaults: show, click, skip, error and response each
 * arrive here with the callback, and all five have empty bodies, so an implementer that keeps a
 * default gets no effect from that event. The two remaining helpers return constants and share no
 * state with the dispatch methods.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/** {@link AdCallbacks.InteractionCallback} 各回调的默认实现。 */
public final class VideoDispatcher {

    /**
     * Reached from onResponse; editType and label receive the success flag and message passed
     * there.
     */
    public static void dispatchResponse(final AdCallbacks.InteractionCallback callback, final boolean editType, final String label) {
    }

    @MainThread
    public static void dispatchAdShow(final AdCallbacks.InteractionCallback callback) {
    }

    @MainThread
    public static void dispatchAdClick(final AdCallbacks.InteractionCallback callback) {
    }

    public static void dispatchSkip(final AdCallbacks.InteractionCallback callback) {
    }

    @MainThread
    public static void dispatchError(final AdCallbacks.InteractionCallback callback, final int code, final String message) {
    }

    /**
     * Returns one fixed string for any flags or scene name, null included.
     */
    public static String fixedName(boolean hostWeb, final String sceneName, boolean adType) {
        return "kbnky";
    }

    public static int fixedPriority(float scoreSeconds, double bidPrice, float revenueDelta) {
        return -2119576620;
    }
}
