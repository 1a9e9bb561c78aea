/*
 * A variant settings host with the same fragment-adding flow, but its own layout and a dark back
 * icon. Its status bar color is 0, which as an ARGB int is fully transparent. It hosts
 * WalletSettingFragment under the same userSettingFragment tag.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

public class SettingsHostActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconResId() {
        return com.app.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Override this to host a different fragment; returning null skips the add.
     */
    public Fragment createSettingFragment() {
        return WalletSettingFragment.newInstance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createSettingFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }
}
