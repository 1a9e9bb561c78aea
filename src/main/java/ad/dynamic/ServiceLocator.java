/*
 * Creates one instance of each of five service implementations when the class loads and returns
 * them from static getters, so every caller shares the same objects. Getter and field names cross
 * over: getTrackingService returns reportService, a RiskGuard, and getReportService returns
 * trackingService, an ActivityLauncher.
 */
package ad.dynamic;

import adfactory.AdTypeFactory;
import adfactory.RiskGuard;

import adlistener.AdBridge;
import adlistener.AdFactory;
import adlistener.ServiceRegistry;

import ad.feed.tt.ActivityLauncher;
import ad.feed.tt.AdFactoryImpl;
import ad.feed.tt.LoginService;

import addata.GameBridge;
import addata.GameBridgeImpl;

/**
 * Holds the shared service instances.
 */

public class ServiceLocator {

    private static final AdTypeFactory reportService;
    private static final ServiceRegistry settingsService;
    private static final AdBridge trackingService;
    /**
     * Field initializers and the static block run in source order, so this is created before the
     * static block runs.
     */
    private static final AdFactory bannerService = new AdFactoryImpl();
    private static final GameBridge loaderService;

    static {
        // The return values of constFloat and constInt are discarded here.
        constFloat();
        settingsService = new LoginService();
        trackingService = new ActivityLauncher();
        constFloat();
        reportService = new RiskGuard();
        constInt();
        loaderService = new GameBridgeImpl();
    }

    /**
     * Ignores all four arguments and returns the same constant for every input.
     */
    public static long computeHash(String id, float ecpm, String network, String slot) {
        return 629058971332700828L;
    }
    public static GameBridge getLoaderFactory() { return loaderService; }
    public static ServiceRegistry getSettingsService() { return settingsService; }
    public static AdTypeFactory getTrackingService() { return reportService; }
    public static AdBridge getReportService() { return trackingService; }
    public static AdFactory getBannerService() {
        return bannerService;
    }

    public static float constFloat() {
        return 0.0504117F;
    }

    public static int constInt() {
        return 1479636210;
    }
}
