package callback;

import app.ads.callback.AdCallbacks;
import appshell.core.pub.module.main.MainBaseActivity;

/** The home's after-splash full-screen video ad: once it ends, shown or not, the home runs its next queued task. */
public class FullscreenAdListener implements AdCallbacks.ActionListener {
    private final MainBaseActivity home;

    public FullscreenAdListener(MainBaseActivity home) {
        this.home = home;
    }

    @Override
    public void onResponse(boolean success, String message) {
        home.scheduleNext();
    }
}
