package ads2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdManager2;

/**
 * 上报数据中的设备与应用信息
 */
public class DeviceReporter {

    /** 设备型号与系统版本 */
    public static void report(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("app_version", DeviceUtils2.getVersionName(context));
        } catch (JSONException e) {
            // 字段写入失败时忽略
        }
    }

    /** 媒体 id 与渠道 */
    public static void putDeviceInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("app_id", AdManager2.getInstance().getAppIdString());
            json.put("channel", AdManager2.getInstance().getChannel());
        } catch (JSONException e) {
            // 字段写入失败时忽略
        }
    }

    /** 已安装应用的版本名，未安装时为空 */
    public static String getInstalledVersion(Context context, String packageName) {
        try {
            String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
