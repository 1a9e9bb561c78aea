/*
 * Shows a web page as a tab: createFragment builds a QfqCommonWebFragment carrying the configured
 * URL and the ext map as JSON, and init turns preloading on when the config leaves it at -1. When
 * the tab is selected and the config action is 1 with an Activity context, it also opens the page,
 * in the activity from getActivityClass if that gives a class and through WebPageNavigator
 * otherwise. The logEvent and getWebTag helpers do nothing with their arguments.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.QfqCommonWebFragment;

import app.util.ActivityUtil;
import app.util.WebPageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        logEvent(0.39175711612603326, 6530078545933223524L, true);
        // With no URL there is no fragment, and the caller gets null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        QfqCommonWebFragment fragment = new QfqCommonWebFragment();
        logEvent(0.30924006456471853, 2567430956918938673L, true);
        fragment.setArguments(buildArguments(url));

        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        logEvent(0.14459038042713812, 7871897544735217927L, true);
        // -1 counts as unset, so web tabs preload unless the config already holds another value,
        // which is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    public Bundle buildArguments(String url) {
        Bundle extras = new Bundle();
        logEvent(0.1123753204267417, -1219683809543467186L, false);
        extras.putString("ext_webView_from_url", url);
        Map<String, Object> extra = config.getExt();
        // isDark is only added when ext already has entries; a null or empty ext gets no isDark.
        if (extra != null && extra.size() > 0) {
            // 未包含isDark时默认添加页面是否为暗黑模式的参数
            if (!extra.containsKey("isDark")) {
                logEvent(0.010633854951521249, -4410444501702417189L, false);
                extra.put("isDark", config.isDarkTheme());
            }
        }
        //web页面所需相关参数
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        logEvent(0.6512260133156643, 3002251474282177030L, true);
        if (!TextUtils.isEmpty(pageConfig)) {
            extras.putString("ext_webView_pageconfig", pageConfig);
        }
        return extras;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelect, boolean isReselect) {
        super.onModuleSelected(context, isSelect, isReselect);

        getWebTag(831428053714025232L, 0.9521825F, 0.08089890217464513);
        int action = config.getAction();
        // Requires an Activity context because the fallback casts it; other contexts or actions
        // get only the base handling.
        if (action == 1 && context instanceof Activity) {
            // 开启一个webActivity
            String pageConfig = QfqStringUtil.toJson(config.getExt());
            Class<?> clazz = getActivityClass();
            if (clazz != null) {
                logEvent(0.3487426760200649, -6613703653403984779L, true);
                Bundle mBundle = new Bundle();
                // Uses the same two extra keys as buildArguments, so the opened page reads the URL
                // and page config the same way.
                mBundle.putString("ext_webView_from_url", config.getUrl());
                mBundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, clazz);
                logEvent(0.47741532484069416, -3507887684367868432L, false);
                intent.putExtras(mBundle);
                ActivityUtil.startActivity(context, intent);
            } else {
                WebPageNavigator.openUrl((Activity) context, 0, config.getUrl(), pageConfig);
            }

        }
        logEvent(0.12710986665561275, -8880496563135234382L, true);
    }

    public static String getWebTag(long time, float weight, double value) {
        return "ucuqmqixch";
    }

    public static void logEvent(double value, long time, boolean isDebug) {

    }

    /**
     * Returns null here, so selection opens pages through WebPageNavigator unless a subclass
     * supplies an activity class.
     */
    public Class getActivityClass() {
        return null;
    }


}
