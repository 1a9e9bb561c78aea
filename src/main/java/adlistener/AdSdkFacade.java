/*
 * Static entry point for the ad SDK: the getters hand out services from ServiceLocator, and the
 * init methods forward to X5Initializer. initWithConfig and initWithCallback reject a null
 * Application or AdRequest with IllegalArgumentException before forwarding anything, while initSdk
 * passes the application straight through. setInitListener registers an InitListener with
 * X5Initializer. The probe methods return fixed values, and callers here discard them.
 */
package adlistener;

import android.app.Application;

import ad.dynamic.ServiceLocator;
import ad.dynamic.X5Initializer;
import adfactory.AdTypeFactory;
import addata.GameBridge;
import app.config.StringDecryptor;

public final class AdSdkFacade {
    public AdSdkFacade() {
        probeRatio(2897974248324156799L);
    }

    public static void setInitListener(InitListener listener) {
        X5Initializer.registerListener(listener);
        probeEnabled(-2322133052859106356L, "", "");
    }

    public static AdFactory getSplashAd() {
        return ServiceLocator.getBannerService();
    }

    public static AccountManager getAccountManager() {
        return ServiceLocator.getSettingsService();
    }

    public static AdTypeFactory getAdTypeFactory() {
        return ServiceLocator.getTrackingService();
    }

    public static AdBridge getAdBridge() {
        return ServiceLocator.getReportService();
    }

    public static GameBridge getAdRecord() {
        return ServiceLocator.getLoaderFactory();
    }

    public static void initSdk(Application application) {
        X5Initializer.initX5(application);
    }

    /**
     * Checks the application before the request, so when both are null the exception comes from
     * the application check.
     */
    public static void initWithConfig(Application application, AdRequest request) {
        if (application == null) {
            probeEnabled(-959125218347572509L, "", "");
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        probeEnabled(-6463865779011557862L, "", "");
        X5Initializer.initSdk(application, request);
    }

    /**
     * Applies the same null checks as initWithConfig; the listener is not checked and is passed on
     * as given, including null.
     */
    public static void initWithCallback(Application application, AdRequest request, InitListener listener) {
        if (application == null) {
            probeLongValue();
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        probeLongValue();
        X5Initializer.initAll(application, request, listener);
    }

    /**
     * Returns false for any key and strings.
     */
    public static boolean probeEnabled(long key, String first, String second) {
        return false;
    }

    /**
     * Returns the same double whatever seed is given.
     */
    public static double probeRatio(long seed) {
        return 0.989144379307534;
    }

    public static long probeLongValue() {
        return 2875791958669222167L;
    }
}
