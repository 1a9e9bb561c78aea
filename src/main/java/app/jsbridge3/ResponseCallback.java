/*
 * A JsCallback that also accepts a reply as a string-keyed map.
 */
package app.jsbridge3;

import java.util.Map;

import app.jsbridge.JsCallback;

public interface ResponseCallback extends JsCallback {
    void call(Map<String, Object> data);
}
