/*
 * ResultListener that hands each boolean result to FloatWindowManager.handleResult, together with
 * the AdLoader2 captured at construction, and passes each error message to ErrorDispatcher.
 */
package app.floating;

import app.adsdk.ErrorDispatcher;
import app.adsdk.ResultListener;

public final class FloatResultListener implements ResultListener {
    public final FloatWindowManager manager;
    public final AdLoader2 handler;

    public FloatResultListener(FloatWindowManager manager, AdLoader2 loader) {
        this.manager = manager;
        this.handler = loader;
    }

    @Override
    public void onResult(boolean result) {
        // A true result makes the manager install its ad listener; a false result installs
        // nothing.
        manager.handleResult(handler, result);
    }

    @Override
    public void onError(String message) {
        ErrorDispatcher.notifyError(this, message);
    }
}
