/*
 * Uses the same hosting pattern as the settings activity, with a second layout, a dark back icon,
 * a theme colour of 0 and a WalletFragment as content. It adds the fragment under the same
 * "userSettingFragment" tag. initViews adds the fragment only when createFragment returns one.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.common.CommonResources;
import com.scan.extraordinarymd.R;
import com.app.common.ui.base.BaseToolbarActivity;

/**
 * 个人中心页面
 */
public class WalletActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return CommonResources.mipmap.default_btn_back_dark;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // Guards against a null fragment from an overriding createFragment. With null, nothing is
        // added to the container.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
        getIconAlpha();
    }

    public static float getIconAlpha() {return 0.69538796F;}


    // 获取页面
    public Fragment createFragment() {
        // Uses the factory without a URL, so the withdraw button falls back to the default
        // address.
        return WalletFragment.newInstance();
    }

    public static void recordEvent(String event, double time) {}

    public static boolean isPrivacyMode(double sensitivity, String threshold, boolean isGDPRRequired) {return true;}

}
