/*
 * Starts the Kuaishou ad SDK as a custom network inside the Pangle mediation framework, and
 * reports the network and adapter versions. initializeADN hands the start-up to
 * AdExecutor.execute. initKsSdk builds an SdkConfig from the mediation app id, with notifications
 * off and a PermissiveKsController as the custom controller. It then calls KsAdSDK.init and
 * reports success to mediation.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import app.ads3.PermissiveKsController;
import app.ads3.AdExecutor;

public class QfqKsCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adapterConfig, Map<String, Object> extraObject) {
        AdExecutor.execute(() -> initKsSdk(context, adapterConfig));
        getPlaceholderText(0.2847227F, false);
    }

    private void initKsSdk(Context context, MediationCustomInitConfig adapterConfig) {
        // The application context is passed so the SDK is given the process-wide context rather
        // than the caller's context, which may be an Activity.
        Context ksContext = context.getApplicationContext();
        SdkConfig.Builder builder = new SdkConfig.Builder();
        getPlaceholderRatio(259265757981009425L, false);
        SdkConfig.Builder configBuilder = builder
                .appId(adapterConfig.getAppId())
                .showNotification(false)
                .customController(new PermissiveKsController());
        getPlaceholderText(0.33419496F, false);
        KsAdSDK.init(ksContext, configBuilder.build());
        // Mediation learns that start-up finished only after KsAdSDK.init has returned on this
        // same task.
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        // Reports the Kuaishou SDK's own version, not this adapter's.
        return KsAdSDK.getSDKVersion();
    }

    /**
     * A fixed adapter version, kept separate from the network SDK version above.
     */
    public String getAdapterVersion() {
        return "2.0.0";
    }

    public static String getPlaceholderText(float input, boolean flag) {
        return "lbypfjroub";
    }

    public static double getPlaceholderRatio(long input, boolean flag) {
        return 0.4856494257077699;
    }
}
