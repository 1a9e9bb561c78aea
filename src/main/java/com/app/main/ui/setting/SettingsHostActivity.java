/*
 * Hosts the user settings screen. In initData it adds the fragment from createSettingFragment into
 * R.id.container under the tag userSettingFragment, and skips the add when that factory returns
 * null. It turns off status-bar padding and sets up the back button on every onStart.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

public class SettingsHostActivity extends BaseActivity {

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    /**
     * Override this to host a different fragment; returning null leaves the container empty.
     */
    public Fragment createSettingFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createSettingFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }
}
