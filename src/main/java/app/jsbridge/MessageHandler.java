/*
 * Contract for page-message handlers: JsBridge2 passes in the decoded argument map and a reply
 * callback.
 */
package app.jsbridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String,Object> message, BaseAd dispatchMessage) throws Throwable;
}
