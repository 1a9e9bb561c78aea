package callback;

import app.ads.callback.AdCallbacks;

/**
 * The home's second-splash interstitial ad: when it ends, the splash listener that asked for it hears
 * whether it showed (onAdDone) or failed (onAdError), and the home's queue moves on.
 */
public class Splash2InteractionListener implements AdCallbacks.InteractionCallback {
    private final SdkInitListener listener;

    public Splash2InteractionListener(SdkInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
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
