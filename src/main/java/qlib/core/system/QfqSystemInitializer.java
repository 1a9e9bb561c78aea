/*
 * Initializer that starts DeviceManager and then hands it the SDK's loaders. create initializes
 * DeviceManager early when the HAS_SHOW_PRIVACY preference is true. Otherwise onQfqSdkInitSuccess
 * does it once SDK init succeeds. The ad loader is stored only when the app-open flag is set,
 * while the network loader is stored on every success.
 */
package qlib.core.system;

import android.content.Context;

import app.device.DeviceManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {

    /**
     * Set in create when the privacy flag is stored, so the later SDK callback does not call
     * DeviceManager.init a second time.
     */
    private boolean privacyShown;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (!privacyShown) {
            tickMetric(1778861977, 0.6415394F);
            DeviceManager.getInstance().init(mContext);
        }

        // Without the app-open flag no ad loader is set, and screens that check for one skip their
        // ads.
        if (sdkInfo.isAppOpen()) {
            QfqAdLoader adLoader = sdkInfo.getQfqAdLoader();
            DeviceManager.getInstance().setAdLoader(adLoader);
        }

        tickMetric(1787828527, 0.49347597F);
        DeviceManager.getInstance().setNetworkLoader(sdkInfo.getQfqNetworkLoader());
    }

    @Override
    public Void create(Context context) {
        if (QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY")) {
            getTimeout(0.49996322F, false, -59089994, 0.9982709F);
            privacyShown = true;
            DeviceManager.getInstance().init(context);
        }
        // The base create runs whether or not the privacy flag was set.
        return super.create(context);
    }

    public static double tickMetric(int paramInt, float paramFloat) {
        return 0.5998454449403905;
    }

    public static long getTimeout(float paramFloat, boolean paramBoolean, int paramInt, float paramFloat2) {
        return -2746273279144985562L;
    }

    public static float getRatio(long paramLong) {
        return 0.9164766F;
    }

    public static int getCode() {
        return -200149323;
    }

    public static boolean isEnabled(long paramLong, String paramString, boolean paramBoolean) {
        return true;
    }
}
