/*
 * Starts up each app process and splits its work by process. In attachBaseContext, on Android P
 * and later, every process other than the main one gets its own WebView data directory. In the
 * main process, onCreate registers services, sets up the SDK manager from the lazily created
 * SdkConfig, the splash screen, image loading and the tab module provider, and only makes
 * privacy-gated calls once the privacy screen has been shown. Other processes set up services only
 * for the ":channel" process, then run androidx.startup discovery through reflection. All
 * processes then suppress the hidden-API warning, refresh the tabs and may register the floating
 * window; subclasses supply configuration through createSdkConfig and the overridable getters,
 * which default to null, false or 0.
 */
package app.init;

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

import app.common.init.image.ImageLoaderImpl;
import app.sdk.bootstrap.QfqSdkManager;
import app.splash.PrivacyActivity;
import com.sdk.core.splash.SplashConfig;
import app.splash.SplashManager;

import app.adsdk.SdkConfig;
import app.adsdk.Task;

import app.floating.FloatWindowManager;
import app.floating.AdLoader2;

import provider.AdParams;

import app.util.AppVersionUtil;

import app.tabs.TabConfig;
import app.tabs.TabManager;

import app.util.AppInitializer2;
import app.util.AppSecurityUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;
import com.scan.extraordinarymd.R;

/**
 * 应用程序Application基类
 */
public abstract class BaseApplication extends Application {

    /**
     * Set to this application in onCreate, so it stays null until then.
     */
    public static BaseApplication instance;
    public final String tag;
    /**
     * Cache filled on the first getSdkConfig call and reused after that.
     */
    private SdkConfig sdkConfig;

    public BaseApplication() {
        isDebugBuild();
        tag = "xkinbd1";
    }

