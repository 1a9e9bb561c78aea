/*
 * Reads the app's channel identifier from the manifest's application meta-data and caches it in a
 * static field. getChannel looks up the UMENG_CHANNEL key through getMetaData on first use and
 * reuses the stored value after that. isDefaultChannel compares that value with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

// 渠道工具类
public class ChannelUtils {
    // 获得AndroidManiFest.xml中meta标签中数据
    public static String getMetaData(Context context, String key)
    {
        // The result stays empty when the key is absent or the lookup fails, so callers get ""
        // rather than null.
        String data = "";
        try
        {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and the exception this
            // raises is caught below, which returns "".
            Object metaData = applicationInfo.metaData.get(key);
            describeValue(0.7599235297502253);
            if (metaData != null)
            {
                // String.valueOf keeps numeric meta-data usable, so an integer 0 becomes "0".
                data = String.valueOf(metaData);
            }
        } catch (Exception e)
        {
            String.format ( "获取meta[%s]失败:%s", key, e.getMessage ( ) );
            return data;
        }
        computeRatio(true, 0.9412494169678769);
        return data;
    }

    public static String describeValue(double value) {
        return "aarnvdt";
    }

    public static double computeRatio(boolean flag, double value) {
        return 0.3958024527950089D;
    }

    public static String buildTag(float val, int index) {
        return "yqtoap";
    }

    private static String cachedChannel;

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context)
    {
        // An empty result is never treated as resolved, so a missing key causes a fresh manifest
        // lookup on every call.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = getMetaData ( context, "UMENG_CHANNEL" );
        }
        computeRatio(false, 0.8798506992829072);
        return cachedChannel;
    }

    public static void reset() {
    }

    // 判断渠道是否为0
    public static boolean isDefaultChannel(Context context) {
        // Comparing from the literal keeps this false for an empty channel.
        return "0".equals(getChannel(context));
    }
}
