package app.bridge2;

import com.adsdk.client.core.bean.DeviceSecurityInfo;
import adsdk.core.network.api.bean.report.AdEventReport;
import adsdk.core.network.api.bean.report.EventReport;
import adsdk.core.network.api.bean.report.DeviceReport;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.auth.AuthInfo;

public interface ApiService {
    void reportAdEvent(AdEventReport report);
    void uploadData(JSONObject body, Callback callback);
    void send(String path, String json, Callback callback);
    void reportAbEvent(String type, String uuid, JSONObject body);
    void postJson(String path, JSONObject body, Callback callback);
    void fetchConfig(Callback callback);
    void post(String path, String json, Callback callback);
    String syncPost(String api, JSONObject body);
    void reportSecurityToken(SecurityToken securityToken, Callback callback);
    void uploadRecord(JSONObject body, Callback callback);
    void requestConfig(JSONObject body, Callback callback);
    void reportDevice();
    void sendTimestamp(String timestamp, Callback callback);
    void reportEvent(EventReport report);
    void reportAd(DeviceReport report, Callback callback);
    void fetchStatus(Callback callback);
    String syncRequest(String api, String access);
    void reportAbDefault(String type, JSONObject body);
    void requestData(JSONObject body, Callback callback);
    void fetchLaunch(Callback callback);
    void submitOrder(String orderInfo, Callback callback);
    AuthInfo getAuthInfo();
    void reportExperiment(String orderInfo, int expId);
    void reportSecurityInfo(DeviceSecurityInfo data, Callback callback);
    void fetchInfo(Callback callback);
    void reportDeviceIds(JSONObject body, Callback callback);

    /** The synchronous GET that the JS bridge and the captcha page call as get. */
    default String get(String url, JSONObject params) {
        return syncPost(url, params);
    }

    /** The synchronous POST that the JS bridge and the captcha page call as post. */
    default String post(String url, String body) {
        return syncRequest(url, body);
    }

    /** Called as verify by the phone-number sign-in (app.auth.AuthFlow): the token goes to the server. */
    default void verify(String token, Callback callback) {
        sendTimestamp(token, callback);
    }

    /** Called as saveChannel by the sign-in flow. */
    default void saveChannel(String channel, int type) {
        reportExperiment(channel, type);
    }
}
