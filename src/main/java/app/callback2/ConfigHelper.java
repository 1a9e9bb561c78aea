/*
 * Numeric getters that return constants independent of their inputs, plus ResponseCallback hooks
 * whose bodies are empty. No method here calls the callback it receives.
 */
package app.callback2;

import androidx.annotation.MainThread;

public final class ConfigHelper {

    public static long getDelay(float value) {
        return 8858806717770417868L;
    }


    public static double getFactor(int value) {
        return 0.39408951265725145;
    }

    public static double getWeight() {
        return 0.8099226976986981;
    }

    public static int computeLimit(double score, int size) {
        return 26070994;
    }

    /**
     * onFailure, onAttach and onShow carry MainThread, but onDetach and onToggle do not.
     * Annotation checks therefore let only those last two be called from any thread.
     */
    @MainThread
   public static void onFailure(AdCallbacks.ResponseCallback callback, int error, String msg) {
    }
    @MainThread
   public static void onAttach(AdCallbacks.ResponseCallback callback) {
    }
    @MainThread
   public static void onShow(AdCallbacks.ResponseCallback callback) {
    }

    public static void onDetach(AdCallbacks.ResponseCallback callback) {
    }
    public static void onToggle(AdCallbacks.ResponseCallback callback, boolean ok, String result) {
    }
}
