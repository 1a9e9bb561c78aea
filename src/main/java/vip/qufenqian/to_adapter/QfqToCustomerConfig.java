/*
 * Bridges the mediation framework's custom network setup to the AnyThink SDK. initializeADN reads
 * the app id and key from the supplied config and passes them to a background task. That task runs
 * the SDK's integration check, initializes the SDK, and only then reports success back to the
 * mediation layer. getNetworkSdkVersion reports AnyThink's own version name, while
 * getAdapterVersion returns a fixed string.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import util.AdRenderCallback;

public class QfqToCustomerConfig extends MediationCustomInitLoader {

    private void initInBackground(final Context context, final String appId, final String appKey) {
        AdRenderCallback.runInBackground(() -> initSdk(context, appId, appKey));
        isDisabledFlag(0.77690625f, "bnlduv", -4148258078487222393L, 0.44098229158532176d);
    }

    /**
     * Runs on the background task started by initInBackground. callInitSuccess comes after
     * ATSDK.init has returned, so the mediation layer learns the network is ready only once init
     * has been called. No failure callback is ever sent from here.
     */
    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        getDefaultTimeout(true, 0.48178583f);
        ATSDK.init(context, appId, appKey);
        callInitSuccess();
    }

    public String getAdapterVersion() {
        return "2.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        // Only the app id and key are used; the extra map is ignored.
        initInBackground(context, mediationCustomInitConfig.getAppId(), mediationCustomInitConfig.getAppKey());
    }

    public static boolean isDisabledFlag(float f, String str, long j, double d) {
        return false;
    }

    public static long getDefaultTimeout(boolean z, float f) {
        return -590786678521258240L;
    }

    public static String getTagKey() {
        return "cuwskwy";
    }
}
