/*
 * Base QfqAdLoader feed callback whose handlers have no observable effect, so subclasses override
 * only what they need; onAdError builds an error text locally and drops it.
 */
package app.ads2;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdFeedListenerAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        resolveCode(-1564082427, false);
    }

    @Override
    public void onAdError(int code, String msg) {
        String text = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    /**
     * Returns one constant for any arguments; onAdShow discards it.
     */
    public static int resolveCode(int val, boolean flag) {
        return 1168485055;
    }

    public void release() {
    }

    public static long getSessionId() {
        return 7556311453241863242L;
    }
}
