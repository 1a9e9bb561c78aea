package app.bridge2;

import org.json.JSONObject;

public interface RequestSender {
     void get(String url, String params, Callback callback);
     String sign(String input, JSONObject json);
     void post(String url, JSONObject data, Callback callback);
     String encrypt(String url, String data);
     void fetch(String url, String params, Callback callback);
}
