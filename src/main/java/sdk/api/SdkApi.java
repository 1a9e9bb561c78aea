package sdk.api;

public interface SdkApi extends sdk.api.Versioned {
    @Override
    String getName();

    String getKey();

    boolean isDeviceReady();

    boolean isAdReady();

    boolean isEnabled();

    String getVersionName();

    String getDeviceId();

    String getAppName();

    int getRegisterDays();

    String getSdkVersion();

    /**
     * Device info for the given key.
     */
    String buildDeviceInfo(String s);

    /**
     * dp to pixels.
     */
    int toPixels(int i);

    String getPlatform(String s);

    String encodeString(String s);

    long getRegisterTime();
}
