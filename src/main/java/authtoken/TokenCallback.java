package authtoken;

/** The outcome of a token check: verified, or a new token is needed. */
public interface TokenCallback {
    void onTokenVerified(IdentifyRefreshEvent token);

    void onNeedUpdate();
}
