package app.bridge2;

import com.adsdk.client.core.bean.DeviceSecurityInfo;
import adsdk.core.network.api.bean.report.AdEventReport;
import adsdk.core.network.api.bean.report.EventReport;
import sdk.ad.core.net.model.entity.LoadRequest;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.config.ConfigStore;

public interface ApiService {

    void stop(Callback callback);

    void delete(String op, Callback callback);

    void setListener(EventReport listener);

    void connect(Callback callback);

    void upload(JSONObject payload, Callback raw);

    void verify(SecurityToken token, Callback callback);

    java.lang.String sign(java.lang.String data, org.json.JSONObject params);

    void query(String op, Callback callback);

    void fetch(java.lang.String param, java.lang.String url, Callback callback);

    void send(org.json.JSONObject message, Callback callback);

    void getData(org.json.JSONObject data, Callback callback);

    void report(org.json.JSONObject result, Callback callback);

    void load(LoadRequest request, Callback callback);

    void init(Callback callback);

    void sendRequest(AdEventReport report);

    void putData(java.lang.String url, java.lang.String key, org.json.JSONObject data);

    void postJson(org.json.JSONObject message, Callback callback);

    void setRetryCount(java.lang.String name, int token);

    void update(java.lang.String key, org.json.JSONObject payload);

    java.lang.String encrypt(java.lang.String name, java.lang.String value);

    void release();

    void get(java.lang.String param, java.lang.String data, Callback callback);

    void cancel(Callback callback);

    void post(java.lang.String param, org.json.JSONObject data, Callback callback);

    ConfigStore getConfig();

    void register(DeviceSecurityInfo info, Callback callback);
}
