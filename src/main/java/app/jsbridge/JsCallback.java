/*
 * Interface for receiving a result map; JsMethodInvoker fills it with the invoked method's name
 * and return value.
 */
package app.jsbridge;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> data);
}
