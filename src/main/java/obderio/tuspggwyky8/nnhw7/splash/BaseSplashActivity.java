/*
 * Extends BaseApplication and drives process-wide startup. onCreate first sets up analytics and
 * any optional hooks in every process, then returns early for any process other than the main one.
 * In the main process it configures HTTP, registers an implementation for each service interface
 * with ServiceLocator, sets the notch provider, initializes the account and adds a login callback.
 * SDK-level setup, which clears the config and page caches and extends the splash white list, is
 * deferred to onConsentChanged and runs only when consent is granted. Subclasses supply the
 * analytics setup, the account setup and the router activity class.
 */
package obderio.tuspggwyky8.nnhw7.splash;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import ads.mediation.adapter.AdLoaderAdapter;
import ads.mediation.adapter.WechatLoginPlugin;

import app.sdk.AdService;
import app.sdk.AuthService;
import app.sdk.ConfigService;
import app.sdk.LifecycleService;
import app.sdk.RequestService;
import app.sdk.SdkInfoService;
import app.sdk.ServiceLocator;
import app.sdk.SocialService;
import app.sdk.UserService;

import addata.AppUtils2;

import app.util2.ScreenUtils2;

import session.AdEvent;
import session.AdRenderCallback;
import app.session.ApiConfig;
import session.BaseAdLoader;
import session.DefaultRequestService;
import app.session.UserSession;

import app.ui.activity.ActivityStateAdapter;

import app.util7.AppInfoUtils2;
import app.util7.WifiTelephonyHook;

import page.PageConfig;

import stat.StatConfig;

import settings.AppConfig;

import http.HttpConfigBuilder;

import callback.LoginActivityCallback;

import vch.qqf.common.module.IQfqModule;

import app.core.common.BaseApplication;
import app.sdk.core.wxapi.WXEntryActivity;
import com.sdk.core.splash.SplashConfig;
import app.sdk.core.login.SdkLoginManager;

/**
 * Application初始化
 */
public abstract class BaseSplashActivity extends BaseApplication {
    /**
     * Receives the user's consent decision. A denial skips initSdk, and each grant runs it again.
     */
    public void onConsentChanged(boolean granted) {
        initIfAccepted(granted);
    }

    private void initIfAccepted(boolean granted) {
        if (granted) {
        	initSdk();          
        }
        trackEvent("chdvrsr", -1530111299, "slymescy", 8830726024938451260L);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markStep();
        initAnalytics();

        // The hooks are installed before the main-process check, so they apply in every process
        // when either flag is set.
        if (getConfig().isDebugHooksEnabled() || getConfig().isTelephonyHookEnabled()) {
        	WifiTelephonyHook.installHooks(this);
        }
        markStep();

        // Everything below, including service registration and the login callback, runs only in
        // the main process.
        if (!AppInfoUtils2.isMainProcess(this)) {
            trackEvent("svpcxpxaue", 1225616639, "iupj", 8202580542606732644L);
            return;
        }

        initModules();
        markStep();

        ScreenUtils2.setNotchProvider(new ActivityStateAdapter());

        initAccount();
        trackEvent("tkgxqwpvpb", 1893255502, "yktigbyi", 8762067012789052869L);

        SdkLoginManager.getInstance().addCallback(new LoginActivityCallback(this));
        trackEvent("svpcxpxaue", 1225616639, "iupj", 8202580542606732644L);
    }


    /**
     * 初始化Sdk
     */
    public void initSdk() {
        AppUtils2.noopContext(this);
        trackEvent("clvyvdx", 529238817, "twsriase", -6920658360148664517L);
        ServiceLocator.getConfigService().clearConfigCache();
        PageConfig.clearPageCache();
        markStep();
        addSplashWhiteList();
    }

    public void addSplashWhiteList() {
        // Adds entries to the shared static set in place. Set.add ignores duplicates, so calling
        // this again still leaves one entry per class name.
        Set<String> ignoreList = IQfqModule.splashWhiteList;
        ignoreList.add(WXEntryActivity.class.getName());
        trackEvent("siwqyn", -990108667, "urp", -2679072513788825705L);
        ignoreList.add(AlipayResultActivity.class.getName());
    }

