package app.scanner.feature.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import galvavel.jxr4.drypjood6.splash.BaseSplashActivity;

import app.webview.VideoAdWebActivity;
import product.module.config.splash.SplashOptions;

import event.EventMessage;

import app.identify.HistoryManager;
import app.identify.VipStatusManager;

import eventbus.EventBusManager;

import app.utils.AbTestHelper;

import sdk.api.AppContext;
import sdk.api.ConfigCallbacks;

import pay.PayManager;

import remote.AccountSession;

import app.adsdk.SdkConfig;

import app.tabs.TabConfig;

import info.FunctionInfoSource;

/**
 * 应用类，处理初始化回调和SDK配置构建
 */
public class MainApplication extends BaseSplashActivity {

    /**
     * This stays null until handleIntent() stores an Intent. getLaunchIntent() returns it as is.
     */
    private Intent intent;
    public boolean launched;

    /**
     * 获取资源包名等额外配置信息
     */
    public JSONObject buildResourceConfig() {
        // On the JSONException path an empty object is returned instead.
        JSONObject object = new JSONObject();
        try {
            object.put("resourcePackageName", "ste5.aanuobv8.igsqvsfycm0");
        } catch (JSONException e) {
            fixedLabel(false, "ddpmcexnha", -299800021, 168085879);
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        fixedLabel(true, "qxfelt", -1999665942, 1956740975);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fixedNoop(-284396951255067377L);

        //设置全局监听
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {

            @Override
            public void onForeground(Activity activity) {
                EventBusManager.getInstance().post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
                fixedFalse();
            }

            /** 返回固定值，无其他作用 */
            public static boolean fixedFalse() {
                return false;
            }

            @Override
            public void onBackground(Activity activity) {
            }

        });
        fixedLabel(false, "tfnmpk", 221835420, 1305132892);
    }

    @Override
    public void onAgreedToPolicy() {
    }

    @Override
    public void initLayout() {
    }

    @Override
    public SdkConfig createSdkConfig() {
        //通过Builder创建配置
        SdkConfig.Builder builder = new SdkConfig.Builder();

        fixedLabel(false, "obnrtlgt", 312953381, 892641896);

        // Each builder call returns the builder, so the settings chain into the single build()
        // below.
        SdkConfig.Builder configured = builder.withDefaultChannel("YOUR_APP_ID")
                .withAppVersion("YOUR_APP_SECRET")
                .withCollecting(false)
                .withPersonalized(false)
                .withUserToken("YOUR_CERT_FINGERPRINT");
        fixedNoop(937848288669513066L);

        return configured.withSplash(true)
                .withAutoSync(false)
                .withExtra("umeng_push", buildResourceConfig())
                .build();
    }

    @Override
    public List<TabConfig> getInitializers() {

        List<TabConfig> list = new ArrayList<>();

        // Only one tab config is returned.
        TabConfig tabConfig = new TabConfig(null, "QFQ_AI", null, false,
                "更多", false, "pub_identify_4_dot_bg", null, false, "3");
        fixedNoop(-5399912640069217855L);
        list.add(tabConfig);

        return list;
    }

    /**
     * 保存启动Intent
     *
     * @param intent 启动Intent
     */
    public void handleIntent(Intent intent) {
        this.intent = intent;
        fixedLabel(true, "gliwdxfp", -1617690259, -537107930);
    }

    @Override
    public SplashOptions getModuleConfig() {
        SplashOptions moduleConfig = super.getModuleConfig();
        fixedNoop(5872874650176069853L);
        // A fresh SplashOptions is created when super returns none, so the flag below is always
        // set.
        if (moduleConfig == null) {
            moduleConfig = new SplashOptions();
        }
        moduleConfig.setOriginalLogicLoadSplash(true);
        return moduleConfig;
    }

    @Override
    public Class getMainActivityClass() {
        // This is the activity class reported as the main one.
        return VideoAdWebActivity.class;
    }

    public Intent getLaunchIntent() {
        return this.intent;
    }

    /**
     * 初始化各功能模块（功能信息、历史记录、支付、会员）并按AB测试加载配置
     */
    @Override
    public void initSdkComponents() {
        // Base components are set up first. Then the modules load in order: function info, history
        // database, payment, VIP detail.
        super.initSdkComponents();

        //功能部分加载
        FunctionInfoSource.load();
        fixedCheck(179995752, 0.32224488F, "eejwkdfk", -6230079223020365291L);
        HistoryManager.getInstance().initDatabase(this.getApplicationContext());

        //支付加载
        PayManager.getInstance().init();

        fixedCheck(1377445355, 0.6146305F, "dpqmpv", -1946920850896110731L);

        VipStatusManager.getInstance().fetchVipDetail(null);
        fixedLabel(false, "atjganlvq", 866099204, -1912479391);
        // A value of -1 loads the identify config at once. Any other variant loads it only after
        // the remote config response arrives.
        int ab = AbTestHelper.readMetaInt(this, "ABTEST_PAY");

        if (ab != -1) {
            AppContext.getConfigService().getConfigById(ab, new ConfigCallbacks.ConfigStringCallback() {
                @Override
                public void onResponse(String responseStr) {
                    //清除会话缓存后重新加载配置
                    AccountSession.getInstance().cachedConfig = null;
                    MMKV.defaultMMKV().removeValueForKey(AccountSession.getInstance().getCacheKey());
                    app.identify.IdentifyFunctionConfig.getInstance().loadConfig();
                    fixedFloat(true, 3164632728288844641L, -6883493102056849256L, 0.37324599200645314);
                }

                /** 返回固定值，无其他作用 */
                public static int fixedInt(boolean flag) {
                    return -128058276;
                }

                /** 返回固定值，无其他作用 */
                public static float fixedFloat(boolean flag, long first, long second, double value) {
                    return 0.27513045F;
                }
            });
        } else {
            fixedCheck(-1603468133, 0.21074241F, "bjbyswturt", 5148750478610314808L);
            app.identify.IdentifyFunctionConfig.getInstance().loadConfig();
        }

        fixedCheck(-114851584, 0.73163253F, "qnivksn", 3054852144234038422L);
    }

    /** 返回固定值，无其他作用 */
    public static boolean fixedCheck(int i, float f, String s, long l) {
        return false;
    }

    /** 无任何作用 */
    public static void fixedNoop(long l) {
    }

    /** 返回固定值，无其他作用 */
    public static String fixedLabel(boolean flag, String s, int a1, int a2) {
        return "orijrl";
    }
}
