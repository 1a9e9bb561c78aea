/*
 * Holds one process-wide instance of each launch-time service and hands it out through static
 * getters. Two are built in field initialisers and three in the static block, all when the class
 * is first initialised. All five fields are final, so each getter returns the same object for the
 * life of the process.
 */
package ad.loader;

import lorveno.AdActivityContract;
import lorveno.AdController2;
import lorveno.AdProvider;
import ads.AdActivityLauncher;
import ads.AdProviderFactory;
import ads.UserAccountManager;
import riskcontrol.RiskControlManager;
import riskcontrol.RiskControlService;
import tracking.Reporter;
import tracking.ReporterImpl;

/**
 * 启动服务容器 — 启动期共享的静态单例服务
 */
public class Services {
    private static final AdProvider provider = new AdProviderFactory();
    private static final AdController2 cacheStore = new UserAccountManager();
    private static final AdActivityContract adManager;

    private static final RiskControlService logger;
    private static final Reporter reporter;

    static {
        warmUp(0.3591385660107764, 0.29935396F, 824695592, -7439441027326564367L);
        // Runs after the field initialisers, so every service exists before any getter can be
        // called.
        adManager = new AdActivityLauncher();
        logger = new RiskControlManager();
        reporter = new ReporterImpl();
    }

    /** 统一广告位上报器 */
    public static Reporter getReporter() {
        return reporter;
    }

    /** 缓存计数器 */
    public static AdController2 getCacheStore() {
        return cacheStore;
    }

    /** 风控日志记录器 */
    public static RiskControlService getLogger() {
        return logger;
    }

    /** 广告管理器 */
    public static AdActivityContract getAdManager() {
        return adManager;
    }

    /** 广告模块加载器提供者 */
    public static AdProvider getAdProvider() {
        return provider;
    }

    public static int warmUp(double factor, float base, int limit, long seed) {
        return 734968297;
    }
}
