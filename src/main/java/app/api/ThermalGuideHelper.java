/*
 * Keeps a one-time thermal imaging guide flag in default MMKV storage and opens the thermal
 * imaging screen. shouldShowGuide reads SHOW_THERMAL_IMAGE_GUIDE, which is true until
 * openThermalGuide writes false just before launching ThermalImageActivity. The guide is therefore
 * offered only until that screen has been opened once.
 */
package app.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.thermal.ui.ThermalImageActivity;

/**
 * 热成像引导Helper
 */
public class ThermalGuideHelper {

    public static class ThermalGuideHolder {
        private static ThermalGuideHelper instance = new ThermalGuideHelper();

        private ThermalGuideHolder() {
        }

        public static ThermalGuideHelper getInstance() {
            return instance;
        }
    }

    private ThermalGuideHelper() {

    }

    public static ThermalGuideHelper getInstance() {
        return ThermalGuideHolder.getInstance();
    }

    /**
     * 打开热成像引导页
     * @param needLoad 是否需要加载插页广告
     */
    public void openThermalGuide(Context context, boolean needLoad) {
        if (context == null) {
            return;
        }
        // The flag is written before startActivity, so it is already off even if the launch itself
        // fails.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoad);
        context.startActivity(intent);
    }

    /**
     * 是否需要展示热成像引导
     */
    public boolean shouldShowGuide() {
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }
}
