package callback;

import app.adsdk.ErrorDispatcher;
import app.adsdk.ResultListener;
import appshell.core.pub.module.main.MainBaseActivity;

/** The home's login listener: once login succeeds the home is ready and its startup goes on. */
public final class StartupListener implements ResultListener {
    public final MainBaseActivity host;
    public final boolean playVideo;

    public StartupListener(MainBaseActivity host, boolean playVideo) {
        this.host = host;
        this.playVideo = playVideo;
    }

    @Override
    public void onResult(boolean success) {
        host.setReadyState(success);
        host.onHomeReady(playVideo, success);
    }

    @Override
    public void onError(String message) {
        ErrorDispatcher.notifyError(this, message);
    }
}
