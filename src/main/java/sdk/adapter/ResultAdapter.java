package sdk.adapter;

/**
 * Forwards result callbacks to the splash screen.
 */
public final class ResultAdapter implements app.adsdk.ResultListener {

    /**
     * Every onResult flag is passed to this activity unchanged. The constructor does not check for
     * null.
     */
    public final ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashActivity delegate;

    public ResultAdapter(ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean success) {
        this.delegate.onSplashResult(success);
    }

    // Hands the message to the listener's default handling.
    @Override
    public void onError(String msg) {
        // Passes this adapter along with the message.
        app.adsdk.ErrorDispatcher.notifyError(this, msg);
    }
}