    @Override
    public SplashConfig getAdConfig() {
        SplashConfig splashConfig = new SplashConfig();
        markStep();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    /**
     * 初始化模块
     */
    public void initModules() {
        // HTTP config is set before any service registration, so the locator already holds it when
        // the implementations are registered.
        initHttpConfig();

        registerNetworkService();
        markStep();
        registerCoreServices();
        registerPushService();

        registerStorageService();
        registerLogService();

        registerAccountService();
        markStep();
        registerRouterService();
        registerWebService();
    }

    /**
     * 注册核心服务
     */
    public void registerCoreServices() {
        // WalletFragment's online check, which shows or hides its balance panel, resolves through
        // this SdkInfoService binding.
        ServiceLocator.getInstance().registerService(SdkInfoService.class, new AdRenderCallback());
        trackEvent("mtokxiio", -1278078960, "rfsr", 2225500588348459025L);
    }


    public void registerStorageService() {
        ServiceLocator.getInstance().registerService(RequestService.class, new DefaultRequestService());
        markStep();
    }

    /**
     * 注册路由服务
     */
    public void registerRouterService() {
        ApiConfig apiConfig = new ApiConfig();
        // The subclass's router class is stored on the LifecycleService implementation.
        // WalletFragment's withdraw flow calls getTitle and initLifecycle on this service.
        apiConfig.setActivityClass(getRouterClass());

        markStep();
        ServiceLocator.getInstance().registerService(LifecycleService.class, apiConfig);
    }

    /**
     * 注册账号服务
     */
    public void registerAccountService() {
        ServiceLocator.getInstance().registerService(AdService.class, new BaseAdLoader());
        trackEvent("inoj", -529557725, "sxbjkgkmv", 808954170883171392L);

    }

    /**
     * 注册web服务
     */
    public void registerWebService() {
        ServiceLocator.getInstance().registerService(AuthService.class, new WechatLoginPlugin());
        trackEvent("gqeucj", -654161390, "wwwekcbw", 6692364117295752930L);
    }

    /**
     * 注册日志服务
     */
    public void registerLogService() {
        ServiceLocator.getInstance().registerService(SocialService.class, new AdLoaderAdapter());
        markStep();
    }

    /**
     * 注册网络服务
     */
    public void registerNetworkService() {
        // Binds UserService, the service WalletFragment uses for user info and balance
        // observation, to a UserSession.
        ServiceLocator.getInstance().registerService(UserService.class, new UserSession());
        markStep();

    }

    /**
     * 注册推送服务
     */
    public void registerPushService() {
        ServiceLocator.getInstance().registerService(ConfigService.class, new AdEvent());
        markStep();
    }

    public void initHttpConfig() {
        AppConfig config = getConfig();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        HttpConfigBuilder builder = new HttpConfigBuilder().setBaseUrl(config.getBaseUrl());
        markStep();
        // The cache flag is read from isTelephonyHookEnabled. That is the same flag that, together
        // with the debug flag, decides hook installation in onCreate.
        HttpConfigBuilder configuredBuilder = builder
                .setTimeout(config.getTimeout())
                .setRetryCount(config.getRetryCount())
                .setCacheEnabled(config.isTelephonyHookEnabled())
                .setDebugHooks(config.isDebugHooksEnabled());
        trackEvent("bwi", -855641272, "rxrjcpnm", -114974855590693926L);
        serviceLocator.setConfig(configuredBuilder
                .setLogger(config.getLogger())
                .setCertificate(config.getCertificate()));
    }

    @Override
    public StatConfig getStatConfig() {
        // Returns a new StatConfig on every call rather than a shared instance.
        return new StatConfig();
    }

    /**
     * 初始化分析工具
     */
    public abstract void initAnalytics();

    /**
     * 初始化账号
     */
    public abstract void initAccount();

    /**
     * 获取路由Activity类
     *
     * @return 路由Activity类
     */
    public abstract Class getRouterClass();

	public static void markStep() {}
	
	public static String trackEvent(String method, int delay, String desc, long seed) { return "gcogdb"; }

	@Override
	public boolean isSdkEnabled() {
		return true;
	}
}
