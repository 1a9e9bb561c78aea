package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.AdMediaInfo;
import com.adsdk.client.core.bean.ChannelConfig;
import com.adsdk.client.core.bean.UserInfoBean;

import java.util.UUID;

import lorveno.AdRequest;

/**
 * 广告 SDK 的运行状态：初始化配置、服务端下发的广告配置、设备与用户信息
 */
public class AdManager2 {

    /** SDK 版本，随上报一起发送 */
    public static final String SDK_VERSION = "1.0.0";

    private static final AdManager2 INSTANCE = new AdManager2();

    /** 媒体初始化时传入的自定义配置 */
    public final CustomConfig sdkConfig = new CustomConfig();

    private Context context;
    private AdRequest request;
    private AdConfigBean.AdConfigModel adConfig;
    private UserInfoBean adInfo;
    private String deviceId;

    /** 自定义配置：初始化配置中的 extras，以 JSON 文本上报 */
    public class CustomConfig {
        public String getValue() {
            if (request == null || request.getExtras() == null) {
                return "";
            }
            return new org.json.JSONObject(request.getExtras()).toString();
        }

        public String getConfigValue() {
            return getValue();
        }
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** SDK 初始化时保存应用与初始化配置 */
    public void init(Context context, AdRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** 初始化前为 null */
    public Context getContext() {
        return context;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfigBean.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public UserInfoBean getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(UserInfoBean adInfo) {
        this.adInfo = adInfo;
    }

    /** 媒体设置的用户 id，未设置时为本机生成并保存的 id */
    public String getDeviceId() {
        if (request != null && !TextUtils.isEmpty(request.getUserId())) {
            return request.getUserId();
        }
        if (deviceId == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE);
            deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", deviceId).apply();
            }
        }
        return deviceId;
    }

    /** 用户登录 SDK 服务端后的 id，未登录时为空 */
    public String getToken() {
        return adInfo != null && adInfo.getModel() != null ? adInfo.getModel().getId() : "";
    }

    public String getToken2() {
        return getToken();
    }

    public String getAppIdString() {
        return request == null ? null : request.getSlotId();
    }

    public String getAppName() {
        return request == null ? null : request.getAppName();
    }

    public String getChannel() {
        return request == null ? null : request.getChannel();
    }

    public String getChannelName() {
        return getChannel();
    }

    public AdMediaInfo getMediaInfo() {
        return request == null ? null : request.getSettings();
    }

    public ChannelConfig getChannelInfo() {
        return request == null ? null : request.getLocation();
    }

    public String getSdkAppKey() {
        AdMediaInfo media = getMediaInfo();
        return media == null ? null : media.getMediaId();
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /** 设备 OAID（AdSdkInitializer.getDevOaid、网页参数 _oaid 读它）；本机无 OAID 来源时为空 */
    public String getConfigToken() {
        return ads2.DeviceUtils2.getOaid(context);
    }

    /** 调试模式：打印网络日志 */
    public boolean isAdAllowed() {
        return request != null && request.isDebug();
    }

    /** 测试模式下不上报 */
    public boolean isReportingDisabled() {
        return request == null || request.isTestMode();
    }

    public String getUrlSegment() {
        return getAppIdString();
    }

    public String getFtValue() {
        return adConfig == null ? null : adConfig.getFt();
    }

    public String getAftValue() {
        return adConfig == null ? null : adConfig.getAft();
    }

    /** 服务端已下发广告配置 */
    public boolean isFtValid() {
        return !TextUtils.isEmpty(getFtValue());
    }

    /** 服务端已允许本设备展示广告 */
    public boolean isAftValid() {
        return !TextUtils.isEmpty(getAftValue());
    }

    /** 记录本次选中的广告平台及广告类型，供之后的上报使用 */
    public void reportPlatformSelected(String platform, int adType) {
        if (context != null && !TextUtils.isEmpty(platform)) {
            context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE).edit()
                    .putString("platform_" + adType, platform).apply();
        }
    }
}
