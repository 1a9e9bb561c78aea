package listener;

/**
 * Page events of the SDK web pages: ready, and pausing or resuming the page's web content. Each
 * pair is one member under the two names the pages use.
 */
public interface PageEventListener {

    void notifyPageReady();

    default void pauseWebView() {
        reportDefault();
    }

    default void reportDefault() {
        pauseWebView();
    }

    default void resumeWebView() {
        reportFallback();
    }

    default void reportFallback() {
        resumeWebView();
    }
}
