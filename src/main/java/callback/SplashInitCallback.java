package callback;

import android.app.Application;

import app.adsdk.ErrorDispatcher;
import app.adsdk.ResultListener;
import app.splash.SplashManager;

/** Once login ends, turns SplashManager's back-to-foreground splash on (login succeeded) or off. */
public final class SplashInitCallback implements ResultListener {
    public final SplashManager owner;
    public final Application application;

    public SplashInitCallback(SplashManager owner, Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        owner.registerForegroundSplash(application, success);
    }

    @Override
    public void onError(String message) {
        ErrorDispatcher.notifyError(this, message);
    }
}
