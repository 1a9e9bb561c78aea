package app.listener;

/**
 * Told whether fetching a recognition access token succeeded.
 */
public interface FileUtils2 {
    void success();

    void error();
}
