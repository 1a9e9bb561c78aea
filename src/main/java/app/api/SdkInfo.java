/*
 * Adapts the SdkApi contract onto the app's existing helpers: each overridden method returns
 * whatever one static helper or singleton getter yields, so changes in behavior belong in those
 * targets. The static methods at the end carry no @Override and return fixed values.
 */
package app.api;

import app.sdk.bootstrap.QfqSdkManager;

import app.util.DeviceStateUtils;

import sdk.api.SdkApi;
import sdk.api.SdkApiHelper;


import app.launch2.AdHelper;

import ads2.AdManager2;

/**
 * Implements SdkApi by forwarding each call to AdHelper, QfqSdkManager, app.ads2.AdManager2, ads2.AdManager2,
 * SdkApiHelper or DeviceStateUtils; it keeps no state.
 */
public class SdkInfo implements SdkApi {

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String buildDeviceInfo(String payload) {
        return AdHelper.buildDeviceInfo(payload);
    }

    @Override
    public int toPixels(int i) {
        return AdHelper.toPixels(i);
    }

    @Override
    public String getKey() {
        // Reads the app key from the QfqSdkManager singleton's config at call time, so it reflects
        // whichever config is currently loaded.
        return QfqSdkManager.getInstance().getSdkConfig().getAppKey();
    }

    @Override
    public String getVersionName() {
        // Returns the same value as getSdkVersion, since both read AdHelper.getSdkVersion.
        return AdHelper.getSdkVersion();
    }

    @Override
    public boolean isDeviceReady() {
        return DeviceStateUtils.isStateOk();
    }

    /**
     * Returns 0 when the ad SDK has no config yet, so callers cannot tell "no user" from a zero
     * register time.
     */
    @Override
    public long getRegisterTime() {
        if (app.ads2.AdManager2.getInstance().getAdConfig() != null) {
            ratio();
            // Fetches the config from the singleton again after the null check and returns its
            // register_time.
            return app.ads2.AdManager2.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public boolean isAdReady() {
        return AdHelper.isReady();
    }

    @Override
    public int getRegisterDays() {
        return AdHelper.getRegisterDays();
    }

    @Override
    public boolean isEnabled() {
        return QfqSdkManager.getInstance().getSdkConfig().isEnabled();
    }

    @Override
    public String getPlatform(String s) {
        // Uses the imported ads2.AdManager2, not the app.ads2.AdManager2 that getRegisterTime
        // reads.
        return AdManager2.getPlatformId(s);
    }

    /**
     * Passes this instance itself to SdkApiHelper as the lookup argument.
     */
    @Override
    public String getName() {
        return SdkApiHelper.getName(this);
    }

    @Override
    public String encodeString(String text) {
        return AdHelper.encodeString(text);
    }

    @Override
    public String getDeviceId() {
        return AdHelper.getDeviceId();
    }

    @Override
    public String getAppName() {
        return AdHelper.getAppName();
    }

    /**
     * Returns the same constant whatever its arguments, as do ratio, seed, getTag and computeStamp
     * below.
     */
    public static int computeCode(int a, long b, String s) {
        return -352557435;
    }

    public static double ratio() {
        return 0.11892210623957067;
    }

    public static long seed() {
        return -5223590323076124494L;
    }

    public static String getTag() {
        return "iyjmnsllb";
    }

    public static long computeStamp(boolean a, boolean b, String s) {
        return -7413916799874124894L;
    }

    @Override
    public String getVersion() {
        // Always returns null, unlike getVersionName, so callers must handle null.
        return null;
    }

}
