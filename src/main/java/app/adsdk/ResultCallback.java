package app.adsdk;

import app.sdk.bootstrap.core.SdkManager;

public final class ResultCallback implements ResultListener {
    /**
     * Shared stateless instance, so callers can pass it without allocating a new one.
     */
    public static final ResultCallback INSTANCE = new ResultCallback();

    @Override
    public final void onResult(boolean result) {
        SdkManager.updatePrivacyConsent(result);
    }

    @Override
    public void onError(String error) {
        ErrorDispatcher.notifyError(this, error);
    }
}
