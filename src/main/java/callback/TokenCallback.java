package callback;

/** The end of an access-token fetch. */
public interface TokenCallback {
    void success();

    void error();
}
