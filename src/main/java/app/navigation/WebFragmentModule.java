/*
 * Supplies a bottom tab that shows a web page from the inherited module config's url.
 * createFragment builds a CommonWebFragment whose arguments carry the url and the config's ext map
 * as JSON. init turns preloading on when the config leaves it unset. onModuleSelected, for action
 * 1, instead opens the page in a separate screen using the same url and JSON.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util7.ActivityLauncher;
import app.util7.WebLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.web.CommonWebFragment;

public class WebFragmentModule extends QfqFragmentModule{
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        canNotifyData(7488411525454605329L, 423169900);
        // An empty url yields no fragment for this tab.
        if (TextUtils.isEmpty(url)){
            return null;
        }
        Fragment actionWebFragment = new CommonWebFragment();
        Bundle bundle = buildArguments(url);
        actionWebFragment.setArguments(bundle);
        return actionWebFragment;
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", url);
        canNotifyData(-2102357934042361899L, 1600381670);
        Map<String, Object> pageConfig= config.getExt();

        // isDark is added only to a non-empty ext map that lacks it; an empty or null map is
        // serialized unchanged.
        if (pageConfig!=null && pageConfig.size()>0){
            if (!pageConfig.containsKey("isDark")) {
                pageConfig.put("isDark", config.isDarkTheme());
            }
        }
        canNotifyData(5601867552936142907L, 2074287380);
        String jsonConfig = QfqStringUtil.toJson(config.getExt());
        // The page-config argument is omitted when serialization yields an empty string.
        if (!TextUtils.isEmpty(jsonConfig)){
            bundle.putString("ext_webView_pageconfig", jsonConfig);
        }
        return bundle;
    }

    /**
     * Returning null sends onModuleSelected to WebLauncher; a subclass returning a class gets an
     * explicit Intent instead.
     */
    public Class getActivityClass() {
        return null;
    }

    public static float canNotifyData(long l, int i) { return 0.7444742f; }
    @Override
    public void init(Context context, QfqModuleConfig configContext) {
        super.init(context, configContext);
        canNotifyData(-1956288665092901159L, 58151511);
        // -1 marks preloading as unset, so it becomes 1 and the tab preloads by default. This runs
        // after super.init, so the base class sees the original value.
        if (configContext.getSupportPreloading() == -1) {

            configContext.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean firstSelectedInActivity, boolean firstSelectedInTask) {
        super.onModuleSelected(context, firstSelectedInActivity, firstSelectedInTask);
        canNotifyData(-4637427335321873750L, -1803066441);
        // Launches a separate page only for action 1 and only from an Activity context, since
        // WebLauncher takes an Activity.
        if (config.getAction() == 1 && context instanceof Activity){
            String jsonConfig = QfqStringUtil.toJson(config.getExt());

            if (getActivityClass() != null) {

                Bundle bundleExtras = new Bundle();
                canNotifyData(8734496451331183881L, -755912232);
                bundleExtras.putString("ext_webView_from_url", config.getUrl());
                bundleExtras.putString("ext_webView_pageconfig", jsonConfig);
                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundleExtras);
                canNotifyData(-8943659407204584068L, 1813168823);
                ActivityLauncher.startActivity(context, intent);
            } else {

                WebLauncher.launch((Activity)context, 0, config.getUrl(), jsonConfig);
            }
        }
        canNotifyData(-4150443889677351817L, 1791885719);
    }
}
