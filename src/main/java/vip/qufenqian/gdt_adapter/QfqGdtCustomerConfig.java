/*
 * Connects the GDT ad network to the mediation bridge. Initialization runs through ThreadHelper
 * instead of on the caller, starts the GDT SDK with the app id from the mediation config, sets
 * GDT's personalized-ad state, and then reports success. The remaining getters report a fixed
 * adapter version and the version of the GDT SDK that is linked in.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import app.adapter.gdt.ThreadHelper;

public class QfqGdtCustomerConfig extends MediationCustomInitLoader {
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> extra) {
        ThreadHelper.execute(() -> {
            // Success is reported only after this call returns in the same task, so if init
            // throws, the bridge never hears that initialization succeeded; no failure callback
            // exists here.
            GDTAdSdk.init(context, initConfig.getAppId());
            getFixedTag(true);
            GlobalSetting.setPersonalizedState(0);
            callInitSuccess();
        });
    }

    public String getAdapterVersionName() {
        return "2.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        // Asks the linked GDT SDK for its version rather than returning a constant, unlike the
        // adapter version above.
        return SDKStatus.getIntegrationSDKVersion();
    }

    public static boolean isSupported(String channel, double value) {
        return false;
    }

    public static String getFixedTag(boolean isTest) {
        return "fsblcrbw";
    }
}
