/*
 * Records in MMKV whether the thermal image guide has been shown and opens the thermal image
 * screen. shouldShowGuide returns true until launchGuideActivity first runs, because that method
 * stores false before it starts ThermalImageActivity.
 */
package app.identify;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.thermal.ui.ThermalImageActivity;

public class ThermalGuide {
    private ThermalGuide() {
    }

    public static ThermalGuide getInstance() {
        return ThermalGuide.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static ThermalGuide instance = new ThermalGuide();

        public static ThermalGuide getInstance() {
            return instance;
        }
    }

    public boolean shouldShowGuide() {
        // The default of true makes a fresh install, with no stored key, show the guide.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public void launchGuideActivity(Context context, boolean needLoadInterAd) {
        if (context == null) {
            return;
        }

        // The flag is cleared before the screen starts, so the guide is marked as seen even if
        // starting the activity fails.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);

        Intent intent = new Intent(context, ThermalImageActivity.class);
        // The thermal image screen reads needLoadInterAd to decide whether to load an interstitial ad.
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
    }
}
