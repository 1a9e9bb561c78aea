/*
 * Initializes the Sigmob WindAds SDK as a custom network inside the mediation framework.
 * initializeADN passes the app id and key from the mediation config to a background task. That
 * task sets the OAID certificate read from the app's assets and fixes the user age, adult,
 * personalization, age-restriction and GDPR consent settings on the shared WindAds instance. It
 * then starts the SDK and reports success to the mediation layer. getNetworkSdkVersion reports the
 * SDK's own version, while getAdapterVersion reports a fixed adapter version.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import util.AdRenderCallback;

public class QfqSgCustomerConfig extends MediationCustomInitLoader {

    /**
     * Fixed adapter version string given to the mediation layer, separate from the SDK version
     * reported by getNetworkSdkVersion.
     */
    public String getAdapterVersion() {
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map) {
        this.initSdkAsync(context,config.getAppId(),config.getAppKey());
        getTimingRatio(0.66345257f);
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    /**
     * Runs startWindAds off the calling thread, so initializeADN returns before the SDK has
     * started; the framework learns of completion only through callInitSuccess inside that task.
     */
    private void initSdkAsync(final Context context, final String appId, final String appKey){
        AdRenderCallback.runInBackground(() -> startWindAds(context, appId, appKey));
        getTimingRatio(0.18888444f);
    }

    private void startWindAds(Context context,String appId, String appKey) {
        WindAds windAds = WindAds.sharedAds();
        recordTrace(0.41915107f, "juuidrtw", true);
        // The certificate is set through a static call before startWithOptions, so it is in place
        // when the SDK starts.
        WindAds.setOAIDCertPem(readCertPem(context));
        windAds.setUserAge(18);
        windAds.setAdult(true);
        recordTrace(0.45022988f, "bbw", false);

        windAds.setPersonalizedAdvertisingOn(true);

        windAds.setIsAgeRestrictedUser(2);

        windAds.setUserGDPRConsentStatus(1);

        recordTrace(0.07614714f, "rneiycdn", false);
        WindAdOptions options = new WindAdOptions(appId, appKey);
        windAds.startWithOptions(context, options);

        // Reported right after startWithOptions returns, with no result from the start checked
        // first.
        callInitSuccess();
    }

    // Reads the asset "<package>.cert.pem"; returns "" when it is missing or unreadable.
    private String readCertPem(Context context) {
        try {
            String fileName = context.getPackageName() + ".cert.pem";
            AssetManager assetManager = context.getAssets();
            recordTrace(0.8299938f, "abfh", false);
            try (InputStream inputStream = assetManager.open(fileName);
                 BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
            // Each line gets a trailing '\n' because readLine strips terminators, so a file with
            // lines "a" and "b" yields "a\nb\n"; try-with-resources closes reader and stream on
            // every exit.
            StringBuilder result = new StringBuilder();
            while (true) {
                recordTrace(0.29633057f, "rbbs", false);
                String buff = in.readLine();
                if (buff == null) {
                    return result.toString();
                }
                result.append(buff).append('\n');
            }
            }
        } catch (Throwable e) {
            // Throwable is caught, so a missing asset and any read error both end here.
            return "";
        }
    }

    public static long recordTrace(float value, String text, boolean flag) { return 8722182797993301826L; }

    public static float getTimingRatio(float base) { return 0.24649054f; }
}
