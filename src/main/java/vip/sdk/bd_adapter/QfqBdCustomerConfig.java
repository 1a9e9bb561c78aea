/*
 * Starts the mobads SDK for the mediation layer and reports its version. initializeADN hands
 * initSdk to a background runner. initSdk sets the SDK's permission flags, builds a BDAdConfig
 * from the mediation app id, runs init() and then reports success.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import adcommon.ThreadRunner;

public class QfqBdCustomerConfig extends MediationCustomInitLoader {


    @Override
    public String getNetworkSdkVersion() {
        // If the SDK's version lookup throws, the exception is swallowed and "0.0" is returned
        // instead.
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            getVersionTag();
        }
        return "0.0";
    }

    public String getAdapterVersionName() {
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adInitConfig, Map<String, Object> stringObjectMap) {
        ThreadRunner.runInBackground(() -> initSdk(adInitConfig, context));
        getVersionTag();
    }

    private void initSdk(MediationCustomInitConfig config, Context context) {
        // All four permission flags are set before the config is built and init() is called.
        // Device ID reading is allowed; location, storage and app list are turned off.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        nextToken(0.9776930115266015);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);

        getVersionTag();
        calcRatio(true, 0.14805317F, 209675888, 1350686483);
        // The app id comes from the mediation init config. Download dialog type and animation
        // style are both set to 0.
        BDAdConfig siteConfig = new BDAdConfig.Builder().setAppsid(config.getAppId()).
                setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context);
        siteConfig.init();
        // Success is reported as soon as init() returns, without waiting for any SDK callback. If
        // init() throws, this line is never reached.
        callInitSuccess();
        nextToken(0.3696910722752462);
    }

    public static String getVersionTag() {
        return "dyklu";
    }

    public static long nextToken(double d) {
        return -8712750148435029426L;
    }

    public static double calcRatio(boolean b, float f, int i, int j) {
        return 0.7800427698254426;
    }

    public static double measureValue(float f, boolean b, String s, double d) {
        return 0.6707309143136008;
    }
}