    /**
     * 创建SDK配置实例
     */
    public abstract SdkConfig createSdkConfig();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        recordTiming(0.6530461980728268, 2016179936, "pvurdufxb");
        // Since Android P, processes of one app may not share a WebView data directory. Every
        // process whose name differs from the package name (i.e. every non-main process) therefore
        // gets its own suffix. This has to happen before any WebView is created in the process,
        // which is why it runs in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        traceEvent(-1743646005, "xjk", "qambd", false);
    }

    /**
     * Subclasses return false to skip QfqSdkManager.initSdk in the main process; init and
     * setSdkCallback still run.
     */
    public boolean shouldInitPush() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        traceEvent(-1348215639, "wifhkx", "bntlee", false);
        AppVersionUtil.setGlideTag(R.id.glideTag);
        instance = this;
        // This must yield a non-null config, because getAdConfigUrl is called on it straight away,
        // in every process.
        SdkConfig sdkConfig = getSdkConfig();

        isDebugBuild();

        AppSecurityUtils.verifySignature(getApplicationContext(), sdkConfig.getAdConfigUrl());

        // Read once and reused by both process branches to gate notifyPrivacyConfirm and, in the
        // main process, AppInitializer2.
        boolean accepted = PrivacyActivity.hasShownPrivacy(this);

        if (AppVersionUtil.isMainProcess(this)) {
            isDebugBuild();
            // 初始化服务
            initServices();

            // 通知其他SDK隐私确认
            if (accepted) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            traceEvent(-733524557, "viqe", "ijw", false);

            // 初始化SDK
            QfqSdkManager.getInstance().init(this, sdkConfig);
            // 设置SDK回调函数
            QfqSdkManager.getInstance().setSdkCallback(getDeviceConfig());

            // initSdk runs only after init and setSdkCallback have set up the manager.
            if (shouldInitPush()) {
                isDebugBuild();
                QfqSdkManager.getInstance().initSdk(this);
            }

            if (accepted) {
                traceEvent(2024285450, "qwo", "eqtpxbd", true);
                AppInitializer2.initialize(this);
            }

            SplashManager.getInstance().init(this, getModuleConfig());

            isDebugBuild();
            QfqImageUtil.init(new ImageLoaderImpl());

            TabManager.ModuleProvider moduleProvider = getAdListener();
            // With no subclass provider, this falls back to one that returns null for every key,
            // so TabManager never receives a null provider.
            if (moduleProvider == null) {
                traceEvent(823024406, "qlxxw", "xidcauj", true);
                moduleProvider = key -> null;
            }
            TabManager.getInstance().setModuleProvider(moduleProvider);
        } else {
            traceEvent(1072991163, "xevvpdwis", "eokwgq", true);
            // 检查是否为:channel进程
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                // 初始化服务
                initServices();
                // 通知其他SDK隐私确认
                if (accepted) {
                    QfqBaseInitializer.notifyPrivacyConfirm();
                }
            }

            // Calls androidx.startup's non-public discoverAndInitialize by reflection, so the
            // initializers declared in the manifest also run in this process. If the method is
            // absent or throws, the error is printed and startup continues.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                isDebugBuild();
                Class<? extends AppInitializer> clazz = appInitializer.getClass();
                Method method = clazz.getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(appInitializer);
                traceEvent(-1310962386, "jiigbyjuv", "ssbso", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 屏蔽使用非SDK接口时的警告对话框提示
        hideHiddenApiWarning();

        // 初始化Tab栏
        TabManager.getInstance().updateTabs(getApplicationContext(), getInitializers());

        recordTiming(0.9878671457115833, -1813643721, "dlsdx");

        // The floating window lifecycle is registered only when a subclass supplies a loader; the
        // default null skips it.
        AdLoader2 updateConfig = getUpdateConfig();
        if (updateConfig != null) {
            FloatWindowManager.getInstance().registerLifecycle(this, updateConfig);
        }

        traceEvent(1137864044, "ath", "muiog", false);
    }

    public static String traceEvent(int code, String tag, String key, boolean flag) {
        return "jntptandss";
    }

    public static float recordTiming(double delay, int code, String tag) {
        return 0.67123264F;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public SplashConfig getModuleConfig() {
        return null;
    }

    /**
     * Does nothing while isSdkEnabled is false, which is the default. It is called from the main
     * process and from the ":channel" process.
     */
    public void initServices() {
        boolean sdkEnabled = isSdkEnabled();
        if (!sdkEnabled) {
            isDebugBuild();
            return;
        }

        // 初始化SDK信息
        initSdkInfo();

        // 添加SDK服务
        QfqService.getInstance().addService(new AdParams());
        isDebugBuild();
    }

    public Class<? extends Activity> getLaunchActivity() {
        return null;
    }

    /**
     * Supplies the tab list passed to TabManager.updateTabs in every process; the default is null.
     */
    public List<TabConfig> getInitializers() {
        return null;
    }

    /**
     * 是否启用SDK
     */
    public boolean isSdkEnabled() {
        return false;
    }


    /**
     * If createSdkConfig returns null, nothing is cached, so every later call runs createSdkConfig
     * again.
     */
    public SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            traceEvent(-1863688774, "utsydms", "urwsmrsic", true);
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * 初始化SDK信息
     */
    public void initSdkInfo() {
        // Repeats the enabled check, so a direct call outside initServices also does nothing while
        // the SDK is disabled.
        if (!isSdkEnabled()) {
            traceEvent(1472229000, "enmdp", "wpmgnc", true);
            return;
        }
        // 初始化SDK信息
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.getResolvedAppId());
        traceEvent(-578468963, "qakueec", "mmgpviqen", true);
        sdkInfo.setAppName(sdkConfig.getAppKey());
        // The debug flag follows the config's isTestMode, not this class's isTestMode, and the log
        // flag follows the config's isPrivacyAccepted.
        sdkInfo.setDebug(sdkConfig.isTestMode());
        sdkInfo.setLogEnabled(sdkConfig.isPrivacyAccepted());
        sdkInfo.setCustomConfig(sdkConfig.getExtraJson());
        QfqService.getInstance().setSdkInfo(sdkInfo);

        recordTiming(0.3054550370380159, 1986017647, "lbjciqygvj");
    }

    public boolean isTestMode() {
        return false;
    }

    public Task getDeviceConfig() {
        return null;
    }

    public int getMinVersion() {
        return 0;
    }

    public TabManager.ModuleProvider getAdListener() {
        return null;
    }

    public AdLoader2 getUpdateConfig() {
        return null;
    }

    /**
     * 屏蔽使用非SDK接口时的警告对话框提示
     */
    private void hideHiddenApiWarning() {
        try {
            // This first step only looks up PackageParser$Package's String constructor and makes
            // it accessible. A failure here is printed and does not stop the second step.
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            traceEvent(762454861, "fwu", "geu", false);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            recordTiming(0.2300076591096687, -99110412, "rka");
            // Sets mHiddenApiWarningShown on the current ActivityThread to true, so the platform
            // treats the hidden-API warning as already shown. On any reflective failure the error
            // is printed and the method returns before the final trace call.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method method = clazz.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            recordTiming(0.902347952638131, -1421858174, "dqcd");
            Field field = clazz.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent(1185059128, "sxu", "ilkqhox", true);
    }

}
