package app.util;

import android.app.Application;

import com.adsdk.client.core.bean.AdConfigBean;

import app.ads2.AdManager2;

/**
 * The app's state as the ad SDK's config (fetched at the SDK's init) gives it: open, the full app
 * with its rewards, ads and checks, or "off", the review mode, where they stay hidden. Before the
 * config arrives the app counts as not open.
 */
public final class DeviceStateUtils {

    private DeviceStateUtils() {
    }

    private static AdConfigBean.AdConfigModel config() {
        return AdManager2.getInstance().getAdConfig();
    }

    public static boolean isAppOpen() {
        AdConfigBean.AdConfigModel config = config();
        return config != null && config.getOff() == 0;
    }

    /** The config's "off" value, shown beside the device id; -1 before the config arrives. */
    public static int getStateCode() {
        AdConfigBean.AdConfigModel config = config();
        return config == null ? -1 : config.getOff();
    }

    public static int getTurn() {
        AdConfigBean.AdConfigModel config = config();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurn() {
        AdConfigBean.AdConfigModel config = config();
        return config == null ? 0 : config.getAdTurn();
    }

    public static boolean isReady() {
        return isAppOpen();
    }

    public static boolean isEnabled() {
        return isAppOpen();
    }

    public static boolean isSupported() {
        return isAppOpen();
    }

    public static boolean isLimitedMode() {
        return isAppOpen();
    }

    public static boolean isSimpleState() {
        return isAppOpen();
    }

    public static boolean isStateOk() {
        return isAppOpen();
    }

    public static boolean isStatisticsEnabled() {
        return !AdManager2.getInstance().isReportingDisabled();
    }

    /** A secondary process is named after the package with a ":name" suffix. */
    public static boolean isMainProcess() {
        String name = Application.getProcessName();
        return name == null || !name.contains(":");
    }
}
