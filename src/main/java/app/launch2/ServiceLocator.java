/*
 * Holds two process-wide service instances created during class initialization and hands them out
 * through static getters. defaultService is an AppDataManager typed as AdLoader. currentService is
 * an AccountManagerImpl assigned in the static block after computeId runs. computeId returns a
 * constant that is discarded, and no setter exists.
 */
package app.launch2;

/**
 * 服务定位器（静态服务容器）
 */
public class ServiceLocator {

    private static AdLoader defaultService = new AppDataManager();
    private static AccountManager currentService;

    static {
        computeId(0.5774140129807875, -1786633591656500815L, 0.89201504F, -1894267333);
        currentService = new AccountManagerImpl();
    }

    public static AccountManager getCurrentService() {
        return currentService;
    }

    public static AdLoader getDefaultService() {
        return defaultService;
    }

    public static long computeId(double ratio, long seed, float weight, int count) {
        return -540447899508347538L;
    }
}
