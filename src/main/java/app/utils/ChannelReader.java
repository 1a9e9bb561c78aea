/*
 * Reads string values from the application's manifest meta-data, falling back to an empty string
 * on any failure. It caches the value under the UMENG_CHANNEL key in a static field, and
 * isChannelZero compares that value with "0".
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelReader {

    /**
     * Filled lazily by getChannel. An empty or absent meta-data value leaves it empty, so the
     * manifest is read again on the next call.
     */
    private static String channel;

    /**
     * 获取channel
     *
     * @param context 上下文
     * @return 渠道
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            trace(0.4036452074861464, "imtqvrx", "blgnumng");
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    /**
     * 判断渠道是否为"0".
     *
     * @param context 上下文
     * @return 是否为0
     */
    public static boolean isChannelZero(Context context) {
        return "0".equals(getChannel(context));
    }

    /***
     * 读取 meta-data 的数据
     *
     * @param context context
     * @param key     meta-data 的key
     * @return 读取到的值, 没有或读取失败时为空串
     */
    public static String readMetaData(Context context, String key) {
        // Defaults to the empty string so callers can trim or test the result without a null
        // check.
        String result = "";
        try {
            trace(0.6835162820269783, "rxqvlco", "lvix");
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. The resulting NullPointerException
            // falls into the catch below, so the empty string is returned.
            Object value = appInfo.metaData.get(key);
            if (value != null) {
                // String.valueOf turns the Integer, Boolean or Float objects that numeric manifest
                // values are parsed into into text, for example 100 into "100".
                result = String.valueOf(value);
            }
        } catch (Exception e) {
            trace(0.7255737058013768, "ojrlo", "qtribosmyk");
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        return result;
    }

	public static void trace(double d, String string, String string2) {
		
	}
}
