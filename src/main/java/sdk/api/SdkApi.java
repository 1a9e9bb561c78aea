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
     * The SDK's signed device params for the given payload.
     */
    String buildDeviceInfo(String s);

    /**
     * Today's show count of the given ad type.
     */
    int toPixels(int i);

    String getPlatform(String s);

    String encodeString(String s);

    long getRegisterTime();
}
