/*
 * Mutable holder for identifiers, config text, a build timestamp and a checksum, filled by
 * DeviceInfoCache.buildDeviceInfo. Fields start as empty strings and zero, so getters return null
 * only if a setter was given null.
 */
package deviceid;

public class DeviceInfo {
    public String deviceId = "";
    public String secondaryId = "";
    public String androidId = "";
    public String config = "";
    public long timestamp = 0;
    /**
     * Set last in buildDeviceInfo from the other fields; changing any field afterwards leaves it
     * out of date.
     */
    public long checksum = 0;


    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSecondaryId() {
        return this.secondaryId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidId() {
        return this.androidId;
    }
    public String getConfig() {
        return this.config;
    }
}
