/*
 * Resolves device identifiers and returns a fixed string of 'f' characters when nothing is
 * available. getDeviceId reads DeviceIdSource directly. getIdentifier reads the config text of the
 * DeviceInfo held by DeviceInfoCache. The deprecated compat methods only delegate to these two.
 */
package deviceid;

import android.content.Context;

import common.StringUtils2;

public class DeviceIds {

    public static String getDeviceId(Context context) {
        String deviceId = DeviceIdSource.from(context).getDeviceId();
        // Fall back to a fixed placeholder id when none is available
        if (deviceId == null || StringUtils2.isNullOrEmpty(deviceId)) {
            return "ffffffffffffffffffffffff";
        }
        return deviceId;
    }

    @Deprecated
    public static String getDeviceIdCompat(Context context) {

        return DeviceIds.getDeviceId(context);
    }

    @Deprecated()
    public static String getIdentifierCompat(Context context) {
        return DeviceIds.getIdentifier(context);
    }

    /**
     * Returns the cached DeviceInfo's config, or the same fixed fallback as getDeviceId when the
     * cache yields null or the config is empty. Because a null build is not cached, a later call
     * can still succeed.
     */
    public static String getIdentifier(Context context) {
        DeviceInfo deviceInfo = DeviceInfoCache.getDeviceInfo(context);
        if (deviceInfo != null && !StringUtils2.isNullOrEmpty(deviceInfo.getConfig())) {
            return deviceInfo.getConfig();
        }
        return "ffffffffffffffffffffffff";
    }

}
