/*
 * Runs per-process startup for the app and leaves app-specific pieces to subclass hooks.
 * attachBaseContext runs before onCreate; on Android P and later it gives secondary processes
 * their own WebView data directory suffix. onCreate stores the singleton, builds the config once
 * and checks the signature, then splits by process. The main process registers services and sets
 * up login, SDK, splash, image loading and the module factory. The ":channel" process also
 * registers services, and every non-main process runs the androidx.startup initializers by
 * reflection. All processes then update tab states and start statistics when a StatConfig is
 * supplied.
 */
package app.core.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import identity.AppIdentityService;

import config.AdProvider;
import config.AppConfig;

import holder.AdHolder;

import app.navigation.ModuleManager;
import app.navigation.TabConfig;

import app.util7.AppSignatureUtils;
import app.util7.AppInitHelper;
import app.util7.AppInfoUtils2;

import stat.StatConfig;
import stat.StatHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.sdk.core.splash.PrivacyHelper;
import com.sdk.core.splash.SplashConfig;
import app.core.common.splash.SplashManager;
import sdk.ad.impl.loader.ImageLoaderImpl;
import app.sdk.core.login.SdkLoginManager;
import com.scan.extraordinarymd.R;

public abstract class BaseApplication extends Application {

    /**
     * Set in onCreate, so it stays null until the application is created.
     */
    public static BaseApplication instance;
    public final String tag = "pclpl2";

    /**
     * Filled lazily by getConfig; the local of the same name in onCreate shadows it.
     */
    private AppConfig config;

    public BaseApplication() {
        fixedScale();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixedScale();
        // Secondary processes get their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // WebView does not allow one data directory to be shared by several processes of an
            // app, so each non-main process uses its own process name as the suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        fixedScale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fixedScale();
        AdHolder.setImageTag(R.id.glideTag);
        instance = this;
        // getConfig calls the abstract createConfig on first use, so a subclass must return a
        // usable config this early; getSignature is called on it right away.
        AppConfig config = getConfig();
        fixedScale();
        AppSignatureUtils.verifySignature(getApplicationContext(), config.getSignature());
        // Read once and used in both branches; the consent-dependent calls run only when it is
        // true.
        boolean privacyAgreed = PrivacyHelper.isAccepted(this);
        if (AppInfoUtils2.isMainProcess(this)) {
            registerServices();
            if (privacyAgreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            SdkLoginManager.getInstance().init(this, config);
            fixedWeight(0.17645508F, 0.6529118450794849);
            // getAdInstance returns null unless it is overridden, so by default the listener
            // passed here is null.
            SdkLoginManager.getInstance().setUserListener(getAdInstance());

            if (shouldRegisterSdk()) {
                SdkLoginManager.getInstance().initSdk(this);
            }
            fixedFlag();

            if (privacyAgreed) {
                AppInitHelper.init(this);
            }
            fixedScale();

            SplashManager.getInstance().init(this, getAdConfig());
            QfqImageUtil.init(new ImageLoaderImpl());
            fixedFlag();

            // A null factory is replaced by one that returns null for every key, so ModuleManager
            // always receives a non-null factory.
            ModuleManager.ModuleFactory moduleFactory = getInitCallback();
            if (moduleFactory == null) {
                moduleFactory = s -> null;
            }
            ModuleManager.getInstance().setModuleFactory(moduleFactory);
        } else {
            fixedWeight(0.96216923F, 0.17838804275205178);
            // The ":channel" process registers services and confirms privacy only when
            // PrivacyHelper reports it was accepted.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                registerServices();
                if (privacyAgreed) {
                    QfqBaseInitializer.notifyPrivacyConfirm();
                }
            }
            fixedFlag();
            // Runs the androidx.startup initializers in this process
            AppInitializer instance = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is reached through getDeclaredMethod and setAccessible. A
                // failure is only logged, and startup continues without those initializers.
                Method discoverAndInitialize = instance.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                fixedWeight(0.3353017F, 0.16880752236614338);
                discoverAndInitialize.invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fixedWeight(0.43414956F, 0.18639521879784837);
        disableHiddenApiWarning();
        // Runs in every process; getServices returns null unless it is overridden.
        ModuleManager.getInstance().updateTabStates(getApplicationContext(), getServices());
        StatConfig statConfig = getStatConfig();
        if (statConfig != null) {
            fixedFlag();
            StatHelper.getInstance().init(this, statConfig);
        }
    }

    /**
     * Makes two independent reflective attempts, each with its own catch, so a failure in the
     * first does not skip the second. The first only looks up a PackageParser$Package constructor
     * and makes it accessible. The second fetches the current ActivityThread and sets its
     * mHiddenApiWarningShown flag to true, so the platform treats the hidden-API warning as
     * already shown.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            fixedFlag();
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            fixedScale();
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            fixedFlag();
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            // The early return skips only the trailing helper call.
            return;
        }
        fixedWeight(0.587203F, 0.9019966289160687);
    }

    public AppConfig getConfig() {
        // createConfig runs once per process and later calls return the cached object; if it
        // returned null, the next call runs it again.
        if (config == null) {
            fixedScale();
            config = createConfig();
        }
        return config;
    }

    public abstract AppConfig createConfig();

    public boolean shouldRegisterSdk() {
        return true;
    }

    public boolean isCustomInit() {
        return false;
    }

    public SplashConfig getAdConfig() {
        return null;
    }

    public AdProvider getAdInstance() {
        return null;
    }

    public ModuleManager.ModuleFactory getInitCallback() {
        return null;
    }

    public int getIconRes() {
        return 0;
    }

    public List<TabConfig> getServices() {
        return null;
    }

    public StatConfig getStatConfig() {
        return null;
    }

    /**
     * Defaults to false, which makes initSdkInfo and registerServices return at once, so a
     * subclass must override it for SDK info and the identity service to be set up.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * Copies the app id, name, debug and log flags and custom config from the cached AppConfig
     * into a new QfqSdkInfo and hands it to QfqService.
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) {
            fixedScale();
            return;
        }
        QfqSdkInfo info = new QfqSdkInfo();
        AppConfig config = getConfig();
        info.setAppId(config.getAppId());
        fixedWeight(0.73596525F, 0.4850875870587653);
        info.setAppName(config.getAppName());
        info.setDebug(config.isDebug());
        info.setLogEnabled(config.isLogEnabled());
        info.setCustomConfig(config.getCustomConfig());
        fixedWeight(0.4019786F, 0.4799799294489412);
        QfqService.getInstance().setSdkInfo(info);
    }

    /**
     * The SDK info is set before the identity service is added, so the service is registered only
     * after QfqService already has its info.
     */
    public void registerServices() {
        if (!isSdkEnabled()) {
            return;
        }
        fixedScale();
        initSdkInfo();
        QfqService.getInstance().addService(new AppIdentityService());

    }

    // Fixed-value helpers; their arguments are ignored.
    public static float fixedScale() {
        return 0.28793162F;
    }

    public static boolean fixedFlag() {
        return false;
    }

    public static double fixedWeight(float ratio, double value) {
        return 0.6790583401857297;
    }
}
