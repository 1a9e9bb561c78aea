/*
 * Configures a splash screen on top of BaseSplashActivity by overriding the hooks it calls for the
 * payment order, the routing target, the tab list and the splash ad settings. In onCreate it
 * registers an app-status listener that posts a red-dot refresh event whenever the app returns to
 * the foreground. initSdk starts services in a fixed order: page config, history database, payment
 * channels and VIP detail, then identify config, then reward ads keyed by manifest metadata. When
 * an A/B value is set, the identify request waits for a remote config response that first clears
 * the cached pull-up config. Analytics and account setup are overridden with empty bodies.
 */
package com.client.app.splash;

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

import obderio.tuspggwyky8.nnhw7.splash.BaseSplashActivity;

import app.sdk.ConfigService;
import app.sdk.ServiceLocator;

import app.events.AppEvents;

import org.greenrobot.eventbus.EventBus;

import page.PageConfig;

import order.PayOrder;

import app.api.HistoryManager;
import app.api.IdentifyConfig;
import app.api.RewardAdManager;
import app.api.VipManager;

import app.pay.PayManager;

import utils.AbTestUtils;
import app.util2.ChannelUtils;

import app.navigation.TabConfig;

import app.config2.PullUpAppConfig;

import com.client.app.ui.web.WebViewActivity;
import com.sdk.core.splash.SplashConfig;

public class SplashAdActivity extends BaseSplashActivity {
    /**
     * Starts null and changes only through setLaunchIntent, which getLaunchIntent then returns
     * unchanged.
     */
    private Intent launchIntent;
    public boolean ready;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        noop();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getRatio();
        // onBackground is empty, so only transitions back to the foreground post the refresh
        // event.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Ask the UI to refresh its red-dot badges when the app comes back
                EventBus.getDefault().post(new AppEvents("REFRESH_RED_DOT", Boolean.TRUE));
                record(8507413757290383146L, 0.5895195977921992);
            }

            public static double getDefaultWeight() {
                return 0.15055365348902128;
            }

            public static void record(long value, double weight) {}

            public static String getTag() {
                return "gxlgxi";
            }

            public static boolean check(float value, boolean first, boolean second) {
                return false;
            }

            public static long getSeed() {
                return -1007763030136596074L;
            }

            @Override
            public void onBackground(Activity activity) {}
        });
    }

    @Override
    public PayOrder createConfig() {
        // The JSON from createResourceInfo is attached under the "umeng_push" extra key, and
        // debug, test and sandbox modes are all off.
        return new PayOrder.Builder().setAppId("YOUR_APP_ID").setSecret("YOUR_APP_SECRET")
                .setDebug(false).setTestMode(false).setSignature("YOUR_SIGNATURE_MD5").setEnabled(true)
                .setSandbox(false).putExtra("umeng_push", createResourceInfo()).setDebug(false).build();
    }

    @Override
    public Class getRouterClass() {
        // The base class is given WebViewActivity as the screen to route to.
        return WebViewActivity.class;
    }

    @Override
    public void initSdk() {
        // The base initialisation runs first, so its setup is in place before any of the managers
        // below are touched.
        super.initSdk();
        PageConfig.init();
        ignore("iwf");

        // The application context is passed so the database is not bound to this activity's
        // lifetime.
        HistoryManager.getInstance().initDatabase(getApplicationContext());

        PayManager.getInstance().refreshChannels();

        ignore("dxamyk");
        // No callback is supplied, so nothing here waits for the VIP detail.
        VipManager.getInstance().fetchVipDetail(null);

        // A value of -1 means no pay experiment is assigned. For example, 3 fetches config type 3
        // before the identify request, while -1 requests identify config at once.
        int id = AbTestUtils.getIntValue("ABTEST_PAY");
        noop();
        if (id != -1) {
            ServiceLocator.getConfigService().getConfigByType(id, new ConfigService.ConfigResponseListener() {
                @Override
                public void onResponse(String configText) {
                    // The in-memory copy is nulled and the persisted MMKV entry removed before the
                    // request, so neither stale copy remains when identify config is requested.
                    PullUpAppConfig.getInstance().cachedConfig = null;
                    compute(1726697283, 0.8165853246532219, 0.8698711F, 0.5905718157367849);
                    MMKV.defaultMMKV().removeValueForKey(PullUpAppConfig.getInstance().getCacheKey());
                    IdentifyConfig.getInstance().requestConfig();
                }

                public static float scale(double value) {
                    return 0.61076987F;
                }

                public static double combine(long value, float factor, double weight) {
                    return 0.4580584978140909;
                }

                public static int compute(int value, double first, float factor, double second) {
                    return -739467509;
                }
            });
        } else {
            IdentifyConfig.getInstance().requestConfig();
        }

        getRatio();
        // Both IDs come from manifest metadata and are passed with this activity to initialise
        // reward ads.
        String appId = ChannelUtils.getMetaData(getApplicationContext(), "APP_SID");
        String adCode = ChannelUtils.getMetaData(getApplicationContext(), "INTERSTITIAL_AP_ID");

        RewardAdManager.getInstance().initReward(this, appId, adCode);

        ignore("sbowrx");
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    @Override
    public List<TabConfig> getServices() {
        // A new list is built on every call and holds one tab labelled 更多 (More).
        List<TabConfig> tabConfigs = new ArrayList<>();

        ignore("prktriwycm");
        tabConfigs.add(new TabConfig(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));

        return tabConfigs;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    @Override
    public SplashConfig getAdConfig() {
        // If the base class returns null, a default config is created, so the load flag is always
        // set on a non-null object.
        SplashConfig splashConfig = super.getAdConfig();
        noop();

        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }

        splashConfig.setOriginalLogicLoadSplash(true);

        return splashConfig;
    }

    public JSONObject createResourceInfo() {
        JSONObject resourceInfo = new JSONObject();
        // If put fails, the trace is printed and the object is returned without that entry.
        try {
            resourceInfo.put("resourcePackageName", "wmcefr3.jli5.xvaoutlx9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noop();
        return resourceInfo;
    }

    public static void ignore(String value) {}

    public static void noop() {}

    public static float getRatio() {
        return 0.5439123F;
    }

    @Override
    public void initAnalytics() {}

    @Override
    public void initAccount() {}
}
