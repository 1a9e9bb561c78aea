package listener;

import app.ads.callback.AdCallbacks;

/** Interstitial callbacks that the screens hand to the ad manager when they need no answer back. */
public final class AdPositions {
    /** The interstitial shown when the user leaves the count result: nothing waits for it. */
    public static final AdCallbacks.InteractionCallback CANCEL_INTERACTION = hasEnded -> {
    };

    private AdPositions() {
    }
}
