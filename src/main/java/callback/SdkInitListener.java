package callback;

/**
 * Told by SplashManager when a splash ad shows and when the splash ends (its status code). The
 * after-splash ad listeners report back through onAdDone and onAdError.
 */
public interface SdkInitListener {
    void onResult(int status);

    void onAdShow(String splashCode, String type, String channel);

    default void onAdDone(boolean ok) {
    }

    default void onAdError(boolean ok, String msg) {
    }
}
