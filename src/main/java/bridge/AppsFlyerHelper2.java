package bridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.launch2.SensorsHelper;

/**
 * 应用在前台时的心跳上报
 */
public final class AppsFlyerHelper2 {

    private static final AppsFlyerHelper2 INSTANCE = new AppsFlyerHelper2();

    private long lastBeat;

    private AppsFlyerHelper2() {
    }

    public static AppsFlyerHelper2 getInstance() {
        return INSTANCE;
    }

    /** 上报一次心跳及距上次心跳的秒数 */
    public void refresh() {
        long now = System.currentTimeMillis();
        JSONObject props = new JSONObject();
        try {
            props.put("interval", lastBeat == 0 ? 0 : (now - lastBeat) / 1000);
        } catch (JSONException e) {
            // 字段写入失败时忽略
        }
        lastBeat = now;
        SensorsHelper.trackEvent2("heartbeat", props);
    }
}
