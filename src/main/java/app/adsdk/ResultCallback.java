/*
 * Shared singleton listener that passes a boolean result to QfqSdkManager as the privacy-consent
 * state and hands any error message to ErrorDispatcher.
 */
package app.adsdk;

import app.sdk.bootstrap.QfqSdkManager;

public final class ResultCallback implements ResultListener {
    public static final ResultCallback INSTANCE = new ResultCallback();

    @Override
    public final void onResult(boolean result) {
        QfqSdkManager.updatePrivacyConsent(result);
    }

    @Override
    public void onError(String error) {
        ErrorDispatcher.notifyError(this, error);
    }
}
