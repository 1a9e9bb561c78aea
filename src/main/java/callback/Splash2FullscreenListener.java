package callback;

import app.ads.callback.AdCallbacks;

/**
 * The home's second-splash full-screen video ad: when it ends, the splash listener that asked for
 * it hears whether it showed (onAdDone) or failed (onAdError), and the home's queue moves on.
 */
public class Splash2FullscreenListener implements AdCallbacks.ActionListener {
    private final SdkInitListener listener;

    public Splash2FullscreenListener(SdkInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (success) {
            listener.onAdDone(true);
        } else {
            listener.onAdError(false, message);
        }
    }
}
