/*
 * Contract for a named handler that receives decoded message data and a callback for its reply.
 */
package app.jsbridge3;

import java.util.Map;

public interface BridgeHandler {
    void handle(Map<String, Object> data, ResponseCallback callback) throws Throwable;
}
