/*
 * Declares read-only queries about the SDK, device and app, plus encodeParam and decodeParam for
 * URL parameter strings; ServiceLocator.getSdkInfoService returns the registered implementation,
 * or null.
 */
package app.sdk;

public interface SdkInfoService extends SdkModule {
    @Override
    String getName();

    String getSdkVersion();

    boolean isDebug();

    long getBuildTime();

    String getDeviceId();

    String getProperty(String key);

    String getChannel();

    String getAppKey();

    boolean isEnabled();

    boolean isOnline();

    /** The app-open (splash) ad is over, so feed ads may load. */
    boolean isAppOpenFinished();

    int getNetworkType();

    int getRetryCount(int defaultValue);

    String getOsVersion();

    String encodeParam(String urlParam);

    String decodeParam(String urlParam);
}
