package tracking;

import org.json.JSONObject;

import app.bridge2.Callback;

public interface Reporter {

    void setCoin(int coin);

    void setCash(double cash);

    /** GET url + path with the params; the answer goes to the callback. */
    void requestGet(String url, String path, JSONObject params, Callback callback);

    /** POST the params as JSON to url + path; the answer goes to the callback. */
    void requestPost(String url, String path, JSONObject params, Callback callback);
}
