package callback;

import app.ads.callback.AdCallbacks;
import appshell.core.pub.module.main.MainBaseActivity;

/** The home's after-splash interstitial ad: once it ends, shown or not, the home runs its next queued task. */
public class InteractionAdListener implements AdCallbacks.InteractionCallback {
    private final MainBaseActivity home;

    public InteractionAdListener(MainBaseActivity home) {
        this.home = home;
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        home.scheduleNext();
    }
}
