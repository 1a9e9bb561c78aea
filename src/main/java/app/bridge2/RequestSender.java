/*
 * Declares the operations a network client offers: asynchronous sends reporting to a Callback, and
 * synchronous calls that return a String.
 */
package app.bridge2;

import org.json.JSONObject;

public interface RequestSender {
     void post(String url, String params, Callback callback);
     String syncPost(String input, JSONObject json);
     void postJson(String url, JSONObject data, Callback callback);
     String syncRequest(String url, String data);
     void send(String url, String params, Callback callback);
}
