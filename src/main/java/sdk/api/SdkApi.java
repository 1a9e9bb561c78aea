package sdk.api;

public interface SdkApi extends sdk.api.Versioned {
    @Override
    String getName();

    String getUserAgent();

    boolean isDebugMode();

    boolean isNetworkAvailable();

    boolean isRooted();

    String getImei();

    String getOsVersion();

    String getDeviceModel();

    int getAppVersionCode();

    String getSdkVersion();

    /**
     * Header value for the given namespace.
     */
    String getHeader(String namespace);

    /**
     * Delay for the given retry attempt. The implementation sets the unit.
     */
    int getRetryDelay(int attempt);

    String encryptText(String text);

    String decryptText(String text);

    long getTimestamp();
}
