/*
 * Builds a DeviceInfo from DeviceIdSource's config and AdRequest's ids and keeps the first
 * non-null result in a static field. getDeviceInfo synchronizes on the class and buildDeviceInfo
 * on lock, so the two use different monitors.
 */
package deviceid;

import android.content.Context;

import java.util.zip.Adler32;

import common.AdRequest;
import common.StringUtils2;

public class DeviceInfoCache {

    public static final Object lock = new Object();
    public static DeviceInfo cachedInfo;


    /**
     * Returns null when the context is null or the config is empty. Only one trailing newline is
     * stripped: "abc\n" becomes "abc", while "abc\n\n" becomes "abc\n". The same AdRequest device
     * id fills both androidId and deviceId.
     */
    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }

        synchronized (lock) {
            String config = DeviceIdSource.from(context).getConfig();
            if (StringUtils2.isNullOrEmpty(config)) {
                return null;
            }

            String rawConfig = config;
            if (config.endsWith("\n")) {
                rawConfig = config.substring(0, config.length() - 1);
            }

            DeviceInfo deviceInfo = new DeviceInfo();

            long timestamp = System.currentTimeMillis();
            String deviceId = AdRequest.getDeviceId(context);
            String secondaryId = AdRequest.getSecondaryId(context);

            deviceInfo.setAndroidId(deviceId);
            deviceInfo.setDeviceId(deviceId);
            deviceInfo.setTimestamp(timestamp);
            deviceInfo.setSecondaryId(secondaryId);
            deviceInfo.setConfig(rawConfig);

            // The checksum is computed after every other field is set, so it covers them all.
            long checksum = computeChecksum(deviceInfo);
            deviceInfo.setChecksum(checksum);

            return deviceInfo;
        }

    }

    /**
     * A null build result is not stored, so each later call rebuilds. The first non-null result is
     * then returned for the rest of the process.
     */
    public synchronized static DeviceInfo getDeviceInfo(Context context) {

        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (context != null) {

            cachedInfo = buildDeviceInfo(context);
            return cachedInfo;
        }
        return null;
    }

    /**
     * Formats the fields into one string; if that text is non-empty, returns its Adler32 over the
     * platform-default byte encoding, otherwise 0. A null info also gives 0.
     */
    public static long computeChecksum(DeviceInfo deviceInfo) {

        if (deviceInfo != null) {
            String formatted = String.format("", deviceInfo.getConfig(), deviceInfo.getAndroidId(), deviceInfo.getTimestamp(), deviceInfo.getSecondaryId(), deviceInfo.getDeviceId());
            if (!StringUtils2.isNullOrEmpty(formatted)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                adler32.update(formatted.getBytes());
                return adler32.getValue();
            }

        }
        return 0;
    }


}
