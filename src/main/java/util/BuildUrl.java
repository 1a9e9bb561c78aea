package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.ads2.AdManager2;

/**
 * 广告 SDK 服务端地址，取自 AndroidManifest 的 meta-data ADSDK_HOST
 */
public final class BuildUrl {

    static final String HOST_KEY = "ADSDK_HOST";

    private BuildUrl() {
    }

    private static String host() {
        Context context = AdManager2.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String host = info.metaData == null ? null : info.metaData.getString(HOST_KEY);
            return host == null ? "" : host;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getBaseUrl() {
        return host();
    }

    public static String getEventUrl() {
        return host() + "event/";
    }

    public static String getLanchUrl() {
        return host() + "launch/";
    }

    public static String getBaseAbUrl() {
        return host() + "ab/";
    }

    public static String getAuthInfo() {
        return host() + "auth/";
    }
}
