package galvavel.jxr4.drypjood6.splash;

import app.init.BaseApplication;
import app.splash.PrivacyActivity;
import app.util.AppVersionUtil;
import product.module.config.splash.SplashOptions;
import router.UrlRouter;

/**
 * The Application base of the app: after privacy consent (on this start, through the splash, or on
 * an earlier one) it runs the subclass's post-consent hooks.
 */
public abstract class BaseSplashActivity extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UrlRouter.getInstance().setWebActivity(getMainActivityClass());
        initLayout();
        if (AppVersionUtil.isMainProcess(this) && PrivacyActivity.hasShownPrivacy(this)) {
            initSdkComponents();
        }
    }

    @Override
    public void initServices() {
        super.initServices();
        registerServices();
    }

    /** Registers the app's implementations of the sdk.api services with sdk.api.AppContext, and the Alipay sign-in provider. */
    public void registerServices() {
        sdk.api.AppContext services = sdk.api.AppContext.getInstance();
        services.setApplication(this);
        services.setConfig(new adconfig.AdParams(getSdkConfig().getExtraJson()));
        services.registerService(sdk.api.ApiService.class, new app.api.ApiRequester());
        services.registerService(sdk.api.ConfigCallbacks.class, new app.api.RemoteConfigLoader());
        services.registerService(sdk.api.AccountApi.class, new app.api.UserInfoManager());
        services.registerService(sdk.api.LoginPlugin.class, new sdk.core.module.login.LoginPluginImpl());
        services.registerService(sdk.api.SdkApi.class, new app.api.SdkInfo());
        services.registerService(sdk.api.PelveVia.class, new pelvevia.sdk.impl.loader.AdSlotLoader());
        services.registerService(sdk.api.VideoApi.class, new app.api.MixVideoCache());
        app.api.AppUrlConfig platform = new app.api.AppUrlConfig();
        platform.setActivityClass(getMainActivityClass());
        services.registerService(sdk.api.WebRouter.class, platform);
        registry.AuthProviderRegistry.register(2, new app.alipay.auth.AlipayAuthProvider());
    }

    /** Called by the splash once the user agrees to the privacy policy on this start. */
    public abstract void onAgreedToPolicy();

    public abstract void initLayout();

    /** The components that may start only after privacy consent. */
    public void initSdkComponents() {
    }

    /** The web activity that opens the app's H5 routes. */
    public abstract Class getMainActivityClass();

    @Override
    public SplashOptions getModuleConfig() {
        return null;
    }
}
