package app.jsbridge;

import java.util.Map;

/**
 * Receives the data of one bridge reply: the page's answer to a native call, or a handler's
 * answer to the page.
 */
public interface BaseAd extends JsCallback {
    void call(Map<String, Object> data);
}
